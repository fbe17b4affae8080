/*
 * Picks one word per call to seg with complex maximum matching over a three-word window. firstMap
 * maps each dictionary match at the current offset to its following [second, third] word pairs.
 * init builds it with three nested maxMatch lookups, and after each choice seg shifts the window
 * one word forward, so only the new third positions need lookups. seg turns the map into chunks,
 * filters them through ThreeRule, lets LargestFreqRule pick maxChunk among the longest, pads every
 * chunk toward maxChunk's span, picks again and keeps the winner's first word. sen, chs and
 * firstMap persist between calls, so calls on one sentence must come in order.
 */
package org.velroto.mmseg4j;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.velroto.mmseg4j.rule.LargestFreqRule;
import org.velroto.mmseg4j.rule.ThreeRule;

public class ComplexSeg extends Seg {

	private LargestFreqRule freqRule = new LargestFreqRule(this);
	private ThreeRule threeRule = new ThreeRule(this);

	private Sentence sen;
	private char[] chs;
	private Map<Word, List<Word[]>> firstMap; // key:第一个词 value至多2个词的list
	private int maxLen;
	private Chunk maxChunk;

	public ComplexSeg(Dictionary dic) {
		super(dic);
	}

	@Override
	public Chunk seg(Sentence sen) {
		if (this.sen == null) {
			this.sen = sen;
			init();
		}
		// Compares the text arrays by reference, so a new Sentence over the same array keeps the
		// carried-over firstMap.
		if (this.sen.getText() != sen.getText()) {
			this.sen = sen;
			init();
		}
		Chunk rck = new Chunk();
		// With a single first-word candidate the word is taken without any scoring.
		if (firstMap.size() != 1) {
			List<Chunk> chunks = createChunk(); // 由firstMap中创建Chunk,seg第一遍的结果。
			threeRule.reset();
			freqRule.reset();
			threeRule.addChunks(chunks);
			chunks = threeRule.remainChunks();
			// maxLen is recomputed over the chunks left after ThreeRule.
			maxLen = Integer.MIN_VALUE;
			for (int i = 0; i < chunks.size(); i++) {
				if (chunks.get(i).getLen() > maxLen) {
					maxLen = chunks.get(i).getLen();
				}
			}
			// 选取最大长度
			for (int i = 0; i < chunks.size(); i++) {
				if (chunks.get(i).getLen() == maxLen) {
					freqRule.addChunk(chunks.get(i));
				}
			}
			// maxChunk is chosen among the longest chunks only. pad then fills every chunk toward
			// its length, so the final pick compares chunks of equal span.
			maxChunk = freqRule.remainChunks().get(0);
			// Cleared so the second pass scores the padded chunks of every length, not just the
			// longest.
			freqRule.reset();

			for (int i = 0; i < chunks.size(); i++) {// 迭代了所有结果，
				pad(chunks.get(i));
				freqRule.addChunk(chunks.get(i));
			}
			rck = freqRule.remainChunks().get(0);
			if (rck.getCount() >= 1) // 三个chunk只取一个chunk，chunk只取第一个词
				rck.remainWords();
		} else // 只有一个候选首词
			rck.addWord(firstMap.keySet().iterator().next());
		// After remainWords the chunk holds only its first word, so the offset advances past that
		// word alone.
		sen.addOffset(rck.getLen());
		Word w = rck.getWord(0); // 忽略第二个词
		// The chosen word's pairs are read before clear, because they seed the new map.
		List<Word[]> wordsList = firstMap.get(w);
		firstMap.clear();
		// 以选中首词之后的词重建firstMap，供下一次seg使用
		if (!sen.isFinish()) {
			Word firstword;
			// Each [second, third] pair shifts left: second becomes a new first word and third
			// becomes its second, with fresh third words looked up after both.
			for (Word[] words : wordsList) {
				firstword = words[0];
				// init reuses one secondword object for all of its third words, so later pairs
				// find the list already created here and append to it.
				List<Word[]> newwordsList = firstMap.get(firstword);
				if (newwordsList == null) {
					newwordsList = new ArrayList<Word[]>();
					firstMap.put(firstword, newwordsList);
				}
				// A pair that ended at the text end still registers its second word; if no other
				// pair adds to that list, createChunk yields it as a one-word chunk.
				if (words[1] == null) {

					continue;
				}

				int lenstart = words[0].getLength() + words[1].getLength();

				LinkedHashSet<WordProperty> candidates = new LinkedHashSet<WordProperty>();
				// getOffset is already past the chosen word, so adding both lengths gives the
				// start of the new third word: a chosen word at 0 of length 2, then words of 1 and
				// 2 characters, give 2+1+2=5.
				int offset = sen.getOffset() + lenstart;
				// At the end of the text the shifted pair keeps a null third word.
				if (offset >= chs.length) {
					Word[] newwords = new Word[2];
					newwords[0] = words[1];
					newwordsList.add(newwords);
					continue;
				}
				maxMatch(chs, offset, candidates); // 将所有可能的词作为新的List加入到firstMap中
				WordProperty wp;
				Word[] newwords;
				for (Iterator<WordProperty> it = candidates.iterator(); it
						.hasNext();) {
					wp = it.next();
					newwords = new Word[2];
					// WordProperty lengths count the characters after the head, hence +1: a getLen
					// of 1 gives a two-character word.
					newwords[1] = new Word(chs, sen.getStartOffset(), offset,
							wp.getLen() + 1, wp.getFreq(), wp.getCxList());
					newwords[0] = words[1];
					newwordsList.add(newwords);
				}
			}
		}
		return rck;
	}

