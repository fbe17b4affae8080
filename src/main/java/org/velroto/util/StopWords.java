package org.velroto.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

/**
 * Stop words of the segmenter, read once from /yebol/seg/data/stopwords (UTF-8, one word a line).
 */
public class StopWords {

	private static final Set<String> words = new HashSet<String>();

	static {
		try {
			for (String line : Files.readAllLines(Paths.get("/yebol/seg/data/stopwords"),
					StandardCharsets.UTF_8)) {
				line = line.trim();
				if (line.length() != 0)
					words.add(line);
			}
		} catch (IOException e) {
			// no list: nothing is a stop word
		}
	}

	public static boolean isStop(String word) {
		return words.contains(word);
	}
}
