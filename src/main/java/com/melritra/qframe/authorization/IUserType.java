/*
 * Integer user-type codes from -1 for a guest to 7, the same values IUserRole holds as strings.
 */
package com.melritra.qframe.authorization;

public abstract interface IUserType
{
  public static final int GUEST = -1;
  public static final int SUPERADMIN = 0;
  public static final int ADMIN = 1;
  public static final int PP = 2;
  public static final int NP = 3;
  public static final int SP = 4;
  public static final int SA = 5;
  public static final int ENT = 6;
  public static final int PER = 7;
}
