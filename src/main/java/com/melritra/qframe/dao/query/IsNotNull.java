/*
 * Reports "Is Not Null" and builds a Hibernate isNotNull criterion on the field; the condition
 * item's value is ignored.
 */
package com.melritra.qframe.dao.query;

import net.sf.hibernate.expression.Criterion;
import net.sf.hibernate.expression.Expression;

class IsNotNull  extends Operator{
	public String getOerator() {
		return "Is Not Null";
	}
	public Criterion buidExpression(String fieldName,QueryConditionItem queryConditionItem) {
		return Expression.isNotNull(fieldName);
	}

}
