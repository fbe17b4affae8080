/*
 * Reports "<>" as its symbol but builds the criterion as the negation of an eq criterion on the
 * field and the item's value.
 */
package com.melritra.qframe.dao.query;

import net.sf.hibernate.expression.Criterion;
import net.sf.hibernate.expression.Expression;

class NotEqual  extends Operator{
	public  String getOerator() {
		return "<>";
	}

	public   Criterion buidExpression(String fieldName,QueryConditionItem queryConditionItem) {
		return Expression.not(Expression.eq(fieldName,queryConditionItem.getValue()));
	}
}
