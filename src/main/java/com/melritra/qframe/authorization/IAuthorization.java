/*
 * Contract for logging a user in by id and password, returning a certificate.
 */
package com.melritra.qframe.authorization;

public abstract interface IAuthorization
{
  public abstract ICertificate login(String userId, String userPwd);
}
