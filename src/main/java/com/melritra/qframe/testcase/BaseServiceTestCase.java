package com.melritra.qframe.testcase;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Service 层测试基类
 */
public class BaseServiceTestCase extends BaseTestCase {
	
	/** Logger for this class */
    protected final Log log = LogFactory.getLog(getClass());
    
    protected ResourceBundle rb;

    /**
     * 默认的构造方法
     */
    public BaseServiceTestCase() {
        // Since THIS class is BaseServiceTestCase, and Subclasses will be using
        // ClassName.properties anyway, we'll get our resource bundle using them
        String className = this.getClass().getName();
        try {
            // The bundle is named after the runtime subclass, so x.FooTest loads
            // x/FooTest.properties. If the bundle is absent, rb stays null.
            rb = ResourceBundle.getBundle(className);
        } catch (MissingResourceException mre) {
            // 资源文件不存在时忽略
        }
    }
}
