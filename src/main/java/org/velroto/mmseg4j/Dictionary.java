/*
 * Loads the segmentation dictionaries once into a shared singleton. The word list becomes a map
 * from each first character to a CharNode holding that character's own frequency and tags and the
 * rest of every word it starts; the other files become lookup tables from key to number. The
 * maxMatch and search methods probe those CharNodes against a char array at an offset, and the is,
 * Pos and Fq methods answer table lookups. The matching mode is a per-thread setting, read only by
 * the set-filling maxMatch.
 */
package org.velroto.mmseg4j;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.velroto.seg.SegMode;
import org.velroto.util.ReaderUtil;

/**
 * The word list and the name, number and organisation tables, read once from /yebol/seg/data
 * (UTF-8, tab-separated; a missing file is an empty table). One instance is shared by all
 * threads; the matching mode is kept per thread.
 */
public class Dictionary {
	/**
	 * Absolute directory; each table is read from a file of that name with no extension.
	 */
	private static final String DIR = "/yebol/seg/data/";
	/**
	 * Tags given to a single character that has no entry of its own in the word list.
	 */
	private static final List<String> NOUN = Collections.singletonList("n");

	/** Sum of the frequencies in the word list. */
	public static double totalfreq;
	/**
	 * totalfreq has no initialiser, so the constructor's additions made here are not reset
	 * afterwards, and the sum is complete before getInstance is first called.
	 */
	private static final Dictionary instance = new Dictionary();

	/**
	 * Each thread starts in MAX mode until it calls setMode.
	 */
	private final ThreadLocal<SegMode> mode = new ThreadLocal<SegMode>() {
		protected SegMode initialValue() {
			return SegMode.MAX;
		}
	};
	/**
	 * Map from each first character to the CharNode holding the words it starts; a character that
	 * starts no listed word has no entry.
	 */
	private final Map<Character, CharNode> heads = new HashMap<Character, CharNode>();
	/**
	 * Maps each word to the third field of its line, or to null when the line has fewer than three
	 * fields.
	 */
	private final Map<String, String> additional = new HashMap<String, String>();
	/**
	 * Every table name used by the lookup methods is put here even when its file is absent, so has
	 * and value always find their table.
	 */
	private final Map<String, Map<String, Double>> tables = new HashMap<String, Map<String, Double>>();

	public static Dictionary getInstance() {
		return instance;
	}

	private Dictionary() {
		for (String[] f : read("words")) {
			// Line format: word, an optional frequency and optional tags; a missing frequency
			// counts as 1.
			int freq = f.length > 1 ? Integer.parseInt(f[1].trim()) : 1;
			List<String> cx = new ArrayList<String>();
			if (f.length > 2) {
				// Tags are split on spaces and commas, and each is cut at its first &; for
				// example, "v&x, n" gives v and n.
				for (String t : f[2].split("[ ,]+")) {
					t = t.replaceAll("&.*", "");
					if (t.length() > 0) {
						cx.add(t);
					}
				}
			}
			// A word with no usable tag is tagged n.
			if (cx.isEmpty()) {
				cx.add("n");
			}
			// Every line adds to totalfreq, even when a later line for the same word replaces the
			// earlier entry.
			totalfreq += freq;
			String w = f[0];
			CharNode cn = heads.get(w.charAt(0));
			if (cn == null) {
				cn = new CharNode();
				heads.put(w.charAt(0), cn);
			}
			// A one-character word sets its head's own frequency and tags. A longer word is stored
			// under its tail, with the tail length as the WordProperty length; for example, a
			// three-character word gets a two-character key and length 2 under its first
			// character.
			if (w.length() == 1) {
				cn.setOwn(freq, cx);
			} else {
				cn.addTail(w.substring(1), new WordProperty(w.length() - 1, cx, freq));
			}
		}
		for (String[] f : read("additional")) {
			additional.put(f[0], f.length > 2 ? f[2] : null);
		}
		Map<String, Double> three = new HashMap<String, Double>();
		for (String[] f : read("threeerro")) {
			// Everything from a slash up to the next white space is removed from the key, so ab/nr
			// becomes ab; every entry weighs 1.0.
			three.put(f[0].replaceAll("/\\S*", ""), 1.0);
		}
		tables.put("threeerro", three);
		for (String name : new String[] { "time", "unit", "nonname2", "foreigns", "specialmiddle", "japsurchar",
				"japsurname", "japdouble1", "japdouble2", "japnameword", "surname", "singlename", "doublename1",
				"doublename2", "pre2", "last2", "foreignf", "foreignm", "foreignl", "ntfirst", "ntmiddle", "ntsuffix" }) {
			Map<String, Double> t = new HashMap<String, Double>();
			for (String[] f : read(name)) {
				// The second field is the weight, and a line without one weighs 1.0.
				t.put(f[0], f.length > 1 ? Double.parseDouble(f[1].trim()) : 1.0);
			}
			tables.put(name, t);
		}
	}

