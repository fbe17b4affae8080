/*
 * One condition as field name, Operator and value, fixed at construction; nothing here checks the
 * value against the operator or for null.
 */
package com.melritra.qframe.dao.query;

/**
 * 一个查询条件: field, operator, value.
 */
public class QueryConditionItem {
	private String fieldName;
	private Operator operator;
	private Object value;

	public QueryConditionItem(String fieldName, Operator operator, Object value) {
		this.fieldName = fieldName;
		this.operator = operator;
		this.value = value;
	}

	public String getFieldName() {
		return fieldName;
	}

	public Operator getOperator() {
		return operator;
	}

	public Object getValue() {
		return value;
	}
}
