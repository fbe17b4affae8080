package com.melritra.qframe.dao.query;

import net.sf.hibernate.expression.Criterion;
import net.sf.hibernate.expression.Expression;

/**
 * 1.Exp	任何类型	=、<>、>、<、!= in (?,...,?)
 2.Null	任何类型	is null, is [not] null
 3.Like	字符型	like '%string%'
4.Chang	数值类型	between


 */
class Le  extends Operator{
	public String getOerator() {
		return "<=";
	}

	public Criterion buidExpression(String fieldName, QueryConditionItem queryConditionItem) {
		// Inclusive upper bound. Together with Ge it gives a closed range on one property.
		return Expression.le(fieldName,queryConditionItem.getValue());
	}
}
