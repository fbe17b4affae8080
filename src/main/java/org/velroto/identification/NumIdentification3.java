/*
 * Builds larger numeric expressions from a run of words. judge accepts Arabic digits, Chinese
 * numeral words, 十分, and 零点 or 一点. distinguish sends 十分 to ruleOneRecognize to merge it with a
 * preceding time word, and 零点 or 一点 to ruleTwoRecognize. Words in cDigitSet or whose first part of
 * speech is "m" go to recognizeNum. recognizeNum takes a prefix from the previous word, numerals
 * joined by a connector, a suffix such as 多 or %, and a unit word, then sets "m" or "mq". Words
 * that do not fit are pushed back with offerFirst, and the class keeps no per-call state beyond
 * its static sets.
 */
package org.velroto.identification;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.velroto.mmseg4j.Seg;
import org.velroto.mmseg4j.Word;
import org.velroto.seg.WordQueue;

/**
 * 数词处理规则
 * 1.分类整理出“小”的数词连接，如：数+词，数+量+词，数+量三种情况
 * 2.分类整理出“大”数词连接量词和字符共四种情况，主要是处理一些数词特征不明显的情况
 * 	阿拉伯数字：给出规则，数+（量）+（词）
 * 	中文数字：数+（量）+（词），又分为阿拉伯型（多、半）和中文型（量内数 ）
 * 3.类似一百多套等一些特殊的也做了相应的组合
 */