	private static List<String[]> read(String name) {
		List<String[]> lines = new ArrayList<String[]>();
		// A missing file gives an empty list, so its table is empty and no error is raised.
		if (!new File(DIR + name).exists()) {
			return lines;
		}
		ReaderUtil reader = new ReaderUtil(DIR + name);
		String line;
		while ((line = reader.readLine()) != null) {
			// Blank lines are skipped, and each line is trimmed before it is split on tabs, so
			// leading and trailing tabs are dropped.
			if (line.trim().length() > 0) {
				lines.add(line.trim().split("\t"));
			}
		}
		reader.close();
		return lines;
	}

	private boolean has(String table, String key) {
		// A null key is never found.
		return key != null && tables.get(table).containsKey(key);
	}

	private double value(String table, String key) {
		Double d = key == null ? null : tables.get(table).get(key);
		// A null key or an absent entry gives 0, so a stored 0 looks the same as a missing entry;
		// the matching is method tells them apart.
		return d == null ? 0 : d;
	}

	public void setMode(SegMode m) {
		// Changes only the calling thread's later set-filling maxMatch calls.
		mode.set(m);
	}

	public CharNode head(char c) {
		// Returns null when no listed word starts with c.
		return heads.get(c);
	}

	/**
	 * Fills set with the single character at offset and each listed word starting there, shortest
	 * first; in MIN mode only words of up to 2 characters.
	 */
	public void maxMatch(CharNode cn, HashSet<WordProperty> set, char[] chs, int offset) {
		// The set is cleared first, so one set can be reused across calls.
		set.clear();
		// The length-0 entry stands for the head character alone. It takes the head's own
		// frequency and tags, or tag n with frequency 1 when the character has no CharNode or no
		// entry of its own.
		if (cn == null || cn.getSpeechs() == null) {
			set.add(new WordProperty(0, NOUN, 1));
		} else {
			set.add(new WordProperty(0, cn.getSpeechs(), cn.getFreq()));
		}
		if (cn == null) {
			return;
		}
		// Tail length is capped by the longest tail under this head and by the characters left
		// after offset; for example, 5 characters with offset 3 leave room for at most 1.
		int max = Math.min(cn.maxTailLen, chs.length - offset - 1);
		// In MIN mode tails are capped at 1 character, so only words of up to 2 characters are
		// added.
		if (mode.get() == SegMode.MIN) {
			max = Math.min(max, 1);
		}
		// Every length is looked up on its own because tails is a flat hash map, not a prefix
		// tree, so a missing shorter word does not stop longer ones from being found.
		for (int len = 1; len <= max; len++) {
			WordProperty wp = cn.tails.get(new String(chs, offset + 1, len));
			if (wp != null) {
				set.add(wp);
			}
		}
	}

