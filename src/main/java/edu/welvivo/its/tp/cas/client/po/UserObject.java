/*
 * Serializable enterprise user record holding an enterprise id, username, type, role, department
 * and password, exposed only through plain getters and setters.
 */
package edu.welvivo.its.tp.cas.client.po;

import java.io.Serializable;

/**
 * 企业用户
 */
public class UserObject implements Serializable {
	private static final long serialVersionUID = 1L;

	private String entId;
	private String username;
	private String userType;
	private String userRole;
	private String department;
	private String password;

	public String getEntId() {
		return entId;
	}

	public void setEntId(String entId) {
		this.entId = entId;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public String getUserRole() {
		return userRole;
	}

	public void setUserRole(String userRole) {
		this.userRole = userRole;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