public class NumIdentification3 extends AbstractIdentification {
	//一些判定所使用的特殊意义的字符
	private static String[] PrefixStr = { "第", "㏒","㏑" };
	/**
	 * Connectors allowed between two numeral runs, used for ranges, decimals, fractions and
	 * ratios. A connector is kept only when a numeral follows it.
	 */
	private static String[] MidfixStr = { "-","—","~","到","至",".","．","·","•","点","/","／","分之",":","∶","："};
	/**
	 * Appended at most once, after the numeral run and before any unit word.
	 */
	private static String[] SuffixStr = { "多", "余", "来", "%", "％", "‰" };
	/**
	 * Characters that judgeQuantity accepts as a unit outright, before any dictionary lookup.
	 */
	private static String[] FQuantityStr = { "\u2032", "\u2033", "\u00b0", "\u2103", "\u2109", "\u3395", "\u3396",
				"\u3397", "\u3398", "\u33c4", "\u33a3", "\u33a4", "\u33a5", "\u33a6", "\u3399", "\u339a", "\u339b",
				"\u339c", "\u339d", "\u339e", "\u339f", "\u33a0", "\u33a1", "\u33a2", "\u33ca", "\u338d", "\u338e",
				"\u338f", "\u33cf", "\u3388", "\u3389", "\u33c8", "\u33a7", "\u33a8", "\u33b0", "\u33b1", "\u33b2",
				"\u33b3", "\u33b4", "\u33b5", "\u33b6", "\u33b7", "\u33b8", "\u33b9", "\u3380", "\u3381", "\u3382",
				"\u3383", "\u3384", "\u33ba", "\u33bb", "\u33bc", "\u33bd", "\u33be", "\u33bf", "\u3390", "\u3391",
				"\u3392", "\u3393", "\u3394", "\u33c0", "\u33c1", "\u338a", "\u338b", "\u338c", "\u33d6", "\u33c5",
				"\u33ad", "\u33ae", "\u33af", "\u33db", "\u33a9", "\u33aa", "\u33ab", "\u33ac", "\u33dd", "\u33d0",
				"\u33d3", "\u33c3", "\u33c9", "\u33dc", "\u33c6" };
	/**
	 * Matched as whole words, not per character. Unlike NumIdentification's character set, it
	 * includes 半, 几 and ○.
	 */
	private static String[] CDigitStr = { "一", "二", "三", "四", "五", "六", "七",
			"八", "九", "十", "零", "千", "百", "万", "亿", "两", "半", "几", "○" };
	//模式集合
	protected static Set<String> preStrSet = new HashSet<String>();
	protected static Set<String> midStrSet;
	protected static Set<String> sufStrSet;
	protected static Set<String> fQuantitySet;
	protected static Set<String> cDigitSet;
	//数据初始化
	static {
		for (int i = 0; i < PrefixStr.length; i++) {
			preStrSet.add(PrefixStr[i]);
		}
		midStrSet = new HashSet<String>();
		for (int i = 0; i < MidfixStr.length; i++) {
			midStrSet.add(MidfixStr[i]);
		}
		sufStrSet = new HashSet<String>();
		for (int i = 0; i < SuffixStr.length; i++) {
			sufStrSet.add(SuffixStr[i]);
		}
		fQuantitySet = new HashSet<String>();
		for (int i = 0; i < FQuantityStr.length; i++) {
			fQuantitySet.add(FQuantityStr[i]);
		}
		cDigitSet = new HashSet<String>();
		for (int i = 0; i < CDigitStr.length; i++) {
			cDigitSet.add(CDigitStr[i]);
		}
	}
	public NumIdentification3(Seg seg) {
		super(seg);
	}
	//-------------------------辅助函数 
	//数目词模查找
	public void recognizeNum(WordQueue wq,Word word) throws IOException{
		//循环查找阿拉伯型大数词
		StringBuffer sb=new StringBuffer();
		sb.append(word.getString());
		//如果存在前缀则加上
		Word preWord=wq.getPreword();
		// A prefix such as 第 on the previous word is moved into this word, and pollLast takes it
		// off the queue's tail. For example, 第 + 3 gives 第3.
		if(preWord!=null&&this.judgePrefix(preWord)){
			sb.insert(0, preWord.getString());
			wq.pollLast();
		}
		Word w=wq.next();
		//先处理阿拉伯型大数词
		if(w==null)wq.offerFirst(w);//出现null则放回队列
		// Each pass appends one numeral and reads on. A connector ends the loop after one more
		// numeral run, so 3 - 5 - 7 yields 3-5 and the loop stops at the second -.
		while(w!=null){
			if(this.judgeDigit(w)	||this.judgeCDigit(w)){//如果有继续数词列
				sb.append(w.getString());
				w=wq.next();
				if(w==null) wq.offerFirst(w); //出现null则放回队列
			}
			else if (this.judgeMidfix(w)) {//中间如果有连接符，则看后面是不是数词，如果是往后面继续，反则向前返回
				Word midWord=w;
				w=wq.next();
				// When no numeral follows the connector, both words go back in reverse order, and
				// the word keeps what was joined so far with the tag "m".
				if(w==null||(!this.judgeDigit(w)&&!this.judgeCDigit(w))) {
					wq.offerFirst(w);//后面还原
					wq.offerFirst(midWord);
					word.setSpeechs("m");
					word.setWordString(sb.toString());
					return;
				}else{//符合要求的数词列继续向后面延伸
					sb.append(midWord.getString());
					while(w!=null&&(this.judgeDigit(w)	||this.judgeCDigit(w))){
						sb.append(w.getString());
						w=wq.next();
					}
					break;//阿拉伯型大数词已经组合完成，此时w跳出循环时已经是取出的非数词词元
				}
			}
			else break;//如果是不是数词列，跳出循环
		}	
		// A null here means the input ended right after the numerals, so no suffix or unit check
		// is made.
		if(w==null){
			word.setSpeechs("m");
			word.setWordString(sb.toString());
			return;
		}
		//阿拉伯型大数词已经组合完毕，继续判断后面是否有后缀如多，余等
		if(this.judgeSuffix(w)){
			//如果后面有后缀，把后缀组合进来，此时w肯定为后缀词元
			sb.append(w.getString());
			// Like every read in this method, this one may return null. judgeQuantity and
			// judgeNzIsMq treat null as false.
			w=wq.next();//向后再提取一个词元，同样也有可能提取到null
			if(w==null) wq.offerFirst(w);
		}
		//判断后面是否是数量词修饰，如“万美元”等
		if(this.judgeQuantity(w)||this.judgeNzIsMq(w)){
			//如果是
			sb.append(w.getString());
			// One 半 or 多 after the unit is absorbed as well. For example, 一 个 半 gives 一个半 if 个 is
			// a unit in seg.
			w=wq.next();
			if(w!=null){//双数词
				if(w.getString().equals("半"))sb.append("半");
				else if(w.getString().equals("多"))sb.append("多");
				else wq.offerFirst(w);
			}else{//双数词 
				wq.offerFirst(w);
			}
			word.setSpeechs("mq");
			word.setWordString(sb.toString());
			return;
		}else{//如果没有数量词修饰,此时的w是非数量词元，也可能为null
			//但w可能为数词列，可能为非数词列但可以与前面组合如：两人、半个（个类型另作判断识别），
			wq.offerFirst(w);
			// The word that ended the run (possibly null) has just been returned to the queue
			// head, so the next identifier sees it.
			word.setSpeechs("m");
			word.setWordString(sb.toString());
			return;
		}
	}
	//四的小数词规则一
	public void ruleOneRecognize(WordQueue wq,Word word) throws IOException{
		// The merge happens only when the previous word's first part of speech is "t", for example
		// 三点 + 十分 giving 三点十分 tagged "t". Otherwise the word is left unchanged.
		Word preWord=wq.getPreword();
		if(preWord==null) return;
		if(!preWord.getSpeechs().get(0).equals("t")) return;
		//如果前边是时间量词
		preWord =wq.pollLast();//取出前边的时间量词，并清除
		String str=preWord.getString()+word.getString();
		word.setSpeechs("t");
		word.setWordString(str);
	}
	//四的小数词规则二
	public void ruleTwoRecognize(WordQueue wq,Word word) throws IOException{
		//判断是否存在于后面紧连的中文数连接
		Word nextWord=wq.getNextword();
		// getNextword is tested before any next() call. Words are consumed only when it is a
		// Chinese numeral, so 零点 五 becomes 零点五.
		if(nextWord==null) {
			return;
		}
		if(!judgeCDigit(nextWord)) return;
		//如果存在
		StringBuffer sb=new StringBuffer();
		sb.append(word.getString());
		Word w =wq.next();
		while(w!=null&&this.judgeCDigit(w)){
			sb.append(w.getString());
			w=wq.next();
			if(w==null) wq.offerFirst(w);
		}
		if(w==null){
			//提取到了所有的中文列数词
			word.setSpeechs("m");
			word.setWordString(sb.toString());
			return;
		}
		if(w.getString().equals("多")||w.getString().equals("余")){
			//后面出现多余情况
			sb.append(w.getString());
			w=wq.next();
			if(w==null) wq.offerFirst(w);
		}
		//后面判断是否出现类型词修饰
		if(this.judgeQuantity(w)||this.judgeNzIsMq(w)){
			//如果类型词存在
			sb.append(w.getString());
			// The unit word is kept and not pushed back. Unlike recognizeNum, no 半 or 多 is looked
			// for after it.
			word.setSpeechs("mq");
			word.setWordString(sb.toString());
		}else{
			//没有类型词
			wq.offerFirst(w);//最后的w可能是null
			word.setSpeechs("m");
			word.setWordString(sb.toString());
		}
	}
	
