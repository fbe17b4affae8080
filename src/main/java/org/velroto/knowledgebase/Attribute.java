/*
 * Describes one named string attribute of a knowledge item, and declares the integer constants EQ,
 * GT and LT.
 */
package org.velroto.knowledgebase;

/**
 * 知识属性类。知识结果属性（键值对）的接口。 属性（键值对）对应于一个事日志件的内容
 * 
 */
public interface Attribute {

	public static final int EQ = 0;
	public static final int GT = 1;
	public static final int LT = 2;

	public String getName();

	public String getValue();

	public int getPb();

	public String getString();

}
