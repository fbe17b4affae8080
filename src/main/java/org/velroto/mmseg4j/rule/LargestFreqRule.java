/*
 * Keeps the chunks whose summed word frequency equals the highest seen, except that a TT chunk
 * close to that maximum can displace all others. addChunk must see every chunk before remainChunks
 * runs, since both filters read largestSumFreq and maxMode; reset clears them for the next batch.
 */
package org.velroto.mmseg4j.rule;

import java.util.Iterator;
import java.util.List;

import org.velroto.mmseg4j.Chunk;
import org.velroto.mmseg4j.Seg;

public class LargestFreqRule extends Rule{
	private int maxMode=Chunk.OTHER;
	public LargestFreqRule(Seg seg) {
		super(seg);
		
	}

	private double largestSumFreq = Integer.MIN_VALUE;

	public void addChunk(Chunk chunk) {
		// Using >= lets a later chunk that ties the maximum overwrite maxMode.
		if (chunk.getSumFreq(seg) >= largestSumFreq) {
			largestSumFreq = chunk.getSumFreq(seg);
			maxMode=chunk.getMode();
		}
		super.addChunk(chunk);
	}

	public void reset() {
		largestSumFreq = Integer.MIN_VALUE;
		maxMode=Chunk.OTHER;
		super.reset();
	}
	
	protected boolean isRemove(Chunk chunk) {
		if (chunk.getSumFreq(seg) < largestSumFreq) {
			return true;
		}
		return false;
	}

	// TT 模式的 chunk 频率接近最大值时，只保留该 chunk
	public List<Chunk> remainChunks(){
		Iterator<Chunk> it=chunks.iterator();
		while(it.hasNext()){
			 Chunk chunk = it.next();
			 if (chunk.getMode() == Chunk.TT&&maxMode == Chunk.OTH) {
					// With a largest sum of 100, a TT chunk above 95 (above 90 under OTHZ) is
					// returned alone.
					if(chunk.getSumFreq(seg) > largestSumFreq*0.95){
						chunks.clear();
						chunks.add(chunk);
						return chunks;
						}
			 }else if(chunk.getMode() == Chunk.TT&&maxMode ==Chunk.OTHZ){
				 if(chunk.getSumFreq(seg) > largestSumFreq*0.90){
						chunks.clear();
						chunks.add(chunk);
						return chunks;
						}
			 }else if(chunk.getMode() == Chunk.TT&&maxMode ==Chunk.OTO){
				 if(chunk.getSumFreq(seg) > largestSumFreq*0.95){
						chunks.clear();
						chunks.add(chunk);
						return chunks;
						}
			 }
			 if (isRemove(chunk)) {
					it.remove();
				}
		}
		return chunks;
	}
	
	
}
