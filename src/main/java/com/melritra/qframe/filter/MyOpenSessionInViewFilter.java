/*
 * Spring's open-session-in-view filter with one change: each time it closes a Hibernate session it
 * first prints a marker line to standard output, then lets the parent close it.
 */
package com.melritra.qframe.filter;

import net.sf.hibernate.Session;
import net.sf.hibernate.SessionFactory;

import org.springframework.orm.hibernate.support.OpenSessionInViewFilter;

public class MyOpenSessionInViewFilter   extends OpenSessionInViewFilter {
	protected void closeSession(Session session, SessionFactory sessionFactory) {
		System.out.println("*************MyOpenSessionInViewFilter.closeSession********************************");
		super.closeSession(session, sessionFactory);
	}

}
