/*
 * Reports "Is Null" and builds a Hibernate isNull criterion on the field; the condition item's
 * value is never read.
 */
package com.melritra.qframe.dao.query;

import net.sf.hibernate.expression.Criterion;
import net.sf.hibernate.expression.Expression;

class IsNull  extends Operator{
	public String getOerator() {
		return "Is Null";
	}

	public Criterion buidExpression(String fieldName,QueryConditionItem queryConditionItem) {
		return Expression.isNull(fieldName);
	}


}
