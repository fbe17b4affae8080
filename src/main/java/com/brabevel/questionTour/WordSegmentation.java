package com.brabevel.questionTour;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;

import org.velroto.demo.SegAnalyzer;
import org.velroto.demo.Word;

/**
 * 问句分词，通过演示分词器SegAnalyzer
 */
public class WordSegmentation {
	public ArrayList<String> words = new ArrayList<String>();

	/** The words of the text joined with nothing between them. */
	public String segTitle(String text) throws IOException {
		StringBuilder sb = new StringBuilder();
		for (Iterator<Word> it = SegAnalyzer.getSeg().seg(new StringReader(text)); it.hasNext();)
			sb.append(it.next().getValue());
		return sb.toString();
	}

	/** Segments the text into this instance's word list; position is not used. */
	public void SegText1(String text, String position) throws IOException {
		words.clear();
		for (Iterator<Word> it = SegAnalyzer.getSeg().seg(new StringReader(text)); it.hasNext();)
			words.add(it.next().getValue());
	}
}
