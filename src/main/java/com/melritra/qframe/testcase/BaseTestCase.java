/*
 * Base JUnit test case with jMock support. It starts a Spring application context from the
 * classpath before each test and closes it afterwards, exposing the context's bean factory to
 * subclasses. The static block registers commons-beanutils converters once per class load:
 * DateConverter for Date and String, and Long and Integer converters whose null default makes
 * input that cannot be converted yield null instead of zero.
 */
package com.melritra.qframe.testcase;

import com.melritra.qframe.utils.DateConverter;

import java.util.Date;

import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.beanutils.converters.IntegerConverter;
import org.apache.commons.beanutils.converters.LongConverter;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jmock.MockObjectTestCase;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class BaseTestCase extends  MockObjectTestCase{

	
	protected ConfigurableListableBeanFactory factory;

	private ClassPathXmlApplicationContext context;

	/** Logger for this class */
    protected final Log logger = LogFactory.getLog(getClass());
    
    static{
		// 注册日期转换类到ConvertUtils当中
		ConvertUtils.register(new DateConverter(),Date.class);
		ConvertUtils.register(new DateConverter(),String.class);
		ConvertUtils.register(new LongConverter(null), Long.class);
		ConvertUtils.register(new IntegerConverter(null), Integer.class);
    }
    /**
     * @see junit.framework.TestCase#setUp()
     */
    protected void setUp() throws Exception {
        super.setUp();
        logger.info("spring的配置文件名为：" + getApplicationContex());
	    // A new context is built for every test method from the name the subclass returns.
	    // tearDown closes it and clears factory.
	    context=new ClassPathXmlApplicationContext(getApplicationContex());
	    factory =(ConfigurableListableBeanFactory)context.getBeanFactory();
    }
    
    
    /**
     * 得到spring配置文件名
     * 在此使用的为 applicationContext*.xml 配置文件; 如果想采用其他的配置文件，如
     * applicationContext-usboss-test.xml，可在子类当中重写此方法
     * @return
     */
    protected String getApplicationContex(){
    	// The wildcard loads every matching context file; subclasses such as BaseDaoTestCase
    	// return a single file name instead.
    	return "applicationContext*.xml";
    }

    /**
     * @see junit.framework.TestCase#tearDown()
     */
    protected void tearDown() throws Exception {
        super.tearDown();
        context.close();
        factory = null;
    }

}
