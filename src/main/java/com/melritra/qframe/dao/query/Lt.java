/*
 * Strict less-than operator: reports "<" and builds a Hibernate lt criterion of the named field
 * against the item's value.
 */
package com.melritra.qframe.dao.query;

import net.sf.hibernate.expression.Criterion;
import net.sf.hibernate.expression.Expression;

class Lt  extends Operator{
	public String getOerator() {
		return "<";
	}

	public Criterion buidExpression(String fieldName, QueryConditionItem queryConditionItem) {
		return Expression.lt(fieldName,queryConditionItem.getValue());
	}
}
