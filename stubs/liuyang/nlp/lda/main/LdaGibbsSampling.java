/*
 * Stand-in for the LDA library's Gibbs sampler, which no registry serves. It models the documents
 * under PathConfig.ldaDocsPath (one file a document, words split on whitespace) plus the question
 * as one more document, with collapsed Gibbs sampling and a fixed seed, and recommends the most
 * probable words of the question's dominant topic.
 */
package liuyang.nlp.lda.main;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import liuyang.nlp.lda.com.Stopwords;
import liuyang.nlp.lda.configurePath.PathConfig;

public class LdaGibbsSampling {

	/** Returns up to 10 entries "word###probability", best first. */
	public ArrayList<String> getLDARecommendWords(ArrayList<String> segLines) {
		ArrayList<String> result = new ArrayList<String>();
		List<List<String>> docs = new ArrayList<List<String>>();
		File[] files = new File(PathConfig.ldaDocsPath).listFiles();
		if (files != null) {
			Arrays.sort(files);
			for (File f : files)
				docs.add(words(read(f.getPath())));
		}
		List<String> question = words(String.join(" ", segLines));
		if (docs.isEmpty() || question.isEmpty())
			return result;
		docs.add(question);

		Map<String, Double> param = new HashMap<String, Double>();
		for (String line : read(PathConfig.LDAPARAMETERFILE).split("\n")) {
			String[] kv = line.trim().split("\\s+");
			if (kv.length == 2)
				param.put(kv[0], Double.parseDouble(kv[1]));
		}
		int topics = param.getOrDefault("topicNum", 4.0).intValue();
		double alpha = param.getOrDefault("alpha", 0.5), beta = param.getOrDefault("beta", 0.1);
		int iterations = param.getOrDefault("iteration", 200.0).intValue();

		List<String> vocab = new ArrayList<String>();
		Map<String, Integer> index = new HashMap<String, Integer>();
		int[][] doc = new int[docs.size()][];
		for (int m = 0; m < docs.size(); m++) {
			doc[m] = new int[docs.get(m).size()];
			for (int n = 0; n < doc[m].length; n++) {
				String w = docs.get(m).get(n);
				if (!index.containsKey(w)) {
					index.put(w, vocab.size());
					vocab.add(w);
				}
				doc[m][n] = index.get(w);
			}
		}
		int v = vocab.size();
		int[][] z = new int[docs.size()][], nmk = new int[docs.size()][topics], nkt = new int[topics][v];
		int[] nk = new int[topics];
		Random random = new Random(42);
		for (int m = 0; m < doc.length; m++) {
			z[m] = new int[doc[m].length];
			for (int n = 0; n < doc[m].length; n++) {
				int k = random.nextInt(topics);
				z[m][n] = k;
				nmk[m][k]++;
				nkt[k][doc[m][n]]++;
				nk[k]++;
			}
		}
		double[] p = new double[topics];
		for (int it = 0; it < iterations; it++) {
			for (int m = 0; m < doc.length; m++) {
				for (int n = 0; n < doc[m].length; n++) {
					int t = doc[m][n], k = z[m][n];
					nmk[m][k]--;
					nkt[k][t]--;
					nk[k]--;
					double sum = 0;
					for (int j = 0; j < topics; j++) {
						sum += (nkt[j][t] + beta) / (nk[j] + v * beta) * (nmk[m][j] + alpha);
						p[j] = sum;
					}
					double u = random.nextDouble() * sum;
					for (k = 0; k < topics - 1 && p[k] < u; k++)
						;
					z[m][n] = k;
					nmk[m][k]++;
					nkt[k][t]++;
					nk[k]++;
				}
			}
		}
		int q = doc.length - 1, best = 0;
		for (int k = 1; k < topics; k++)
			if (nmk[q][k] > nmk[q][best])
				best = k;
		final int topic = best;
		final double total = nk[topic] + v * beta;
		Integer[] order = new Integer[v];
		for (int t = 0; t < v; t++)
			order[t] = t;
		Arrays.sort(order, (a, b) -> Integer.compare(nkt[topic][b], nkt[topic][a]));
		for (int i = 0; i < Math.min(10, v); i++)
			result.add(vocab.get(order[i]) + "###" + (nkt[topic][order[i]] + beta) / total);
		return result;
	}

	private static List<String> words(String text) {
		List<String> list = new ArrayList<String>();
		for (String w : text.trim().split("\\s+"))
			if (!w.isEmpty() && !Stopwords.isStopword(w))
				list.add(w);
		return list;
	}

	private static String read(String path) {
		try {
			return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
		} catch (IOException e) {
			return "";
		}
	}
}
