/*
 * Recognizes numeral words during segmentation and merges the words after them into one word with
 * a part-of-speech tag. judge sorts the current word as Arabic digits, simple Chinese numeral
 * characters, a 第-prefixed numeral or a time-tagged word, and records the kind in instance flags.
 * distinguish reads those flags through calNum and the dis* helpers. The helpers pull further
 * words from the WordQueue and hand back with offerFirst any word that does not extend the
 * numeral. The flags and the queue are shared instance state, so judge must run on the same word
 * before distinguish. The result is tagged "t", "mq" or "m".
 */
package org.velroto.identification;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import org.velroto.mmseg4j.Seg;
import org.velroto.mmseg4j.Word;
import org.velroto.seg.WordQueue;

public class NumIdentification extends AbstractIdentification {
	private static String NUMSTRING = "一二三四五六七八九十零千百万亿两";
	/**
	 * Filled once from NUMSTRING in the static block. judgeCDigit, judgeD and disTime test single
	 * characters against it.
	 */
	protected static Set<Character> charSet=new HashSet<Character>();//存储基础数词
	//判断数词的标志
	protected boolean isDigit;//阿拉伯数字
	/**
	 * These flags are set by judge and its helpers. calNum checks isDigit, then isCDigit, then
	 * isD, so when judgeTime sets several, the earliest one decides which continuation reader
	 * runs.
	 */
	protected boolean isCDigit;//中文简单数词
	protected boolean isD;//含“第”的数词
	/**
	 * Set only by disydword, when 多 or 余 is followed by a unit or time word. While it is true,
	 * distinguish skips the unit and time lookups.
	 */
	protected boolean isYD;//含“多”和“余”的数词
	/**
	 * Also set by disTime and distime1 when they absorb a time word, which turns the final tag
	 * into "t".
	 */
	private boolean time;//含有时间量的数词
	/**
	 * Set by disQuantity when a unit word follows. It gives the tag "mq" only if time is not also
	 * set.
	 */
	private boolean quantity;
	/**
	 * Stored so the recursive helpers can read and push back words without the queue being passed
	 * to them.
	 */
	private WordQueue wq;
	// 初始化数词
	static {
		for (int i = 0; i < NUMSTRING.length(); i++) {
			charSet.add(NUMSTRING.charAt(i));
		}
	}
	public NumIdentification(Seg seg) {
		super(seg);
	}
	////////////////核心判断函数////////////
	@Override
	public void distinguish(WordQueue wq,Word word) throws IOException {	
		// setPreWord runs before any wq.next() call, while the queue still ends at the word that
		// came before this one.
		this.setPreWord(wq);
		this.wq=wq;
		StringBuilder sb=new StringBuilder();
		//处理结果
		sb.append(word.getString());
		// A time-tagged word goes through distime1, which extends the numeral itself. For example,
		// with 三 十 多 年 where 年 is a time word in seg, calNum appends 十 and disydword appends 多年
		// and sets isYD. The unit and time lookups are then skipped, giving 三十多年 tagged "m".
		if(time){
			//如果是简单时间量
			 sb.append(distime1());
		}else{
			sb.append(calNum());
			sb.append(disydword());
			if(!isYD){//如果没有余与多
				sb.append(disQuantity());//判断是否存在计量词
				sb.append(disTime());//判断是否和时间量连
			}
		}
		// time is checked first, so a word that took both a unit and a time word ends up tagged
		// "t".
		if (time) {
			word.setSpeechs("t");
		} else if (quantity) {
			word.setSpeechs("mq");
		} else {
			word.setSpeechs("m");
		}
		word.setWordString(sb.toString());
	}
	//////////////////判断是否是数词/////////////////////////
	@Override
	public boolean judge(Word word) {
		// Clears the kind flags for each new word; isYD is cleared inside disydword instead.
		// judgeTime is tried last and is the only check that sets more than one flag.
		isDigit=false;
		isCDigit=false;
		isD=false;
		time=false;
		quantity=false;
		if(judgeDigit(word)) return true;
		if(judgeCDigit(word)) return true;
		if(judgeD(word)) return true;
		return judgeTime(word);
	}
	//===============================一些辅助判断======
	//判断是否是阿拉伯数字
	public boolean judgeDigit(Word word){
		if(word.getType()=="digit"){
			isDigit=true;
			return true;
		}else{
			return false;
		}
	}
		//判断是否含有时间量词
	public boolean judgeTime(Word word){
		// Only the first listed part of speech is checked. Setting isDigit makes calNum run
		// disdigitword for this word later.
		if(word.getSpeechs().get(0).equals("t")){
			time=true;
			isDigit=true;
			isCDigit=true;
			return true;
		}else{
			return false;
		}
	}
	//判断是否是简单中文数词		
	public boolean judgeCDigit(Word word){
		// The loop stops at the first character not in charSet, and i equal to the length means
		// every character matched. For example, 三十五 passes while 三个 stops at 个. A zero-length word
		// also passes, because i starts equal to 0.
		int i;
		for(i=0;i<word.getLength();i++){
			if(!(charSet.contains(word.toString().charAt(i)))){
				break;
			}
		}
		if(i==word.getLength()){
			isCDigit=true;
			return true;
		}
		return false;
	}
	//判断是否是简单中文数词		
		public boolean judgeCDigit(String wordstr){
			int i;
			for(i=0;i<wordstr.length();i++){
				if(!(charSet.contains(wordstr.toString().charAt(i)))){
					break;
				}
			}
			if(i==wordstr.length()){
				isCDigit=true;
				return true;
			}
			return false;
		}
		//////////////数词判断相关的一些函数///////////
	//判断是否含有第的中文数词
	public boolean judgeD(Word word){
		// A bare 第 counts. A longer word must start with 第 and end with a charSet character, so
		// 第二十 passes and 第三个 fails.
		if(word.getLength()==1&&word.getString().charAt(0)=='第'){
			isD=true;
			return true;
		}else if(word.getLength()>1&&word.getString().charAt(0)=='第'&&charSet.contains(word.getString().charAt(word.getLength()-1))){
			isD=true;
			return true;
		}else{
			return false;
		}
		
	}
	/**
	 * Reads on recursively after an Arabic number. A separator (., ',', the full-width forms or 点)
	 * is kept only when a numeral follows it, so 3 . 5 becomes 3.5. Chinese numerals are appended
	 * and reading continues, and a percent sign ends the run. Any other word goes back and an
	 * empty string is returned. The judgeDigit and judgeCDigit calls here also set isDigit and
	 * isCDigit as a side effect.
	 */
	public String disdigitword() throws IOException{
		//处理阿拉伯数字后续的数词、小数点和百分号
		StringBuilder sb=new StringBuilder();
		Word word=wq.next();
		if (word==null) {
			wq.offerFirst(word);
		}else {
			if (word.getString().equals(".")||word.getString().equals(",")
					||word.getString().equals("．")||word.getString().equals("，")||word.getString().equals("点"))
			{
				Word w=wq.next();
				if(w==null){
					wq.offerFirst(w);
					wq.offerFirst(word);
				}
				else if (this.judgeDigit(w)||this.judgeCDigit(w)) {
					
					sb.append(word.getString());
					sb.append(w.getString());
					sb.append(disdigitword());
				}else {
					// The two words are offered in reverse order, so the separator is at the head
					// again.
					wq.offerFirst(w);
					wq.offerFirst(word);
				}
			}else if (this.judgeCDigit(word)) {
				sb.append(word.getString());
				sb.append(disdigitword());
			}else if (word.getString().equals("%")||word.getString().equals("％")) {
				sb.append(word.getString());
			}		
			else {
				wq.offerFirst(word);
			}
		}
		return sb.toString();
	}
	/**
	 * Like disdigitword, but only 点 acts as a separator. After 点 and a numeral it switches to
	 * disdigitword, so 三 点 五 % becomes 三点五%.
	 */
	public String discdigitword() throws IOException{
		//处理中文数词后续的数词和“点”
		StringBuilder sb=new StringBuilder();
		Word word=wq.next();
		if (word==null) {
			wq.offerFirst(word);
		}
		else if (word.getString().equals("点")) {
			Word w=wq.next();
			if(w==null){
				wq.offerFirst(w);
				wq.offerFirst(word);
			}
			else if (this.judgeDigit(w)||this.judgeCDigit(w)) {
				
				sb.append(word.getString());
				sb.append(w.getString());
				sb.append(disdigitword());
			}else {
				wq.offerFirst(w);
				wq.offerFirst(word);
			}
		}else if (this.judgeCDigit(word)) {
			sb.append(word.getString());
			sb.append(discdigitword());
		}else {
			wq.offerFirst(word);
		}
		return sb.toString();
	}
	//判断数词与时间量的组合
	public String distimeNum() throws IOException{
		// Appends one numeral word and then whatever disdigitword adds after it. Anything else is
		// pushed back.
		StringBuilder sb=new StringBuilder();
		Word word=wq.next();
		if (word==null) {
			wq.offerFirst(word);
		}else if(this.judgeCDigit(word)||this.judgeDigit(word)) {
			sb.append(word.getString());
			sb.append(disdigitword());
		}
		else {
			wq.offerFirst(word);
		}
		return sb.toString();
	}
	//判断是否含有计量词
	public String disQuantity() throws IOException{
		// Consumes at most one word, keeping it only when seg.isUnit accepts it.
		StringBuilder sb=new StringBuilder();
		Word w=wq.next();
		if(w==null){
			this.wq.offerFirst(w);
		}else if (this.seg.isUnit(w.getString())) {
			quantity=true;
			sb.append(w.getString());
		}else {
			this.wq.offerFirst(w);
		}
		return sb.toString();
	}

