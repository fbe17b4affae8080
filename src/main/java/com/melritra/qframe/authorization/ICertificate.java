/*
 * Contract for a logged-in user's certificate: user details, privilege checks by name or by action
 * and method, role and user-type tests, client IP, creation time and menu lookup by parent id.
 */
package com.melritra.qframe.authorization;

import java.util.Date;
import java.util.List;

public abstract interface ICertificate
{
	
	  /**
	   * CertificateHelper stores and reads the certificate under this same attribute name.
	   */
	  public static final String SESSION_NAME = "qframe.webapp.certificate";
	  public static final String SESSION_KEY = "sessionKey";
	  
  public abstract IUserInfo getUserInfo();

  public abstract void destroy();

  public abstract boolean hasPrivilege(String privilege);

  public abstract boolean hasPrivilege(String actionName, String methodName);

  public abstract boolean isRole(String role);

  public abstract boolean isUserType(int userType);
  
  public abstract String getUserIp();
  
  public abstract Date getCreateDate();
  
  public List<MenuItem> queryMenu(Long parentMenuId);
  
}
