/*
 * Equality operator: reports "=" as its symbol and builds a Hibernate eq criterion comparing the
 * named field with the condition item's value.
 */
package com.melritra.qframe.dao.query;

import net.sf.hibernate.expression.Criterion;
import net.sf.hibernate.expression.Expression;

class Equal extends com.melritra.qframe.dao.query.Operator {
    public String getOerator() {
        return "=";
    }
    public Criterion buidExpression(String fieldName, QueryConditionItem queryConditionItem) {
        return Expression.eq(fieldName, queryConditionItem.getValue());
    }
}