	//-----------------------入口方法	-------------------------
	@Override
	public void distinguish(WordQueue wq,Word word) throws IOException{
		//识别“十分”情况
		if(word.getString().equals("十分")){
			// 十分, 零点 and 一点 are matched before the set and tag test, so they never reach
			// recognizeNum.
			ruleOneRecognize(wq, word);
		}
		//识别“零点”，“一点”的情况
		else if(word.getString().equals("零点")||word.getString().equals("一点")){
			ruleTwoRecognize(wq, word);
		}else	if(this.cDigitSet.contains(word.getString())||
			word.getSpeechs().get(0).equals("m")){//识别"尾两大连用","两亿","五千万"等数词
			// An Arabic digit whose first part of speech is not "m" passes judge but matches no
			// branch here, so it stays unchanged.
			recognizeNum(wq, word);
		}
	}
	
	/**
	 * Tests are ordered from cheapest to most specific. Only the word itself is examined; no queue
	 * access happens here.
	 */
	@Override
	public boolean judge(Word word) {
		//原词是阿拉伯数字
		if(this.judgeDigit(word)) return true;
		//原词是一些中文列数词
		if(this.judgeCDigit(word)) return true;
		//识“十分”
		if(word.getString().equals("十分")) return true;
		//“零点”，“一点”
		if(word.getString().equals("零点")||word.getString().equals("一点")) return true;//非数词但有可能与后面组合
		return false;
	}
	
