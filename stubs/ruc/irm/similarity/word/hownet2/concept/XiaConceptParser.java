/*
 * Stand-in for the xsimilarity library's concept parser, which no registry serves: its word
 * similarity is the character-based measure of the CharBasedSimilarity stand-in.
 */
package ruc.irm.similarity.word.hownet2.concept;

import ruc.irm.similarity.word.CharBasedSimilarity;

public class XiaConceptParser {

	private static final XiaConceptParser instance = new XiaConceptParser();

	private final CharBasedSimilarity similarity = new CharBasedSimilarity();

	public static XiaConceptParser getInstance() {
		return instance;
	}

	public double getSimilarity(String word1, String word2) {
		return similarity.getSimilarity(word1, word2);
	}
}
