package com.brabevel.questionPeople;

/**
 * 分词
 */
public class Fenci {
	private String result;

	public Fenci() {
		throw new Error("Unresolved compilation problems: \n"
				+ "	The import org.velroto.demo cannot be resolved\n"
				+ "	Seg cannot be resolved to a type\n"
				+ "	Seg cannot be resolved\n");
	}

	/**
	 * 接收外面数据进行分词
	 * 
	 * @param line
	 * @return
	 */
	public String fenci(String line) {
		// Callers split the returned string into space-separated word/tag tokens, as
		// PeopleExtract.extract does.
		throw new Error("Unresolved compilation problems: \n"
				+ "	Seg cannot be resolved to a type\n"
				+ "	Seg cannot be resolved\n");
	}

}