	//-----------------模型判断-----------------
		//判断词元是否是阿拉伯数字
		public boolean judgeDigit(Word word){
			if(word.getType()=="digit") return true;
			return false;
		}
		//判断是否是中文列数词
		public boolean judgeCDigit(Word word){
			//如果是如下的词元
			if(cDigitSet.contains(word.getString())) return true;
			//如果是语义为能用阿拉伯数字代替的汉字数词列，如“九九八十一”等
			List<String> ls=word.getSpeechs();
			// Any listed part of speech equal to "m" counts, not only the first one as in
			// distinguish.
			for (String string : ls) {
				if(string.equals("m"))
					return true;
			}
			return false;//没有命中的情况
		}
		
		//判断词元是否是类型词，如“年”，“分米”
		public boolean judgeQuantity(Word word){
			// null returns false, so callers can pass a possibly-null w straight in. The checks
			// run in this order: symbol set, an "x" first tag on at most three characters,
			// seg.isUnit, and then any tag containing "q".
			if(word==null) return false;
			if(fQuantitySet.contains(word.getString())) return true;
			//判断是不是定义中的大写英文字符所表示的量词
			if(word.getSpeechs().get(0).equals("x")&&word.getLength()<=3) return true;
			//判断是不是词库中定义的量词
			if(this.seg.isUnit(word.getString())) return true;
			//判断是不是nz，如千米，但是有可能是普通名词，而且就算是量词能用上次方法判断的，这次只是辅助
			List<String> ls=word.getSpeechs();
			for (String string : ls) {
				if(string.contains("q")) return true;
			}
			return false;
		}
	
		//判断词元是否是数词加量词组成的类型词如:千米，首字为中文数词，末字为量词
		public boolean judgeNzIsMq(Word word){
			//只处理长度为2到4的词元
			if(word==null) return false;
			// For example, 千米 counts when 千 is in cDigitSet and seg.isUnit accepts 米. Words of
			// length 1, or of 5 or more, are rejected.
			String str=word.getString();
			int len=str.length();
			if(len<2||len>4) return false;
			String fChar=String.valueOf(str.charAt(0));
			String lChar=String.valueOf(str.charAt(len-1));
			if(cDigitSet.contains(fChar)){
				if(seg.isUnit(lChar))	return true;
			}
			return false;
		}	
		//判断是否是前缀
		public boolean judgePrefix(Word word){
			if(preStrSet.contains(word.getString())) return true;
			return false;
		}
		//判断是否是中缀
		public boolean judgeMidfix(Word word){
			if(midStrSet.contains(word.getString())) return true;
			return false;
		}
		//判断是否是后缀
		public boolean judgeSuffix(Word word){
			if(sufStrSet.contains(word.getString())) return true;
			else return false;
		}
}