	/** The longest listed word at offset, or null. */
	public WordProperty maxMatch(CharNode cn, char[] chs, int offset) {
		if (cn == null) {
			return null;
		}
		// Tries lengths from the longest down and returns the first hit. It ignores the thread's
		// mode and never returns the single character on its own.
		for (int len = Math.min(cn.maxTailLen, chs.length - offset - 1); len > 0; len--) {
			WordProperty wp = cn.tails.get(new String(chs, offset + 1, len));
			if (wp != null) {
				return wp;
			}
		}
		return null;
	}

	/** tailLen when the tailLen+1 characters at offset are a listed word, else -1. */
	public int search(CharNode cn, char[] chs, int offset, int tailLen) {
		// cn must not be null. The bound check keeps the substring inside chs: for example, offset
		// 2 with tailLen 3 needs a length of at least 6.
		if (offset + tailLen < chs.length && cn.tails.containsKey(new String(chs, offset + 1, tailLen))) {
			return tailLen;
		}
		return -1;
	}

	public WordProperty searchCx(CharNode cn, String word) {
		// word must not be empty, and it must start with cn's character, because only the part
		// after that character is looked up.
		return cn.tails.get(word.substring(1));
	}

	/**
	 * Table lookups: every is method except isAdditional tests the table of the matching name, and
	 * each Pos or Fq method returns that table's weight, or 0 when the entry is absent.
	 */
	public boolean isTime(String w) { return has("time", w); }
	public boolean isUnit(String w) { return has("unit", w); }
	public boolean isNonName2Word(String w) { return has("nonname2", w); }
	public boolean isForeignNameS(String w) { return has("foreigns", w); }
	public boolean isJapSurChar(String w) { return has("japsurchar", w); }
	public boolean isJapSurName(String w) { return has("japsurname", w); }
	public boolean isJapDouble1(String w) { return has("japdouble1", w); }
	public boolean isJapDouble2(String w) { return has("japdouble2", w); }
	public boolean isJapNameWord(String w) { return has("japnameword", w); }
	public boolean isSpecialMiddle(String w) { return has("specialmiddle", w); }
	public boolean isThreeErro(String w) { return has("threeerro", w); }
	/**
	 * additional holds tags, not weights, and isAdditional is true even when the stored tag is
	 * null.
	 */
	public boolean isAdditional(String w) { return additional.containsKey(w); }
	public String getAdditionalCx(String w) { return additional.get(w); }
	public boolean isSurName(String w) { return has("surname", w); }
	public double surNamePos(String w) { return value("surname", w); }
	public boolean isSingleName(String w) { return has("singlename", w); }
	public double singlePos(String w) { return value("singlename", w); }
	public boolean isDoubleName1(String w) { return has("doublename1", w); }
	public double double1Pos(String w) { return value("doublename1", w); }
	public boolean isDoubleName2(String w) { return has("doublename2", w); }
	public double double2Pos(String w) { return value("doublename2", w); }
	public boolean isPre2(String w) { return has("pre2", w); }
	public double pre2Pos(String w) { return value("pre2", w); }
	public boolean isLast2(String w) { return has("last2", w); }
	public double last2Pos(String w) { return value("last2", w); }
	public boolean isForeignNameF(String w) { return has("foreignf", w); }
	public double foreignNameFPos(String w) { return value("foreignf", w); }
	public boolean isForeignNameM(String w) { return has("foreignm", w); }
	public double foreignNameMPos(String w) { return value("foreignm", w); }
	public boolean isForeignNameL(String w) { return has("foreignl", w); }
	public double foreignNameLPos(String w) { return value("foreignl", w); }
	public boolean isNtFirst(String w) { return has("ntfirst", w); }
	public double getFirstFq(String w) { return value("ntfirst", w); }
	public boolean isNtMiddle(String w) { return has("ntmiddle", w); }
	public double getMiddleFq(String w) { return value("ntmiddle", w); }
	public boolean isNtSuffix(String w) { return has("ntsuffix", w); }
	public double getSuffixFq(String w) { return value("ntsuffix", w); }
}
