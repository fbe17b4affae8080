/*
 * Answers a place question end to end: Fenci segments it, the rule file is reloaded, and a
 * name---attribute string is extracted. Query is then asked for that attribute, or for the name
 * alone when the attribute is 简介. The result is an empty string when extraction does not yield
 * exactly one pair, when the rule load fails, or when the query returns nothing.
 */
package com.brasarex.questionAddress;

import com.brabevel.questionPeople.Fenci;
import com.brabevel.questionPeople.Query;

import java.io.IOException;

public class AddressQuery {
	public String QueryAddress(String question){
		//查询结果
		String result = "";
		//问句分析-转换格式，将现在这个类中的方法都封装到一个接口中
		String resultFenci = "";
		String resultExtract="";
		Fenci fc = new Fenci();
		Query que = new Query();
		//分词转换格式
		resultFenci = fc.fenci(question);
		System.out.println(resultFenci);
		//属性规则化，关键词，将分词的结果的属性进行整合
		try {
			AddressExtract ae = new AddressExtract();
			ae.readAndPutHashmap();
			resultExtract = ae.extract(resultFenci);
			System.out.println(resultExtract);
		} catch (IOException e) {
			e.printStackTrace();
		}

		//此时的resultExtract含有我们需要的name和attribute信息
		String[] ws = resultExtract.split("---");
		// Only a single name---attribute pair is queried.
		if(ws.length==2){
			//如果是简介的话,只按名字查询
			if(ws[1].contains("简介")){
				// The /tag suffix is stripped so only the bare place word is queried.
				String name = ws[0].split("/")[0];
				String query = que.queryOnlyNr(name);
				if(!query.equals("")){
					result = query;
				}
			}else{
				String name = ws[0].split("/")[0];
				String query = que.query(name,ws[1]);
				if(!query.equals("")){
					result = query;
				}
			}		
		}
		return result;
	}

}
