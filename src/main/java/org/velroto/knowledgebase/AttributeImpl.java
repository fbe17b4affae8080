/*
 * Name/value attribute with a comparison code pb, which defaults to Attribute.EQ. equals and
 * hashCode use all three fields, while the string form shows only name and value.
 */
package org.velroto.knowledgebase;

import java.util.Objects;

/**
 * 属性（键值对）的实现：名、值和比较方式（Attribute.EQ、GT、LT）。
 */
public class AttributeImpl implements Attribute {

	private String name;
	private String value;
	private int pb;

	public AttributeImpl(String name, String value) {
		this(name, value, Attribute.EQ);
	}

	public AttributeImpl(String name, String value, int pb) {
		this.name = name;
		this.value = value;
		this.pb = pb;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public int getPb() {
		return pb;
	}

	@Override
	public String getString() {
		return toString();
	}

	/**
	 * pb is left out, so attributes that differ only in their comparison print the same, for
	 * example age:30 for both EQ and GT.
	 */
	public String toString() {
		return name + ":" + value;
	}

	@Override
	public boolean equals(Object obj) {
		// Only AttributeImpl instances can be equal, and the instanceof test also rejects null.
		if (!(obj instanceof AttributeImpl))
			return false;
		AttributeImpl att = (AttributeImpl) obj;
		return pb == att.pb && Objects.equals(name, att.name)
				&& Objects.equals(value, att.value);
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields that equals compares, so equal attributes always get equal
		// hashes.
		return Objects.hash(name, value, pb);
	}
}
