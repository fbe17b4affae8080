/*
 * Variant name recognizer with per-instance refusal maps, a cutoff of 5.83, and only an nnt
 * adjustment. distinguish extends three kinds of word: a surname followed by given-name
 * characters, a two-character nz word whose first character is a surname, and other two-character
 * words that gain one character. Words that are not absorbed return to the WordQueue with
 * offerFirst. Costs are negative logs of Seg probabilities, and two given-name characters are
 * combined through a geometric mean.
 */
package org.velroto.identification;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.velroto.mmseg4j.Seg;
import org.velroto.mmseg4j.Word;
import org.velroto.seg.WordQueue;

public class ChsName_sd extends AbstractIdentification{
	private boolean isName;
	private static String OUTNAME1="的 和 在 了 是 与 等 还 该 向 说 也 被 把 使 最 出 有 从 摄 则 祝 对 曾 又";
	private static String OUTNAME2="学生 充满 爷爷 奶奶 大爷 大娘 叔叔 婶婶 姑姑 老师 大伯 伯伯 先生 小姐 女士 书记 老师 阿姨 师傅 科长 那里 同志 老伯 太太 大夫 大姐 老汉 博士 老太 总统 元旦 启示  宗教 夫妇";
	protected Map<String, Integer> refuse1 = new HashMap<String,Integer>();
	protected Map<String, Integer> refuse2 = new HashMap<String,Integer>();
	/**
	 * Both isName forms and the last branch of distinguish accept only costs below this value.
	 */
	double threshold = 5.83;
	public ChsName_sd(Seg seg){
		super(seg);
		String[] out1 = OUTNAME1.split("\\s+");
		String[] out2 = OUTNAME2.split("\\s+");
		for(int i=0;i<out1.length;i++){
			refuse1.put(out1[i],1);
		}
		for(int i=0;i<out2.length;i++){
			refuse2.put(out2[i],1);
		}
	}

	public void distinguish(WordQueue wq,Word word) throws IOException {
		StringBuilder sb;
		Word w;
		setPreWord(wq);
		isName = false;
		sb = new StringBuilder();
		w = wq.next();
		String words = word.getString();
		if(seg.isSurName(words)){
			if(w == null){
				sb.append(word.getString());
				wq.offerFirst(w);
			}else if(w.getLength()==1){
				String ws = w.getString();
				if(seg.isSingleName(ws) || seg.isDoubleName1(ws)){
					if(!refuse1.containsKey(ws) && seg.isSingleName(ws)&&!seg.isDoubleName1(ws)
							&& isName(words,ws)){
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
								&& isName(words,ws,w1.getString())&&!refuse1.containsKey(w1.getString())){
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
								&& isName(words,ws,w1.getString())&&!refuse1.containsKey(w1.getString())){
							isName = true;
							sb.append(words);
							sb.append(ws);
							sb.append(w1.getString());
						}else if(seg.isSingleName(ws)&&isName(words,ws)&&!refuse1.containsKey(ws)){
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
			}else if(w.getLength()==2){
				// A two-character w must be neither refused nor a Seg non-name word. Its
				// characters are then checked separately as first and second given-name
				// characters.
				if(!refuse2.containsKey(w.getString()) && !seg.isNonName2Word(w.getString())){
					String s1 = String.valueOf(w.getString().charAt(0));
					String s2 = String.valueOf(w.getString().charAt(1));
					if(seg.isDoubleName1(s1)  && seg.isDoubleName2(s2) && isName(words,s1,s2)){
						isName = true;
						sb.append(words);
						sb.append(w.getString());
					}else{
						sb.append(word.getString());
						wq.offerFirst(w);
					}
				}else{
					sb.append(word.getString());
					wq.offerFirst(w);
				}
			}else{
				sb.append(words);
				wq.offerFirst(w);
			}
		}else if(word.getSpeechs().get(0).startsWith("nz")){
			String s0 = String.valueOf(words.charAt(0));
			String s1 = String.valueOf(words.charAt(1));
			if(w!=null && w.getLength()==1 && seg.isSurName(s0)&&seg.isDoubleName1(s1) && seg.isDoubleName2(w.getString())
					&& isName(s0,s1,w.getString())&&!refuse1.containsKey(w.getString())){
				isName = true;
				sb.append(words);
				sb.append(w.getString());
			}else{
				sb.append(words);
				wq.offerFirst(w);
			}
		}else{
			// Needs a word of at least two characters. w becomes the third character only if pos3
			// is below threshold and exceeds pos2 by less than 1.7. Example: pos2 3.0 and pos3 4.5
			// merge, while pos3 5.0 gives a margin of 2.0 and w goes back.
			String s0 = String.valueOf(words.charAt(0));
			String s1 = String.valueOf(words.charAt(1));
			if(w!=null && w.getLength()==1 && seg.isDoubleName1(s1) && seg.isDoubleName2(w.getString())&&!refuse1.containsKey(w.getString())){
				double pos2 = possibility(s0,s1);
				double pos3 = possibility(s0,s1,w.getString());
				if(pos3<threshold && pos3-pos2<1.7){
					isName = true;
					sb.append(words);
					sb.append(w.getString());
				}else{
					sb.append(words);
					wq.offerFirst(w);
				}
			}else{
				sb.append(words);
				wq.offerFirst(w);
			}
		}
		if(isName){
			word.setSpeechs("nr");
		}
		word.setWordString(sb.toString());
	}
	/**
	 * Accepts a surname, a two-character word tagged nr but not nrf whose first character is a
	 * surname, or any two-character nz word; these match the shapes distinguish expects.
	 */
	public boolean judge(Word word){
		if(seg.isSurName(word.getString())
				||(word.getSpeechs().get(0).startsWith("nr") 
						&& !word.getSpeechs().get(0).contains("nrf") && word.getLength()==2 && seg.isSurName(word.getString().substring(0, 1)))
						||(word.getSpeechs().get(0).startsWith("nz") && word.getLength()==2 )){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * A preceding nnt word lowers the cost by 3, so 8.0 becomes 5.0 and passes 5.83.
	 */
	public boolean isName(String word,String w){
		double pos = possibility(word,w);
		if(preWord != null && preWord.getSpeechs().get(0).contains("nnt")){
			pos -= 3;
		}
		if(pos<threshold){
			return true;
		}else{
			return false;
		}
	}
	public boolean isName(String word,String w,String w1){
		double pos = possibility(word,w,w1);
		if(preWord != null && preWord.getSpeechs().get(0).contains("nnt")){
			pos -= 3;
		}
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
		// The geometric mean keeps two-character names on the scale of one-character ones.
		// Example: surNamePos 0.1, double1Pos 0.04 and double2Pos 0.01 give sqrt 0.02 and a cost
		// of -ln(0.002) ≈ 6.2.
		double pos = 0.0;
		if(w.length()==1){
			pos = -Math.log(seg.surNamePos(word) * seg.singlePos(w));
		}
		if(w.length() == 2){
			pos = -Math.log(seg.surNamePos(word) * Math.sqrt(seg.double1Pos(w.substring(0,1)) * seg.double2Pos(w.substring(1,2))));
		}
		return pos;
	}
	/**
	 * return possibility of the operator if word and w gather
	 */
	public double possibility(String word,String w,String w1){
			// Uses the same geometric-mean cost for a given name passed as two separate
			// characters.
			double pos = -Math.log(seg.surNamePos(word) * Math.sqrt(seg.double1Pos(w) * seg.double2Pos(w1)));

		return pos;
	}
}