	//判断是否含有双数词
	public void disDouble(){
		
	}
	//判断是否含有时间量词
		public String disTime() throws IOException{
			// After absorbing a time word, the method looks one word further. A second split time
			// word or a numeral is appended, and then calNum and disTime run again, so chains of
			// numeral and time words keep joining until a word fails both tests.
			StringBuilder sb=new StringBuilder();
			Word word=wq.next();
			if(word==null){
				wq.offerFirst(word);
			}
			else if (seg.isTime(word.getString())||(word.getSpeechs().get(0).equals("t")&&charSet.contains(word.getString().charAt(0)))) {//为了识别九十八中拆分的时间量词，建立数词表用charSet
				sb.append(word.getString());
				time=true;//如果存在时间量词，设置标识，用于判断词性
				Word w =wq.next();
				if (w==null) {
					wq.offerFirst(w);
				}else if ((w.getSpeechs().get(0).equals("t")&&charSet.contains(w.getString().charAt(0)))) {//判断时间量的再一次出现，连续时间量词
					sb.append(w.getString());
					sb.append(calNum());//解决连续时间量出现，后面数词跟着的问题
					sb.append(disTime());
				}else if(this.judgeDigit(w)||this.judgeCDigit(w)) {//解决两个时间量，后面数词连在一起的问题
					sb.append(w.getString());
					sb.append(calNum());
					sb.append(disTime());
				}
				else {
					wq.offerFirst(w);
				}
			}
			else wq.offerFirst(word);
			return sb.toString();
		}
		//中文数词时间量判断，利用第一个数作为时间量词的标识
		public String distime1() throws IOException{
			// Used for time-tagged words. judgeTime set isDigit, so calNum runs disdigitword
			// first, and then the same time-word chaining as disTime applies.
			StringBuilder sb=new StringBuilder();
			String num=calNum();
			sb.append(num);
			Word word=wq.next();
			if(word==null){
				wq.offerFirst(word);
			}
			else if (seg.isTime(word.getString())||(word.getSpeechs().get(0).equals("t")&&charSet.contains(word.getString().charAt(0)))) {//为了识别九十八中拆分的时间量词，建立数词表用charSet
				sb.append(word.getString());
				time=true;//如果存在时间量词，设置标识，用于判断词性
				Word w =wq.next();
				if (w==null) {
					wq.offerFirst(w);
				}else if ((w.getSpeechs().get(0).equals("t")&&charSet.contains(w.getString().charAt(0)))) {//判断时间量的再一次出现，连续时间量词
					sb.append(w.getString());
					sb.append(calNum());//解决连续时间量出现，后面数词跟着的问题
					sb.append(disTime());
				}else if(this.judgeDigit(w)||this.judgeCDigit(w)) {//解决两个时间量，后面数词连在一起的问题
					sb.append(w.getString());
					sb.append(calNum());
					sb.append(disTime());
				}
				else {
					wq.offerFirst(w);
				}
			}
			else wq.offerFirst(word);
			return sb.toString();
		}
	
