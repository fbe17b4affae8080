package org.velroto.mmseg4j.rule;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UsedChar {
	public static  String [] LS= new String [6];
	
	/**
	 * Built once at class load, one set per LS entry in the same order. Later changes to LS do not
	 * reach inList, and repeated characters are stored once.
	 */
	public static List < Set< Character >> LSets=new ArrayList < Set< Character >>(6);
	static {
	LS[0]="不在和上对有的为并新高年着从多等过了当以是与会就做更日受外无种";
	LS[1]="适分通发实需转参合集节今决生特工战主表部常规简没农区身统完制公";
	LS[2]="面定别年现路求长动目备除口立次度空入为业";
	LS[3]="生数政工调内事气保处请经前任下表等防关可美清意公军力难电及具流其世市限相效眼优指装话配士";
	LS[4]="的地和了是为时上在中有给性新将向会里数敌对部下带或派日小则从而分";
	LS[5]="量理民动兵产业行都心子制员备国节去生务队物作持合年求围形治实道方府格工活积家进类立律率命校展整证置质见";
	for (int i=0;i<6;i++) {
		 Set<Character> LSet= new HashSet<Character>();
		for (char c:LS[i].toCharArray()) {
			LSet.add(c);
		}
		LSets.add(LSet);
	}
	}
	// 字符在第 lnum 个字表（从 1 起）中返回 1，否则返回 0
	public static int inList(int lnum,char c){
		// lnum must be 1 to 6, or get throws IndexOutOfBoundsException.
		if(LSets.get(lnum-1).contains(c)){
			return 1;
		}
		return 0;
	}
	public static void main(String[] args) {
		
	}
}
