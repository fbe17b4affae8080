/*
 * Reads database settings from ps.properties on the classpath and uses them to look up a single
 * user by JDBC. Each getObject opens a fresh connection, runs one parameterized query, copies
 * every row into a UserObject and closes the connection. It returns a result only when exactly one
 * row matches.
 */
package edu.welvivo.its.tp.cas.util;

import edu.welvivo.its.tp.cas.client.po.UserObject;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Properties;

import org.springframework.jdbc.support.JdbcUtils;

public class ParamUtil {
	
	public static final String DB_NAME="DB_NAME";
	public static final String DB_USER="DB_USER";
	public static final String DB_URL="DB_URL";
	public static final String DB_PASSWORD="DB_PASSWORD";
	public static final String DB_DRIVER="DB_DRIVER";

	
	public static final String PROPERTY_FILE_NAME="ps.properties";
	
	/**
	 * Loads the file anew on every call, so each lookup reads it four times; returns null for a
	 * missing key, and a load failure is rethrown with a fixed message and without the original
	 * cause.
	 */
	public  static String getProperty(final String parmName) throws IOException {
		final Properties p = new Properties();
		try {
			p.load(ParamUtil.class.getClassLoader().getResourceAsStream(PROPERTY_FILE_NAME));
		} catch (IOException e) {
			throw new IOException("不能找到配置文件");
		}
		return (String) p.get(parmName);
	}
	
	
/**
 * Matches on both enterprise id and user id in the enterprise user table and fills all six fields
 * from the columns by position.
 */
public static UserObject getObject(String entId,String username) {
	ArrayList<UserObject> objList=new ArrayList<UserObject>();
	Connection conn = null;
	try{
		// Loads the configured driver class so DriverManager can find it before connecting.
		Class.forName(getProperty(DB_DRIVER)).newInstance();
		conn = DriverManager.getConnection(getProperty(DB_URL),getProperty(DB_USER),getProperty(DB_PASSWORD));
		PreparedStatement pstmt = conn.prepareStatement("select enterprise_id,enterprise_user_id,user_type,user_role,department,password from enterprise_user_table where enterprise_id=? and enterprise_user_id=?");
		pstmt.setString(1, entId);
		pstmt.setString(2, username);
		ResultSet rs=pstmt.executeQuery();
		while(rs.next()) {
			UserObject obj=new UserObject();
			obj.setEntId(rs.getString(1));
			obj.setUsername(rs.getString(2));
			obj.setUserType(rs.getString(3));
			obj.setUserRole(rs.getString(4));
			obj.setDepartment(rs.getString(5));
			obj.setPassword(rs.getString(6));
			objList.add(obj);
		}
	}catch(Exception e) {
		// Any failure, including a missing property or driver, becomes an unchecked exception
		// naming the ids.
		throw new RuntimeException("查询用户失败：" + entId + "," + username, e);
	}finally{
		// The statement and result set are not closed separately; only the connection is closed
		// here, on success or failure.
		JdbcUtils.closeConnection(conn);
	}
	// No match and several matches both give null, so callers cannot tell them apart.
	if(objList.size()==1) {
		return objList.get(0);
	}else{
		return null;
	}
}


/**
 * Same flow against the login table, matching the login name only; type, role and department stay
 * unset.
 */
public static UserObject getObject(String username) {
	ArrayList<UserObject> objList=new ArrayList<UserObject>();
	Connection conn = null;
	try{
		Class.forName(getProperty(DB_DRIVER)).newInstance();
		conn = DriverManager.getConnection(getProperty(DB_URL),getProperty(DB_USER),getProperty(DB_PASSWORD));
		PreparedStatement pstmt = conn.prepareStatement("SELECT ENTERPRISE_ID,LOGIN_USER,PASSWORD FROM DCMS_LOGIN_USER WHERE LOGIN_USER=?");
		pstmt.setString(1, username);
		ResultSet rs=pstmt.executeQuery();
		while(rs.next()) {
			UserObject obj=new UserObject();
			obj.setEntId(rs.getString("ENTERPRISE_ID"));
			obj.setUsername(rs.getString("LOGIN_USER"));
			obj.setPassword(rs.getString("PASSWORD"));
			objList.add(obj);
		}
	}catch(Exception e) {
		throw new RuntimeException("查询用户失败：" + username, e);
	}finally{
		JdbcUtils.closeConnection(conn);
	}
	if(objList.size()==1) {
		return objList.get(0);
	}else{
		return null;
	}
}

}