	//判断以“第”开头的数词
	public String disdword() throws IOException{
		// Appends every following digit or Chinese-numeral word, so 第 三 十 adds 三十. It stops and
		// pushes back at the first other word.
		StringBuilder sb=new StringBuilder();
		Word word=wq.next();
		if (word==null) {
			wq.offerFirst(word);
		}
		else if (this.judgeDigit(word)||this.judgeCDigit(word)) {
			sb.append(word.getString());
			sb.append(disdword());
		}else {
			wq.offerFirst(word);
		}
		return sb.toString();
	}
	//判断“多”和“余”情况
	public String disydword() throws IOException{
		// 多 or 余 is kept only together with the unit or time word after it; otherwise both words
		// go back in their original order. Resetting isYD at entry keeps a value from an earlier
		// word from carrying over.
		StringBuilder sb=new StringBuilder();
		Word word=wq.next();
		isYD=false;
		if (word==null) {
			wq.offerFirst(word);
		}else if (word.getString().equals("多")||word.getString().equals("余")) {
			Word w =wq.next();
			if (w==null) {
				wq.offerFirst(w);
				wq.offerFirst(word);
			}else if (this.seg.isUnit(w.toString())||this.seg.isTime(w.getString())) {
				sb.append(word);
				sb.append(w);
				isYD=true;
			}else {
				wq.offerFirst(w);
				wq.offerFirst(word);
			}
		}else {
			wq.offerFirst(word);
		}
		return sb.toString();
	}
	/**
	 * Dispatches on the flags in a fixed priority. With no flag set it reads nothing and returns
	 * an empty string.
	 */
	public String calNum() throws IOException{
		StringBuilder sb=new StringBuilder();
		if(isDigit){
			sb.append(disdigitword());
		}else if (isCDigit) {
			sb.append(discdigitword());
		}else if(this.isD){
			sb.append(disdword());
		}
		return sb.toString();
	}
}
