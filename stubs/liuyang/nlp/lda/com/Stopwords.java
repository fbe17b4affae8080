/*
 * Stand-in for the LDA library's stop-word list, which no registry serves: the lines of
 * PathConfig.stopWords_path, loaded once; a missing file makes every answer false.
 */
package liuyang.nlp.lda.com;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

import liuyang.nlp.lda.configurePath.PathConfig;

public class Stopwords {

	private static Set<String> words;

	public static synchronized boolean isStopword(String word) {
		if (words == null) {
			words = new HashSet<String>();
			try {
				for (String line : Files.readAllLines(Paths.get(PathConfig.stopWords_path), StandardCharsets.UTF_8))
					words.add(line.trim());
			} catch (IOException e) {
				// no list: nothing is a stop word
			}
		}
		return words.contains(word.trim());
	}
}
