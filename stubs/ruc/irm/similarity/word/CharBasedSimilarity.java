/*
 * Stand-in for the xsimilarity library's character-based word similarity, which no registry serves:
 * 2 x shared distinct characters / (distinct characters of word1 + distinct characters of word2).
 */
package ruc.irm.similarity.word;

import java.util.HashSet;
import java.util.Set;

public class CharBasedSimilarity {

	public double getSimilarity(String word1, String word2) {
		Set<Character> chars1 = chars(word1.trim());
		Set<Character> chars2 = chars(word2.trim());
		if (chars1.isEmpty() || chars2.isEmpty())
			return 0;
		int all = chars1.size() + chars2.size();
		chars1.retainAll(chars2);
		return 2.0 * chars1.size() / all;
	}

	private static Set<Character> chars(String word) {
		Set<Character> set = new HashSet<Character>();
		for (char c : word.toCharArray())
			set.add(c);
		return set;
	}
}
