/*
 * Answers a travel question typed on standard input by splitting it into place and scenic-spot
 * terms and then sending it either to a knowledge-base lookup or to a text-similarity match.
 * getAnswer drives the flow: ReadData fills the province, city and spot lists from travelData.txt,
 * fenCi matches the question against those lists to build a "、"-separated term string, and
 * sentenceAnalysis turns that string into a route code. Codes "1" and "2" go to the ImportIndex
 * recommendation queries, any other non-null code gives a fixed reply, and null sends the
 * stop-word-filtered terms through VectorSimTest. The lists are instance state, so ReadData has to
 * run before fenCi can find any term.
 */
package com.brabevel.questionTour;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

public class GetAnswer {
	
    public ArrayList<String> mingCi;
    public ArrayList<String> tingYongCi;
    /**
     * Province, city and spot names loaded by ReadData and searched by fenCi and sentenceAnalysis.
     */
    public ArrayList<String> shengList;
    public ArrayList<String> shiList;
    public ArrayList<String> jingDianList;
     
    /**
     * These are relative file names, so FileReader resolves them against the process working
     * directory.
     */
    public String tingyongWords;
    public String traveldata;
     
    /**
     * Helpers created once per instance: vectorSimTest handles questions that get no route code,
     * and importIndex handles the spot recommendations.
     */
    public VectorSimTest vectorSimTest;
    public ImportIndex importIndex;
     
    public GetAnswer() {
        this.mingCi = new ArrayList<String>();
        this.tingYongCi = new ArrayList<String>();
        this.shengList = new ArrayList<String>();
        this.shiList = new ArrayList<String>();
        this.jingDianList = new ArrayList<String>();
         
        this.tingyongWords = "tingyongci.txt";
        this.traveldata = "travelData.txt";
         
        this.vectorSimTest = new VectorSimTest();
        this.importIndex = new ImportIndex();
    }
     
    // 读取停用词并过滤
    public String clearTingYongCi(String line)throws IOException{
        // Reads the stop-word file on every call, one word per line, appending each to tingYongCi.
        // It then keeps only the "、"-separated terms of line that are not stop words and rejoins
        // them with "、". Example: with "的" a stop word, "A、的、B" becomes "A、B"; an empty line, or
        // one made only of stop words, gives an empty string.
        BufferedReader in = new BufferedReader(new FileReader(tingyongWords));
        String temp = null;
        while((temp=in.readLine())!=null){
            tingYongCi.add(temp);
        }
        String[] split = line.split("、");
        StringBuffer segContens = new StringBuffer();
        for(int i=0;i<split.length;i++){
            if(tingYongCi.contains(split[i])){
                ;
            }else{
                // The separator goes only before terms after the first, so the result never starts
                // with "、".
                if(segContens.length()==0){
                    segContens.append(split[i]);
                }else{
                    segContens.append("、").append(split[i]);
                }
            }
        }
        in.close();
        return segContens.toString();
    }
     
    // 读取（省，市，景点）库
    public void ReadData()throws IOException{
        // Each line is split on "_": field 0 goes to shengList, field 1 to shiList, and every
        // further field to jingDianList. A line "P_C_S1_S2" therefore adds one province, one city
        // and two spots.
        BufferedReader in = new BufferedReader(new FileReader(traveldata));
        String ch = null;
        String[] s;
        while((ch=in.readLine())!=null){
            s = ch.split("_");
            for(int i=0;i<s.length;i++){
                if(i==0){
                    shengList.add(s[i]);         //省级列表
                }else if(i==1){
                    shiList.add(s[i]);           //市级列表
                }else
                    jingDianList.add(s[i]);      //景点列表
            }
        }
        in.close();
    }
     
