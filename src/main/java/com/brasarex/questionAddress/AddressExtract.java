/*
 * Finds place names and the attributes asked about in a question that has already been split into
 * space-separated word/tag tokens. readAndPutHashmap must run first. It loads the rule file, maps
 * each phrase to the attribute that heads its line, and keeps the phrases in file order. extract
 * then resets its per-call state and collects the ns-tagged tokens. It takes the first rule phrase
 * found with no other noun after the last place name and builds a name---attribute string. A short
 * question that ends in a place name and has no attribute yields that name paired with 简介.
 */
package com.brasarex.questionAddress;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

public class AddressExtract {
	//读取规则库的路径
	private String readerGuizePath = "/yebol/knowledgebase/data/address/AddressAttribute.txt";
	//定义一个HashMap存储读入的数据-这里的一个模式匹配可能会存在一个问题，
	//就是加入我这次查询出来的数据刚好和下边规则库中的某一个相同，而且有得到了全部的结果，这个数据不需要进行数据库查询导致多查询操作
	private HashMap<String,String> guizeMap = new HashMap<String,String>();
	//定义一个ArrayLIst用来存储这些key值,便于截取
	private ArrayList<String> listKey = new ArrayList<String>();
	//定义一个ArrayList来存储同一个字符串中的多个attribute
	private ArrayList<String> listAttribute = new ArrayList<String>();
	//定义一个ArrayList来存储同一个字符串的多个ns
	private ArrayList<String> listNs = new ArrayList<String>();
	//定义一个ArrayList来存储剩余的名词部分
	private ArrayList<String> listn = new ArrayList<String>();//其实这个部分没有用啊，我引入了却没有用他
	//定义的一个字符串,用来拼接识别出的ns和属性
	private String extracted = "";
	//定义一个初值为false的标志flag,当改值为true的时候就代表识别出了他的attribute
	private boolean flag = false;
	//表示包不包含see类的词，表示是一个什么关系的问句
	private boolean hasRelation = false;
	//表示ns的个数
	private int count = 0;
	private String middle = "";
	
	//读取规则库文件，并将读到的数据放到一个HashMap键值对中，方便从公式中取属性
	public void readAndPutHashmap() throws IOException{
		BufferedReader readerGuize = new BufferedReader(new InputStreamReader(new FileInputStream(readerGuizePath), "utf-8"));
		String lineGuize = null;
		
		while((lineGuize = readerGuize.readLine())!= null){
			//按照每行的"，"将数组分为若干部分，存进数组
			String[] ws = lineGuize.split("，");
			for(int i = 1; i<ws.length; i++){
				// Each line reads attribute，phrase，phrase… and is split on the full-width comma.
				// Every later field maps back to field 0, so a phrase repeated on a later line
				// points to the later attribute but is listed in listKey twice.
				guizeMap.put(ws[i],ws[0]);
				listKey.add(ws[i]);
			}
		}
	}
	
	//用来提取问句中的出现的数据属性并和名词结合在一个，
	public String extract(String question) throws IOException{
		String result = "";
		//在没调用一次这个方法的时候我要首先把那些临时变量清空到初值
		listAttribute.clear();
		listNs.clear();
		listn.clear();
		extracted = "";
		middle = "";
		count = 0;
		flag = false;
		hasRelation = false;
		//将读入的question根据“ ”截取成有用的字符串
		String[] ws = question.split(" ");
		//描述一个数组后，然后使用for循环给临时变量赋值
		boolean nFlag = false;
		for(String str:ws){
			// Tokens have the form word/tag. An ns token already in extracted is not counted again.
			if(str.contains("/ns")&&!extracted.contains(str)){
				extracted +=str+"---";
				listNs.add(str);
				count++;
				nFlag = true;
			}
		}
		//写一个嵌套函数遍历得到的match中的每一项
		for(String w:listKey){
			//在向listAttribute中添加元素是我需要对其先遍历一次看去有没有相同的元素，判断是否要加入作为结果
			//判断第一项ns后面不能含有任何别的名词这是啊
			int first = 0;
			int last = 0;
			// first ends as the index of the last ns token, and last as the index of the last
			// other noun (tag contains n but is not ns or nsf) whose word is not part of the
			// phrase. For example, "A/ns B/n" with a phrase lacking B gives first 0 and last 1, so
			// the phrase is rejected.
			if(question.contains(w)){
				String[] sw = question.split(" ");
				for(int i = 0; i<sw.length; i++){
					if(sw[i].contains("/ns")){
						first = i;						
					}
					// Every token must contain "/", otherwise indexing [1] throws
					// ArrayIndexOutOfBoundsException.
					if(sw[i].split("/")[1].contains("n")){
						if((!sw[i].split("/")[1].equals("ns"))&&(!sw[i].split("/")[1].equals("nsf"))){
							if(!w.contains(ws[i].split("/")[0])){
								last = i;
							}
						}						
					}
				}
				//在这里我进行一个规则的制定，当一句话之前是这种规则库的有，就不用添加这个特殊的规则
				//如果是在某些地方的话，就需要分析一下这句话啦，这句话当前用的是什么词汇嘛
				if(last<=first){
					//增加一个规则不能添加住在某地的内容，因为那是需要查询关系的
					if(w.equals("在/p 哪里/rys")||w.equals("在/p 哪/ry")){//表示住居住的属性啦暂时n没有
						//如果还有动词直接就去public的方法，看住居住在某某地方啊			
						boolean vflag = false;
						String[] sv = question.split(" ");
						int num = 0;
						//标记住的位置住和后边在住的判断（因为逻辑是正确的，所以直接找无关动词字眼就行）
						for(int i = 1; i<sv.length; i++){
							// The two-token phrase is found by joining neighbouring tokens. num
							// stays 0 if it is absent. Any verb from num onward rejects the phrase
							// and lets later phrases be tried.
							if((sv[i-1]+" "+sv[i]).equals(w)){
								num = i;
								break;
							}
						}
						//在住的位置往后找就行啦
						for(int i = num; i<sw.length; i++){
							if(sv[i].contains("/v")){
								vflag = true;
								break;					
							}
						}
						if(vflag == false){
							extracted += guizeMap.get(w);
							listAttribute.add(guizeMap.get(w));
							flag = true;
							break;
						}						
					}
					else{
						extracted += guizeMap.get(w);
						listAttribute.add(guizeMap.get(w));
						flag = true;
						break;//时间比较短的话就不要检测完啦
					}
				}
			}
		}			
			//如果这句话里有很多属性，则直接返回全部的数据
			//count = ns
			//flag即标记有属性出现
			if(count>1&&flag){
				for(String nr:listNs){
					if(nr.contains("/ns")){
						for(String key:listAttribute){
							result = nr + "---"+key;
							System.out.println(nr+"---"+key);
						}
					}
				}
				return result; 
			}//只有一个属性，名词直接返回属性
			else if(count == 1&&flag){
				// A single place name returns extracted as it stands, in the form
				// name/ns---attribute.
				result = extracted;
			}//识别不出来什么属性的但是是获取全部的属性时
			else if(!flag&&ws.length<=3&&ws[ws.length-1].contains("/ns")){
				for(String nr:listNs){
					result = nr + "---"+"简介";
				}					
				return result;
			}
		return result;
	}
}
