/*
 * Recognizes a Chinese personal name that starts at a surname-like word and merges the following
 * one- or two-character words into it. distinguish pulls words from the WordQueue with next and
 * scores each candidate split with isName or isName2. Those methods turn Seg probability lookups,
 * via the possibility methods, into negative-log costs adjusted by the neighbouring words. Every
 * word that is not absorbed goes back with offerFirst. A cost below threshold marks a name, so the
 * merged text replaces the word's string and its speech becomes nr; setPreWord runs first so the
 * adjustments see the preceding word.
 */
package org.velroto.identification;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.velroto.mmseg4j.Seg;
import org.velroto.mmseg4j.Word;
import org.velroto.seg.WordQueue;

public class ChsName_3 extends AbstractIdentification{
	private boolean isName;
	/**
	 * The first list holds single characters that veto a one-character given name or a final
	 * given-name character; the second holds two-character words that veto a two-character given
	 * name. The static block splits each list on runs of whitespace into a lookup map, so doubled
	 * spaces add no empty entries.
	 */
	private static String OUTNAME1="的 和 在 了 是 与 等 还 该 向 说 也 被 把 使 最 出 有 从 摄 则 祝 对 曾 又 问 听 读 握 拉 搞 及 揽 坐 两";
	private static String OUTNAME2="学生 充满 爷爷 奶奶 大爷 大娘 叔叔 婶婶 姑姑 老师 大伯 伯伯 先生 小姐 女士 书记 老师 阿姨 师傅 科长 那里 同志 老伯 太太 大夫 大姐 老汉 博士 老太 总统 元旦 启示  宗教 夫妇  三国  院长  厂长  校长";
	protected static Map<String, Integer> refuse1 = new HashMap<String,Integer>();
	protected static Map<String, Integer> refuse2 = new HashMap<String,Integer>();
	static {
		String[] out1 = OUTNAME1.split("\\s+");
		String[] out2 = OUTNAME2.split("\\s+");
		for(int i=0;i<out1.length;i++){
			refuse1.put(out1[i],1);
		}
		for(int i=0;i<out2.length;i++){
			refuse2.put(out2[i],1);
		}
	}
	/**
	 * Cost cutoff for isName and isName2. The next three fields are adjustments: pre_tail is
	 * subtracted for each sentence edge, compare_2or3 is the allowed margin between the two- and
	 * three-character readings, and pre_nnt is subtracted after a word tagged nnt.
	 */
	double threshold = 29;
	double pre_tail = 2.0;
	double compare_2or3 = 3.0;
	double pre_nnt = 5.0;
	public ChsName_3(Seg seg){
		super(seg);
	}

