/*
 * Finds a name that starts at the current word, merges its words into that word and tags it "nrj".
 * distinguish takes the following words with next(), then asks isName3 and, failing that, isName2
 * how many of them belong to the name. Each word it does not use goes back to the queue through
 * offerFirst, in reverse order, so the queue keeps its first order. A word that is a surname
 * character and forms a surname with the next word has its name read after that pair; any other
 * word has its name read right after it.
 */
package org.velroto.identification;

import java.io.IOException;

import org.velroto.mmseg4j.Seg;
import org.velroto.mmseg4j.Word;
import org.velroto.seg.WordQueue;

public class JapaneseName2 extends AbstractIdentification {

	public JapaneseName2(Seg seg) {
		super(seg);
	}

	@Override
	public void distinguish(WordQueue wq, Word word) throws IOException {
		boolean isName = false;
		StringBuilder sb = new StringBuilder();
		sb.append(word.getString());
		Word w = wq.next();
		if (w != null) {
			// In this branch the surname is two words long, so the given name is sought from w1
			// onward.
			if (seg.isJapSurChar(word.getString())) {
				if (seg.isJapSurName(word.getString()+w.getString())) { //姓名结构识别
					Word w1 = wq.next();
					Word w2 = wq.next();
					Word w3 = wq.next();
					int isN = isName3(w1, w2, w3);
					// isName3 returned 2, so w1 and w2 form the name and only w3 goes back.
					if (isN == 2) {
						isName = true;
						sb.append(w.getString());
						sb.append(w1.getString());
						sb.append(w2.getString());
						wq.offerFirst(w3);
					}
					else if (isN ==3) {
						isName = true;
						sb.append(w.getString());
						sb.append(w1.getString());
						sb.append(w2.getString());
						sb.append(w3.getString());
					}
					else {
						// w3 goes back first so that later offerFirst calls put the other words in
						// front of it.
						wq.offerFirst(w3);
						isN = isName2(w1, w2);
						if (isN == 1) {
							isName = true;
							sb.append(w.getString());
							sb.append(w1.getString());
							wq.offerFirst(w2);
						}
						else if (isN == 2) {
							isName = true;
							sb.append(w.getString());
							sb.append(w1.getString());
							sb.append(w2.getString());
						}
						else {
							wq.offerFirst(w2);
							wq.offerFirst(w1);
							// Pushed in reverse, so the queue again starts w, w1, w2, w3.
							wq.offerFirst(w);
						}
					}
				}
				else { //非姓名结构
					wq.offerFirst(w);
				}
			}
			else { //非姓，根据名字结构识别
				Word w1 = wq.next();
				Word w2 = wq.next();
				int isN = isName3(w, w1, w2);
				if (isN == 2) {
					isName = true;
					sb.append(w.getString());
					sb.append(w1.getString());
					wq.offerFirst(w2);
				}
				else if (isN ==3) {
					isName = true;
					sb.append(w.getString());
					sb.append(w1.getString());
					sb.append(w2.getString());
				}
				else {
					wq.offerFirst(w2);
					isN = isName2(w, w1);
					if (isN == 1) {
						isName = true;
						sb.append(w.getString());
						wq.offerFirst(w1);
					}
					else if (isN == 2) {
						isName = true;
						sb.append(w.getString());
						sb.append(w1.getString());
					}
					else {
						wq.offerFirst(w1);
						wq.offerFirst(w);
					}
				}
			}
		}
		else {
			wq.offerFirst(w);
		}
		if (isName) {
			word.setSpeechs("nrj");
		}
		// This runs even when nothing matched; the string is then just the word itself and its
		// tags stay unchanged.
		word.setWordString(sb.toString());
	}
	
	/**
	 * Returns how many words from w1 form a name. It returns 1 when w1 alone is a name word, and 2
	 * when w1+w2 is one or when they are a double1/double2 pair. Otherwise it returns 0.
	 */
	public int isName2(Word w1, Word w2) //name is one or two characters
	{
		if (w1 != null && seg.isJapNameWord(w1.getString())) {
			return 1; //is one characters
		}
		else if (w1 !=null && w2 != null && seg.isJapNameWord(w1.getString()+w2.getString())) {
			return 2; //is two characters
		}
		else if (w1 !=null && w2 != null && seg.isJapDouble1(w1.getString())&& seg.isJapDouble2(w2.getString())) {
			return 2;
		}
		else return 0;
	}
	
	/**
	 * Returns the word count from w1. w1 must be a double1 or double2 entry. The result is 2 when
	 * w2 is a name word, and 3 when w2+w3 is one or when they are a double1/double2 pair. A null
	 * or unsuitable w1 gives 0.
	 */
	public int isName3(Word w1, Word w2, Word w3) //the first character is double1/2
	{
		if (w1 == null || ( !seg.isJapDouble1(w1.getString()) && !seg.isJapDouble2(w1.getString()))) {			
			return 0;
		}
		else if (w2 != null && seg.isJapNameWord(w2.getString())) {
			return 2;
		}
		else if (w2 != null && w3 != null && seg.isJapNameWord(w2.getString()+w3.getString())) {
			return 3;
		}
		else if (w2 != null && w3 != null && seg.isJapDouble1(w2.getString())&& seg.isJapDouble2(w3.getString())) {
			return 3;
		}
		else return 0;
	}
	
	@Override
	public boolean judge(Word word) {
		if (seg.isJapSurName(word.getString()) || seg.isJapSurChar(word.getString())) {
			return true;
		}
		else return false;
	}

}