	private void init() {
		firstMap = new LinkedHashMap<Word, List<Word[]>>();
		chs = sen.getText();
		// One candidate set per window position; the set at index i holds matches starting at
		// offsets[i].
		LinkedHashSet<WordProperty>[] candidates = new LinkedHashSet[3];
		for (int i = 0; i < 3; i++)
			candidates[i] = new LinkedHashSet<WordProperty>();
		CharNode[] cns = new CharNode[3];
		WordProperty[] wps = new WordProperty[3];
		int[] offsets = new int[3];
		Word firstword;
		Word secondword;
		Word thirdword;
		Word[] words;
		if (!sen.isFinish()) {
			offsets[0] = sen.getOffset();

			maxMatch(cns, 0, chs, offsets[0], candidates, 0);
			List<Word[]> wordsList;
			for (Iterator<WordProperty> it = candidates[0].iterator(); it
					.hasNext();) {
				wps[0] = it.next();
				firstword = new Word(chs, sen.getStartOffset(), offsets[0], wps[0].getLen() + 1, wps[0].getFreq(),
						wps[0].getCxList());
				wordsList = new ArrayList<Word[]>();
				firstMap.put(firstword, wordsList);
				// The next word starts right after this word's getLen()+1 characters.
				offsets[1] = offsets[0] + 1 + wps[0].getLen();
				// A first word that reaches the text end keeps an empty list and becomes a
				// one-word chunk.
				if (offsets[1] >= chs.length) {
					continue;
				}
				maxMatch(cns, 1, chs, offsets[1], candidates, 1);
				for (Iterator<WordProperty> it1 = candidates[1].iterator(); it1
						.hasNext();) {
					wps[1] = it1.next();
					secondword = new Word(chs, sen.getStartOffset(), offsets[1], wps[1].getLen() + 1, wps[1].getFreq(), 
									wps[1].getCxList());
					offsets[2] = offsets[1] + 1 + wps[1].getLen();
					// A second word that reaches the end is stored with a null third word.
					if (offsets[2] >= chs.length) {
						words = new Word[2];
						words[0] = secondword;
						wordsList.add(words);
						continue;
					}
					maxMatch(cns, 2, chs, offsets[2], candidates, 2);
					for (Iterator<WordProperty> it2 = candidates[2].iterator(); it2
							.hasNext();) {
						wps[2] = it2.next();
						thirdword = new Word(chs, sen.getStartOffset(), offsets[2], wps[2].getLen() + 1, wps[2].getFreq(),
										wps[2].getCxList());
						words = new Word[2];
						wordsList.add(words);
						words[0] = secondword;
						words[1] = thirdword;
					}
				}
			}
		}
	}

	private List<Chunk> createChunk() {
		List<Chunk> chunks = new LinkedList<Chunk>();
		for (Iterator<Word> it = firstMap.keySet().iterator(); it.hasNext();) {
			Word first = it.next();
			List<Word[]> wordsList = firstMap.get(first);
			// A first word without pairs becomes a chunk on its own; otherwise each pair gives one
			// chunk, and null third words are dropped.
			if (wordsList.size() == 0) {
				Chunk ck = new Chunk();
				ck.addWord(first);
				chunks.add(ck);
				continue;
			}
			for (Word[] words : wordsList) {
				Chunk ck = new Chunk();
				ck.addWord(first);
				for (Word w : words) {
					if (w != null)
						ck.addWord(w);
				}
				chunks.add(ck);
			}

		}
		return chunks;
	}

	// 只改变ck，不改变sen
	private void pad(Chunk ck) {
		// Filler words are single characters taken from the text right after the chunk, each
		// scored by charFreq.
		int offset = sen.getOffset();
		int len = ck.getLen();
		int len2 = maxChunk.getLength2();
		// 取出chunk的第一个和第二个词如果长度小于最大长度

		if (len <= len2 && maxChunk.getCount() == 3) {
			// When maxChunk has three words and this chunk is no longer than maxChunk's first two,
			// it is filled to that two-word length and then given maxChunk's third word: with
			// maxChunk 2+2+1, a 1+2 chunk gets one filler character and the final word, reaching
			// 5.
			for (int i = 0; i < len2 - len; i++) {
				int f = charFreq(chs[offset + len + i]);
				Word w = new Word(chs, sen.getStartOffset(), offset + len + i, 1,f);
				ck.addWord(w);
			}
			ck.addWord(maxChunk.getWord(maxChunk.getCount() - 1));
		} else {
			// Otherwise a shorter chunk is filled with single characters up to maxChunk's full
			// length.
			if (len < maxChunk.getLen()) {
				for (int i = 0; i < maxChunk.getLen() - len; i++) {
					int f = charFreq(chs[offset + len + i]);
					Word w = new Word(chs, sen.getStartOffset(), offset + len + i,1,f);
					ck.addWord(w);
				}

			}
		}

	}

}
