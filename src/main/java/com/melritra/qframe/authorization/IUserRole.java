/*
 * Role codes as strings, matching IUserType's integer values one for one, from -1 for a guest up
 * to 7.
 */
package com.melritra.qframe.authorization;

public abstract interface IUserRole
{
  public static final String GUEST = "-1";//未登录
  public static final String SUPERADMIN = "0";//超级系统管理员，有系统内最大的权限
  public static final String ADMIN = "1";//系统管理员
  public static final String PP = "2";
  public static final String NP = "3";
  public static final String SP = "4";
  public static final String SA = "5";
  public static final String ENT = "6";
  public static final String PER = "7";
}
