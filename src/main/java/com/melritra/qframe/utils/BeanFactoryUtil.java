package com.melritra.qframe.utils;

import org.springframework.beans.factory.DisposableBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.web.context.ContextLoader;

/**
 * Spring bean lookup. A context that declares this class as a bean is kept and answers the names
 * it holds; other names come from the web application's context, else from every
 * classpath*:applicationContext*.xml (built once).
 */
public class BeanFactoryUtil implements ApplicationContextAware, DisposableBean {
	private static ApplicationContext keptContext;

	private static ApplicationContext classPathContext;

	private ApplicationContext context;

	public void setApplicationContext(ApplicationContext context) {
		this.context = context;
		keptContext = context;
	}

	public void destroy() {
		if (keptContext == context) {
			keptContext = null;
		}
	}

	public static Object getBean(String name) {
		ApplicationContext kept = keptContext;
		if (kept != null && kept.containsBean(name)) {
			return kept.getBean(name);
		}
		ApplicationContext context = ContextLoader.getCurrentWebApplicationContext();
		if (context == null) {
			context = getClassPathContext();
		}
		return context.getBean(name);
	}

	private static synchronized ApplicationContext getClassPathContext() {
		if (classPathContext == null) {
			classPathContext = new ClassPathXmlApplicationContext("classpath*:applicationContext*.xml");
		}
		return classPathContext;
	}
}
