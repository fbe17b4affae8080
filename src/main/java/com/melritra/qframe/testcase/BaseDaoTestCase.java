package com.melritra.qframe.testcase;

/**
 * Dao 层测试基类
 */
public class BaseDaoTestCase extends BaseTestCase {
	
	/**
     * 得到spring配置文件名
     * 在此使用的为 applicationContext-usboss-test.xml 配置文件
     * @return
     */
	protected String getApplicationContex() {
		// DAO tests load this one context file instead of the default wildcard.
		return "applicationContext-usboss-test.xml";
	}
	
	
}
