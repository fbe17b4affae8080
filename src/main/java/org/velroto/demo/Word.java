/*
 * Immutable holder for the text of one segmented word.
 */
package org.velroto.demo;

/**
 * 分词结果中的一个词
 */
public class Word {
	private String value;

	public Word(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