	public void distinguish(WordQueue wq,Word word) throws IOException {
		StringBuilder sb;
		Word w;
		setPreWord(wq);
		isName = false;
		sb = new StringBuilder();
		w = wq.next();
		String words = word.getString();
		// For a surname, the shape of the next word w decides the path. A single character may
		// start a two-character given name or be a one-character given name, a two-character w may
		// be the whole given name, and anything else is left alone.
		if(seg.isSurName(words)){
			if(w == null){
				sb.append(word.getString());
				wq.offerFirst(w);
			}else if(w.getLength()==1){
				String ws = w.getString();
				Word w2 = wq.next();
				// First try w plus w2 as a listed two-character given name. On failure both go
				// back, w2 first, so that w is at the front again.
				if(w2!=null && seg.isLast2(new StringBuilder(w.getString()).append(w2.getString()).toString())){
					if(isName2(words,new StringBuilder(w.getString()).append(w2.getString()).toString(),"ryan","ryan",wq)
							&& !refuse2.containsKey(new StringBuilder(w.getString()).append(w2.getString()).toString())){
						isName = true;
						sb.append(words);
						sb.append(w.getString());
						sb.append(w2.getString());
					}else{
						sb.append(words);
						wq.offerFirst(w2);
						wq.offerFirst(w);
					}
				}else{
					// w2 is returned at once, so the tail word that isName inspects is w2.
					wq.offerFirst(w2);
					if(seg.isSingleName(ws) || seg.isDoubleName1(ws)){
						if(!refuse1.containsKey(ws) && seg.isSingleName(ws)&&!seg.isDoubleName1(ws)
								&& isName(words,ws,wq)){
							isName = true;
							sb.append(words);
							sb.append(ws);
						}else if(!seg.isSingleName(ws)&&seg.isDoubleName1(ws)){
							Word w1 = wq.next();
							if(w1 == null){
								sb.append(words);
								wq.offerFirst(w1);// push back
								wq.offerFirst(w);
							}else if(w1.getLength()==1 && seg.isDoubleName2(w1.getString())
									&& isName(words,ws,w1.getString(),wq)&&!refuse1.containsKey(w1.getString())){
								isName = true;
								sb.append(words);
								sb.append(ws);
								sb.append(w1.getString());
							}else{
								sb.append(words);
								wq.offerFirst(w1);// push back
								wq.offerFirst(w);
							}
						}else{
							Word w1 = wq.next();
							if( w1!=null && w1.getLength()==1 && seg.isDoubleName1(ws) && seg.isDoubleName2(w1.getString()) 
									&& isName(words,ws,w1.getString(),wq)&&!refuse1.containsKey(w1.getString())){
								isName = true;
								sb.append(words);
								sb.append(ws);
								sb.append(w1.getString());
							}else if(seg.isSingleName(ws)&&isName(words,ws,wq)&&!refuse1.containsKey(ws)){
									isName = true;
									sb.append(words);
									sb.append(ws);
									wq.offerFirst(w1);// push back
							}else{
								sb.append(words);
								wq.offerFirst(w1);// push back
								wq.offerFirst(w);
							}
						}
					}else{
						sb.append(words);
						wq.offerFirst(w);
					}
				}
			}else if(w.getLength()==2){
				if(!refuse2.containsKey(w.getString()) && seg.isLast2(w.getString())
							&& isName2(words,w.getString(),word.getSpeechs().get(0),w.getSpeechs().get(0),wq)){
					isName = true;
					sb.append(words);
					sb.append(w.getString());
				}else{
					sb.append(word.getString());
					wq.offerFirst(w);
				}
			}else{
				sb.append(words);
				wq.offerFirst(w);
			}
		}else if(w!=null && seg.isDoubleName2(w.getString())
				&& isName2(words,w.getString(),"ryan",w.getSpeechs().get(0),wq)&&!refuse1.containsKey(w.getString())){
			// For an nr word, its built-in two-character name competes with the three-character
			// reading, and words needs at least two characters. Example: pos2 1.5 and pos3 4.0
			// differ by 2.5, which is under 3.0, so w is absorbed; a difference of 3.0 or more
			// sends w back.
			if(word.getSpeechs().get(0).equals("nr")){
				String s0 = words.substring(0,1);
				String s1 = words.substring(1,2);
				double pos2 = possibility(s0,s1);
				double pos3 = possibility2(words,w.getString());
				if(pos3-pos2<compare_2or3){
					isName = true;
					sb.append(words);
					sb.append(w.getString());
				}else{
					sb.append(words);
					wq.offerFirst(w);
				}
			}else{
				isName = true;
				sb.append(words);
				sb.append(w.getString());
			}
		}else{
			sb.append(words);
			wq.offerFirst(w);
		}
		// Only a merge retags the word; otherwise the string is rewritten with the same text.
		if(isName){
			word.setSpeechs("nr");
		}
		word.setWordString(sb.toString());
	}
	/**
	 * Accepts a surname, or an isPre2 word whose first character is a surname.
	 */
	public boolean judge(Word word){
		if(seg.isSurName(word.getString())||( seg.isPre2(word.getString()) && seg.isSurName(word.getString().substring(0, 1)))){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * A lower cost means a likelier name. A missing, w-tagged or non-matching preceding word
	 * subtracts pre_tail, and a missing or w-tagged next word subtracts pre_tail again. The next
	 * word is taken and put straight back, so the queue is unchanged on return.
	 */
	public boolean isName(String word,String w,WordQueue wq) throws IOException{
		double pos = possibility(word,w);
		if(preWord != null && preWord.getSpeechs().get(0).contains("nnt")){
			pos -= pre_nnt;
		}
		if(preWord==null  || preWord.getSpeechs().get(0).equals("w") || !preWord.getString().matches("[\u4e00-\u9fa5]+")){// 匹配汉字
			pos -= pre_tail;
		}
		Word tail = wq.next();
		if(tail == null || tail.getSpeechs().get(0).equals("w")){
			pos-= pre_tail;
		}
		wq.offerFirst(tail);
		if(pos<threshold){
			return true;
		}else{
			return false;
		}
	}
	/**
	 * Applies the same adjustments for a surname plus two given-name characters scored together.
	 */
	public boolean isName(String word,String w,String w1,WordQueue wq) throws IOException{
		double pos = possibility(word,w,w1);
		if(preWord != null && preWord.getSpeechs().get(0).contains("nnt")){
			pos -= pre_nnt;
		}
		if(preWord==null  || preWord.getSpeechs().get(0).equals("w") || !preWord.getString().matches("[\u4e00-\u9fa5]+")){// 匹配汉字
			pos -= pre_tail;
		}
		Word tail = wq.next();
		if(tail == null || tail.getSpeechs().get(0).equals("w")){
			pos-= pre_tail;
		}
		wq.offerFirst(tail);
		if(pos<threshold){
			return true;
		}else{
			return false;
		}
	}
	/**
	 * Adds 3 when the given name's tag is v, and another 3 when the surname's tag is v or p and
	 * the given name's tag is n. Example: a base cost of 27 with a w-tagged tail drops to 25, and
	 * a v tag raises it to 28, which still passes 29.
	 */
	public boolean isName2(String word,String w,String word_speech,String w_speech,WordQueue wq) throws IOException{
		double pos = possibility2(word,w);
		if(preWord != null && preWord.getSpeechs().get(0).contains("nnt")){
			pos -= pre_nnt;
		}
		if(w_speech.equals("v")){
			pos += 3;
		}
		if((word_speech.equals("v") || word_speech.equals("p")) && w_speech.equals("n")){
			pos += 3;
		}
		if(preWord==null  || preWord.getSpeechs().get(0).equals("w") || !preWord.getString().matches("[\u4e00-\u9fa5]+")){// 匹配汉字
			pos -= pre_tail;
		}
		Word tail = wq.next();
		if(tail == null || tail.getSpeechs().get(0).equals("w")){
			pos-= pre_tail;
		}
		wq.offerFirst(tail);
		if(pos<threshold){
			return true;
		}else{
			return false;
		}
	}
	/**
	 * return possibility of the operator if word and w gather
	 */
	public double possibility(String word,String w){
		// A one-character given name costs -log(surNamePos * singlePos); 0.01 and 0.001 give
		// -ln(0.00001) ≈ 11.5. A two-character given name weights its characters' double1Pos logs
		// by 0.3 and 0.7. A zero probability makes the cost positive infinity, which never passes.
		double pos = 0.0;
		if(w.length()==1){
			pos = -Math.log(seg.surNamePos(word) * seg.singlePos(w));
		}
		if(w.length() == 2){
			pos = -(Math.log(seg.surNamePos(word)) + 0.3*Math.log(seg.double1Pos(w.substring(0,1))) + 0.7*Math.log(seg.double1Pos(w.substring(1,2))));
		}
		return pos;
	}
	/**
	 * return possibility of the operator if word and w gather
	 */
	public double possibility(String word,String w,String w1){
		// A listed two-character given name w+w1 uses last2Pos. Otherwise w is scored as a first
		// character and w1 as a second, weighted 0.3 and 0.7. The initial 100 is always replaced.
		double pos = 100;
		if(seg.isLast2(w+w1)){
			pos = -(Math.log(seg.surNamePos(word)) + Math.log(seg.last2Pos(w+w1)));
		}else{
			pos = -(Math.log(seg.surNamePos(word)) + (0.3*Math.log(seg.double1Pos(w)) + 0.7*Math.log(seg.double2Pos(w1))));
		}
		return pos;
	}
	/**
	 * return possibility of the operator if word and w gather
	 */
	public double possibility2(String word,String w){
		// A one-character w uses pre2Pos of word, since word already holds two name characters.
		// Two characters use last2Pos when listed, or else fall back to the three-argument form.
		// Any other length keeps 100, which even after the largest reduction of 9 stays above 29.
		double pos = 100.0;
		if(w.length()==1){
			pos = -Math.log(seg.pre2Pos(word) * seg.double2Pos(w));
		}else if(w.length() == 2){
			if(seg.isLast2(w)){
				pos = -Math.log(seg.surNamePos(word) * seg.last2Pos(w));
			}else{
				pos = possibility(word,w.substring(0,1),w.substring(1,2));
			}
		}
		return pos;
	}
}
