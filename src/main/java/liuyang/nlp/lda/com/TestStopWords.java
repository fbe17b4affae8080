/*
 * Prints whether the stop-word check accepts one sample word.
 */
package liuyang.nlp.lda.com;

public class TestStopWords {
	public static void main(String[] args) {
		System.out.println(Stopwords.isStopword("的"));
	}
}
