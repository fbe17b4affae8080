/*
 * Segments a question in MAX mode with the shared dictionary and returns a list holding one line
 * of the trimmed words joined by single spaces.
 */
package com.brabevel.questionLocal;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

import org.velroto.mmseg4j.Dictionary;
import org.velroto.mmseg4j.Word;
import org.velroto.seg.ResultQueue;
import org.velroto.seg.SegMode;
import org.velroto.seg.SwjtSeg;

/**
 * 获取问句的分词数据：一行，词与词之间用一个空格分开，不带词性
 */
public class GetSegmentData {

	public ArrayList<String> getSegData(String question) {
		ArrayList<String> list = new ArrayList<String>();
		StringBuilder line = new StringBuilder();
		ResultQueue queue = new SwjtSeg(Dictionary.getInstance()).setReturnQueue(new StringReader(question), SegMode.MAX);
		try {
			// Reads words until next returns null; blank words are dropped, so no doubled spaces
			// appear.
			for (Word word = queue.next(); word != null; word = queue.next()) {
				String s = word.getString().trim();
				if (s.length() > 0)
					line.append(line.length() > 0 ? " " : "").append(s);
			}
		} catch (IOException e) {
			// On an IOException the words read so far are still returned.
			e.printStackTrace();
		}
		// The list always has exactly one element, an empty string when no word was read.
		list.add(line.toString());
		return list;
	}
}
