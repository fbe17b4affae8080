/*
 * Defines eight shared operator instances, created once when the class loads. Each one supplies
 * its operator text and builds a Hibernate Criterion from a field name and a QueryConditionItem.
 */
package com.melritra.qframe.dao.query;

import net.sf.hibernate.expression.Criterion;

/**
 * 查询操作符: turns a QueryConditionItem into a Hibernate criterion.
 */
public abstract class Operator {
	public static final Operator EQUAL = new Equal();
	public static final Operator NOT_EQUAL = new NotEqual();
	public static final Operator GT = new Gt();
	public static final Operator GE = new Ge();
	public static final Operator LT = new Lt();
	public static final Operator LE = new Le();
	public static final Operator IS_NULL = new IsNull();
	public static final Operator IS_NOT_NULL = new IsNotNull();

	public abstract String getOerator();

	public abstract Criterion buidExpression(String fieldName, QueryConditionItem item);
}
