package com.melritra.qframe.po;

import java.io.Serializable;

/**
 * HibernateObject 是经常使用的除基类外具有对象ID的PO基类 <br>
 * <p>
 * HibernateObject has a ObjectIDName property compare to BaseHibernateObject <br>
 * 
 */

public abstract class HibernateObject extends BaseHibernateObject implements Serializable{
	/**
	 * Subclasses must supply this name; there is no default here.
	 */
	public abstract String getObjectIDName() ;
	
}
