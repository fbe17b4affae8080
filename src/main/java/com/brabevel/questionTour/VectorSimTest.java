/*
 * Picks a stored answer for a question by counting how many words it shares with a library of
 * sample questions. SegText1 segments the user's question into Questionlist. ReadText2 loads
 * question.txt and answer.txt, segments each library question into QuestionCompleteList and pairs
 * it by index with AnswerCompleteList. Simconput2 scores every library question against the user
 * words and returns the answer of the best one. The three must be called in that order, since
 * Simconput2 reads only the lists the other two filled; all segmentation uses the Seg returned by
 * SegAnalyzer.getSeg().
 */
package com.brabevel.questionTour;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

import org.velroto.demo.*;

public class VectorSimTest {
      public ArrayList<String> Tingyongci;
      public ArrayList<String> LibraryQuestionList;
      public ArrayList<String> Wordstwolist;
      public ArrayList<String> LibraryAnswerList;
      /**
       * Segmented words of the current user question; each SegText1 call replaces them.
       */
      public ArrayList<String> Questionlist;
      public ArrayList<String> QuestionComputlist;
      /**
       * One score per library question, index-aligned with QuestionCompleteList during a single
       * Simconput2 call.
       */
      public  ArrayList<Double> QuestionSimlist;
      public ArrayList<String> QuestionComlist;
      /**
       * Index-aligned with AnswerCompleteList: entry i holds library question i's words in
       * ArrayList.toString form, and AnswerCompleteList entry i holds its answer line.
       */
      public ArrayList<String> QuestionCompleteList;
      public ArrayList<String> AnswerCompleteList;
      public ArrayList<String> guoduQuestionCompleteList;
      public ArrayList<String> guoduAnswerCompleteList;
      public ArrayList<String> guodu;
      public String tingyongWords;
      public String traveldata;
      public VectorSimTest()
  	{
  		this.Tingyongci = new ArrayList<String>();
  		this.LibraryQuestionList = new ArrayList<String>();
  		this.Wordstwolist = new ArrayList<String>();
  		this.LibraryAnswerList = new ArrayList<String>();
  		this.Questionlist = new ArrayList<String>();
  		this.QuestionComputlist = new ArrayList<String>();
  		this.QuestionSimlist = new ArrayList<Double>();
  		this.QuestionComlist = new ArrayList<String>();
  		this.QuestionCompleteList = new ArrayList<String>();
  		this.AnswerCompleteList = new ArrayList<String>();
  		this.guoduQuestionCompleteList = new ArrayList<String>();
  		this.guoduAnswerCompleteList = new ArrayList<String>();
  		this.guodu = new ArrayList<String>();
  		this.tingyongWords = "tingyongci.txt";
		this.traveldata = "travelData.txt";
		
  	}
      /**
       * Same stop-word filter as GetAnswer.clearTingYongCi. On each call it appends the lines of
       * tingyongci.txt to Tingyongci, drops the "、"-separated terms found there and rejoins the
       * rest with "、".
       */
      public String ClearTingyongci(String line)throws IOException{
    		BufferedReader in11 = new BufferedReader(new FileReader(tingyongWords));
    		String temp = null;
    		while((temp=in11.readLine())!=null){
    			Tingyongci.add(temp);
    		}
    		String[] split = line.split("、");
    		StringBuffer segContens = new StringBuffer();
    		for(int i=0;i<split.length;i++){
    			if(Tingyongci.contains(split[i])){
    				;
    			}else{
    				if(segContens.length()==0){
    					segContens.append(split[i]);
    				}else{
    					segContens.append("、").append(split[i]);
    				}
    			}
    		}
    		in11.close();
    		return segContens.toString();
    	}
      //对用户问句分词并构建词语集合
      public void SegText1(String question) throws IOException
  	{
  		// Clearing first means that only the latest question's words take part in the comparison.
  		Questionlist.clear();
  		
  		Seg segWord = SegAnalyzer.getSeg();
  		
  		StringReader reader = new StringReader(question);
  		Iterator<Word> itWords = segWord.seg(reader);
  		Word word = null;
  	

  		while(itWords.hasNext()){
  			word= itWords.next();
  			
  			Questionlist.add(word.getValue());
  			
  		}
  		
  	}
      
    // 加权问题一分词
      public void ReadText2() throws IOException
      {
      	// Every list is cleared first, so a repeated call reloads the library instead of adding to
      	// it.
      	LibraryAnswerList.clear();
      	LibraryQuestionList.clear();
      	ArrayList<String> text2 = new ArrayList<String>();
      	QuestionComlist.clear();
      	QuestionCompleteList.clear();
      	AnswerCompleteList.clear();
      	guodu.clear();
      	Tingyongci.clear();
      	int qz = 1;	
      	BufferedReader in = new BufferedReader(new FileReader("question.txt"));
      	String temp = null;
      	while((temp = in.readLine())!=null ){
      		LibraryQuestionList.add(temp);
      	}
      	in.close();
      	// Answers are paired with questions by line number, so answer.txt needs at least as many
      	// lines as question.txt, or LibraryAnswerList.get(i) throws.
      	BufferedReader in2 = new BufferedReader(new FileReader("answer.txt"));
      	String answer = null;
      	while((answer = in2.readLine())!=null ){
      		LibraryAnswerList.add(answer);
      	}
      	in2.close();
      	
       Seg segWord = SegAnalyzer.getSeg();
     

      //新建文本问题库
      for(int i =0;i <LibraryQuestionList.size();i++)
      {	
      	text2.clear();
      	StringReader reader = new StringReader(LibraryQuestionList.get(i));
      	Iterator<Word> itWords = segWord.seg(reader);
      	Word word = null;		

      	// qz is the weight named in the method comment; at 1 the loop body runs once, so each word
      	// is added once.
      	for(int k = 0; k < qz; k++ )
      	{
      		while(itWords.hasNext()){
      			word = itWords.next();
      			text2.add(word.getValue());
      			
      			}
      			itWords = segWord.seg(reader);
      		}
      	// toString copies the words into a string such as "[a, b]", so clearing text2 for the next
      	// question leaves this entry unchanged.
      	QuestionCompleteList.add(text2.toString());
      	AnswerCompleteList.add(LibraryAnswerList.get(i));
      	
      	}
      }	
                  
