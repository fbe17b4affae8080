/*
 * Base class for certificates kept in an HTTP session. Subclasses implement the two init variants:
 * by user id and password, or by an existing session key. The creation time is fixed when the
 * object is built. As an HttpSessionBindingListener, it calls destroy() whenever the container
 * unbinds it, on removal, replacement or session invalidation.
 */
package com.melritra.qframe.authorization;

import com.melritra.qframe.service.impl.BaseServiceObject;

import java.util.Date;

import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

public abstract class AbstractCertificate
  extends BaseServiceObject
  implements ICertificate, HttpSessionBindingListener
{
  private Date createDate = new Date();

  public abstract void init(String userId, String userPwd, String userIp)
    throws AutherException;

  public abstract void init(String sessionKey, String userIp)
	      throws AutherException;  

  public Date getCreateDate()
  {
    return this.createDate;
  }

  public void valueBound(HttpSessionBindingEvent event)
  {
  }

  public void valueUnbound(HttpSessionBindingEvent event)
  {
    logger.debug("Start AbstractCertificate.valueUnbound....");
    logger.info("证书注销");
    destroy();
    logger.debug("End AbstractCertificate.valueUnbound....OK.");
  }
}
