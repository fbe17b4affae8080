package com.brabevel.segword;

//分词接口尚未完成，调用时直接抛出错误
public class SegWords {

	/**
	 * Every call throws an Error with the message below and never returns a string.
	 */
	public String toSegWordsByInternet(String userInput){
		throw new Error("Unresolved compilation problem: \n\tThe method getInstance() in the type Seg is not applicable for the arguments (String, String, String)\n");
	}

	public String toSegWordsByLocality(String userInput) {
		throw new Error("Unresolved compilation problem: \n\tUnhandled exception type IOException\n");
	}
	
	public static void main(String[] args) {
		SegWords st = new SegWords();
		// The call throws, so nothing is printed.
		System.out.println(st.toSegWordsByInternet("四川省成都市西南交通大学"));
	}
	
}