      //计算用户问句与问题库中各问句的相似度，返回最相近问句的答案
      public String Simconput2() {
    	  guodu.clear();
    	  QuestionSimlist.clear();
    	  for(int j=0;j<QuestionCompleteList.size();j++){
    		  
    		int Counti2 = 0;
    		int Countj2 =0;
    		double addbuf1 = 0.0;
    		double addbuf2 = 0.0;
    		//Str1是用户问句的分词结果
    		String Str1 = Questionlist.toString();
    		//Str2是问题库中第j个问句的分词结果
    		String Str2 = QuestionCompleteList.get(j);

    		// Both strings are segmented again here; Str1 is the bracketed list form of
    		// Questionlist, not the raw question.
    		Seg segword = SegAnalyzer.getSeg();
    		StringReader Reader1 = new StringReader(Str1);
    		StringReader Reader2 = new StringReader(Str2);
    		Iterator<Word> itWords = segword.seg(Reader1);
    		Word word = null;
    		ArrayList<String> Strbuf1 = new ArrayList<String>();

    		// countNum1 counts tokens before duplicates are removed, and the score multiplies by
    		// this count.
    		int countNum1 = 0;
    		while(itWords.hasNext())
    		{
    			//Strbuf1是用户问句的不同分词词语单元
    			word = itWords.next();
    			Strbuf1.add(word.getValue());
    			countNum1 = countNum1 + 1;
    		}		
    		
    		// LinkedHashSet drops repeated words while keeping first-seen order, so each shared
    		// word is counted once.
    		Strbuf1 = new ArrayList<String>(new LinkedHashSet<String>(Strbuf1));
    		
    		ArrayList<String> Strbuf2 = new ArrayList<String >();
    		int countNum2 = 0;
    		itWords = segword.seg(Reader2);
    		while(itWords.hasNext())
    		{
    			//Strbuf2是分词输入要匹配句子的不同分词分词词语单元
    			word = itWords.next();
    			Strbuf2.add(word.getValue());
    			countNum2 = countNum2 + 1;
    		}
    		Strbuf2 = new ArrayList<String>(new LinkedHashSet<String>(Strbuf2));

    		// Score = shared distinct words + (distinct user words × user token count).
    		// Example: 3 distinct user words (3 tokens) against a library question sharing 2 of
    		// them gives 2 + 3 × 3 = 11. The second term is the same for every library question,
    		// so the one sharing the most words scores highest.
    		for(;Counti2<Strbuf1.size();Counti2++){
    		double multBuf1 = 0.0;
    			Countj2 = 0;
    			for(;Countj2<Strbuf2.size();Countj2++){
    				//如果句子1的第Counti2个不同词在句子2的词语单元中出现
    				if(Strbuf1.get(Counti2).equals(Strbuf2.get(Countj2)))
    				{
    					multBuf1 = multBuf1 + 1;
    				}
    			}
    			addbuf1 = addbuf1 + multBuf1;
    			addbuf2 = addbuf2 + countNum1;
    		}
    		//相同词语数与句子1词数的累加值作为句子1句子2的相似程度
    		QuestionSimlist.add(addbuf2+addbuf1);
    		
    	  }
    	  // Needs at least one library question: an empty question.txt makes get(0) throw. Strict
    	  // < keeps the earliest index on ties. Example: scores [11, 14, 14] select index 1.
    	  double maxSim = QuestionSimlist.get(0);
    	  double sim = 0.0;
    	  int location = 0;
    	  for(int i = 0;i<QuestionSimlist.size();i++){
    		  sim = QuestionSimlist.get(i);

    		  if(maxSim < sim){
    			  maxSim = sim;
    			  location = i;
    		  }
    			// Each score is zeroed after it is read, and the list is cleared again at the
    			// start of the next call.
    			QuestionSimlist.set(i,0.0);
    			  
    		
    	  	
    	  }
    	  
    	  // A score below 6.0 is rejected with a fixed reply. Example: 2 distinct user words (2
    	  // tokens) sharing 1 word score 1 + 2×2 = 5 and are rejected. With 3 distinct words the
    	  // second term alone is 9, so any library question passes.
    	  if(maxSim<6.0){
    		  return ("我不知道，请更详细的描述你的问题。");
    	  }
    		  else{
    			  return (AnswerCompleteList.get(location));
    		  }
          
      }
      /**
       * Sample run of the three steps on one fixed question passed through Seg.toHtml, printing
       * the chosen answer.
       */
      public void main(String[] args) throws IOException
      {
      	VectorSimTest VectorSimTEST = new VectorSimTest();
      	
   
  	   String Content = Seg.toHtml(("东营有哪些特产"));
  	   VectorSimTEST.SegText1(Content);
  	   VectorSimTEST.ReadText2();
  	   System.out.println(VectorSimTEST.Simconput2());
  	   
  	   
      
      }

  
  
  }
