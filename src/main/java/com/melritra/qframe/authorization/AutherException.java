/*
 * Authentication failure carrying only a message, thrown by certificate initialisation and lookup.
 */
package com.melritra.qframe.authorization;

import com.melritra.qframe.exception.BaseException;

public class AutherException
  extends BaseException
{
  public AutherException(String msg)
  {
    super(msg);
  }
}