    // 问句分词
    public String fenCi(String keywords) throws IOException{
        // Scans the question from left to right. At each position it tries, in this order, a 2-
        // then 3-character province, a 2- then 3-character city, the literal 北京, then spot names
        // of 2 to 6 characters, and takes the first hit. A hit is appended with a trailing "、" and
        // i jumps past it: i=i+1 plus the loop's ++ skips 2 characters. Because shorter lengths
        // are tried first, a 2-character name wins over a longer one that starts at the same
        // position.
        StringBuffer fenciString = new StringBuffer();
        WordSegmentation ws = new WordSegmentation();
        int length = keywords.length();
        // 末尾补空格，避免向后截取时越界
        keywords = keywords + "     ";
        for(int i=0;i<length;i++){
            if(shengList.contains(keywords.substring(i, i+2))){    //省级特征词判断
                fenciString.append(keywords.substring(i, i+2)).append("、");
                i=i+1;
            }else if(shengList.contains(keywords.substring(i, i+3))){   //省级特征词判断
                fenciString.append(keywords.substring(i, i+3)).append("、");
                i=i+2;
            }else if(shiList.contains(keywords.substring(i, i+2))){    //市级特征词判断
                fenciString.append(keywords.substring(i, i+2)).append("、");
                i=i+1;
            }else if(shiList.contains(keywords.substring(i, i+3))){    //市级特征词判断
                fenciString.append(keywords.substring(i, i+3)).append("、");
                i=i+2;
            }else if(keywords.substring(i, i+2).equals("北京")){       //地名特征词判断
                fenciString.append(keywords.substring(i, i+2)).append("、");
                i=i+1;
            }else if(jingDianList.contains(keywords.substring(i, i+2))){ //景点特征词判断
                fenciString.append(keywords.substring(i, i+2)).append("、");
                i=i+1;
            }else if(jingDianList.contains(keywords.substring(i, i+3))){//景点特征词判断
                fenciString.append(keywords.substring(i, i+3)).append("、");
                i=i+2;
            }else if(jingDianList.contains(keywords.substring(i, i+4))){//景点特征词判断
                fenciString.append(keywords.substring(i, i+4)).append("、");
                i=i+3;
            }else if(jingDianList.contains(keywords.substring(i, i+5))){//景点特征词判断
                fenciString.append(keywords.substring(i, i+5)).append("、");
                i=i+4;
            }else if(jingDianList.contains(keywords.substring(i, i+6))){//景点特征词判断
                fenciString.append(keywords.substring(i, i+6)).append("、");
                i=i+5;
            }else{                                                     
                        ws.SegText1(ws.segTitle(keywords.substring(i, i+1)), "before");
                        // A character that matches no list is passed alone to WordSegmentation,
                        // and whatever segTitle returns is appended as is, with no "、" added by
                        // this method.
                        fenciString.append(ws.segTitle(keywords.substring(i, i+1)));
            }
        }
        return fenciString.toString();
    }
     
    /**
     * Returns "1" when the string ends in 景点, the text before those two characters is not a city
     * in shiList, and the first "、" term is a province. Returns "2" for the same ending when the
     * first term is not a province, "3" for any other string longer than 3 characters, and null
     * otherwise. The input must be at least two characters long, or the first substring call
     * throws.
     */
    public String sentenceAnalysis(String fenci) throws IOException{
        String analysis = null;
        String lastName = fenci.substring(fenci.length()-2,fenci.length());
// 判断问句是否为"XX有哪些景点？"或"XX省有哪些景点？"之类的问句 
        if(lastName.equals("景点") && !(shiList.contains(fenci.substring(0, fenci.length()-2)))){
            if(shengList.contains(fenci.split("、")[0])){
                System.out.println("getXX省备查景点");
                analysis = "1";
            }else{
                System.out.println("getXX有哪些景点");
                analysis = "2";
            }
        }else if(fenci.length() > 3){
            analysis = "3";
        }
        return analysis;
    }
 
 
    /**
     * Runs the whole pipeline for one question. Only a null code reaches the similarity matcher,
     * which happens for a term string of at most 3 characters that did not take the 景点 route.
     * There SegText1 must come before ReadText2 and Simconput2, because Simconput2 compares the
     * user words that SegText1 stored with the library that ReadText2 loaded.
     */
    public String getAnswer(String question) throws IOException{
        //读取（省，市，景点）库
        ReadData();
        //问句分词
        String fenci = fenCi(question);
        //分析问题
        String analysis = sentenceAnalysis(fenci);
        String answer = null;
        if(analysis == null){
            fenci = clearTingYongCi(fenci);
            vectorSimTest.SegText1(fenci);
            vectorSimTest.ReadText2();
            answer = vectorSimTest.Simconput2();
        } else{
            if("1".equals(analysis)){
                // Both recommendation routes pass on the first "、" term, which is the place name
                // fenCi found at the start of the question.
                String[] split = fenci.split("、");
                System.out.println(split[0]);
                answer = importIndex.GetShenguijian(split[0]);
            }else if("2".equals(analysis)){
                String[] split = fenci.split("、");
                System.out.println(split[0]);
                answer = importIndex.GetTuijian(split[0]);
            }else{
                answer = "此功能开发中。。";
            }
        }
        return answer;
    }
    /**
     * Reads a single line from standard input and prints the answer it produces.
     */
    public static void main(String[] args) throws IOException{
        GetAnswer get = new GetAnswer();
        System.out.println("请输入问题：");
        Scanner input = new Scanner(System.in);
        String question = input.nextLine();
        System.out.println(get.getAnswer(question));
    }
}
