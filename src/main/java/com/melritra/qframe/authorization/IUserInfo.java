/*
 * Read-only view of a user's profile: session key, user id and name, user type, contact details,
 * registration time, and the domain and entity the user belongs to.
 */
package com.melritra.qframe.authorization;

import java.util.Date;

public abstract interface IUserInfo
{
  public abstract String getSessionKey();

  public abstract String getUserId();

  public abstract String getCnName();

  public abstract int getUserType();

  public abstract String getMobilePhone();

  public abstract String getEmail();

  public abstract String getDescription();

  public abstract Date getRegTime();

  public abstract String getDomainId();

  public abstract String getDomainName();

  public abstract String getEntityId();

  public abstract String getEntityName();
}
