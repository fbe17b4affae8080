/*
 * Gives word-to-word similarity through the singleton XiaConceptParser, with a main that prints
 * the score for 银行 and 钱.
 */
package yzl.irm.similarity.word;

import ruc.irm.similarity.word.hownet2.concept.XiaConceptParser;

/**
 * 计算词语相似度
 */
public class ComputeSimilarity {
	public double getSimilarity(String word1, String word2) {
		return XiaConceptParser.getInstance().getSimilarity(word1, word2);
	}
	public static void main(String[] args) {
		ComputeSimilarity s=new ComputeSimilarity();
		System.out.println(s.getSimilarity("银行", "钱"));
	}
}
