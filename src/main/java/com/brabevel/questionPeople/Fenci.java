package com.brabevel.questionPeople;

import java.io.IOException;

import org.velroto.mmseg4j.Dictionary;
import org.velroto.seg.SwjtSeg;

/**
 * 分词
 */
public class Fenci {
	private String result;
	private SwjtSeg seg;

	public Fenci() {
		seg = new SwjtSeg(Dictionary.getInstance());
	}

	/**
	 * 接收外面数据进行分词
	 * 
	 * @param line
	 * @return
	 */
	public String fenci(String line) {
		// Returns SwjtSeg's MAX text, "word/tag " per word, which PeopleExtract.extract splits.
		try {
			result = seg.segWords(line);
		} catch (IOException e) {
			e.printStackTrace();
			result = "";
		}
		return result;
	}

}
