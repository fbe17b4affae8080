/*
 * Drops a chunk by scoring each adjacent pair of a one-length and a two-length word against
 * character lists read through UsedChar.inList, printing the chunk and scores to standard output.
 * Each of the three characters adds 1 when it sits in the list for its position: lists 1, 4 and 6
 * feed k1, and lists 2, 3 and 5 feed k2. The first pair that triggers removal ends the scan.
 */
package org.velroto.mmseg4j.rule;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.velroto.mmseg4j.Chunk;
import org.velroto.mmseg4j.Seg;
import org.velroto.mmseg4j.Word;

public class ThreeRuleV2 extends Rule {

	public ThreeRuleV2(Seg seg) {
		super(seg);
	}
	public static  String [] LS= new String [6];
	
	/**
	 * Filled from LS in the static block; isRemove reads UsedChar's sets, not these.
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
	protected boolean isRemove(Chunk chunk) {
		System.out.println(chunk);
		if (chunks.size() == 1) { //只剩一个 chunk 不做过滤
			return false;
		}
		
		Word preWord = new Word("");
		
		for (int i = 0; i < chunk.getCount(); i++) {
			Word w = chunk.getWord(i);
			int k1=0,k2=0;
			if ( 
					((w.getLength() == 2) && 
							 (preWord.getLength() == 1))
					){
				k1=UsedChar.inList(1, preWord.getString().charAt(0))+UsedChar.inList(4, w.getString().charAt(0))+UsedChar.inList(6, w.getString().charAt(1));
				k2=UsedChar.inList(2, preWord.getString().charAt(0))+UsedChar.inList(3, w.getString().charAt(0))+UsedChar.inList(5, w.getString().charAt(1));
				System.out.println("k1--"+k1+"k2---"+k2);
				// For a single word followed by a double word, the chunk is removed when k2
				// outscores k1, for example k1 1 and k2 2; a tie keeps it.
				if(k1<k2){
					System.out.println("remove--"+chunk);
					return true;}
			}
			if ((w.getLength() == 1) && 
							 (preWord.getLength() == 2)){
				k1=UsedChar.inList(1, preWord.getString().charAt(0))+UsedChar.inList(4, preWord.getString().charAt(1))+UsedChar.inList(6, w.getString().charAt(0));
				k2=UsedChar.inList(2, preWord.getString().charAt(0))+UsedChar.inList(3, preWord.getString().charAt(1))+UsedChar.inList(5, w.getString().charAt(0));
				System.out.println("k1--"+k1+"k2---"+k2);
				// A double word followed by a single word uses the opposite test and removes the
				// chunk when k1 is higher.
				if(k1>k2){
					System.out.println("remove--"+chunk);
					return true;}
			}						
			preWord = w;
		}
		return false;
	}
}
