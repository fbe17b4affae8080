/*
 * Sign-in certificate for the example. One init keeps a user id and IP and drops the password; the
 * other keeps a session key and IP. Privilege checks always grant, role and user-type checks
 * always deny, and the menu is always a new empty list.
 */
package com.melritra.qframe.example;

import com.melritra.qframe.authorization.AbstractCertificate;
import com.melritra.qframe.authorization.IUserInfo;
import com.melritra.qframe.authorization.MenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The example application's sign-in (bean "exampleCertificate"): keeps the user id or session key
 * and the IP; every privilege is granted.
 */
public class ExampleCertificate extends AbstractCertificate {
	/**
	 * Only one of userId and sessionKey is set, by whichever init ran.
	 */
	private String userId, sessionKey, userIp;

	public void init(String userId, String userPwd, String userIp) {
		this.userId = userId;
		this.userIp = userIp;
	}

	public void init(String sessionKey, String userIp) {
		this.sessionKey = sessionKey;
		this.userIp = userIp;
	}

	public IUserInfo getUserInfo() {
		return null;
	}

	public void destroy() {
		// Clears the identity but keeps the IP.
		userId = sessionKey = null;
	}

	public boolean hasPrivilege(String privilege) {
		return true;
	}

	public boolean hasPrivilege(String actionName, String methodName) {
		return true;
	}

	public boolean isRole(String role) {
		return false;
	}

	public boolean isUserType(int userType) {
		return false;
	}

	public String getUserIp() {
		return userIp;
	}

	public List<MenuItem> queryMenu(Long parentMenuId) {
		return new ArrayList<MenuItem>();
	}

	public String toString() {
		return "ExampleCertificate[" + (userId != null ? userId : sessionKey) + "@" + userIp + "]";
	}
}
