/*
 * Holds one query result: the set of Knowledge items that were fetched and the total hit count. It
 * renders them as text, with a header line giving the total followed by each item on its own line.
 */
package org.velroto.knowledgebase;

import java.util.Iterator;
import java.util.Set;

/**
 * Query结果接口的实现
 *
 */
public class AnswerImpl implements Answer 
{
	private Set<Knowledge> kwSet;
	/**
	 * Set from the search's total hit count, so it can differ from the number of items in kwSet.
	 */
	private int totalkw;
	
	public void setKwSet(Set<Knowledge> kwSet) {
		this.kwSet = kwSet;
	}

	public void setTotalkw(int totalkw) {
		this.totalkw = totalkw;
	}

	public AnswerImpl(Set<Knowledge> kwSet, int totalkw) 
	{
		this.kwSet = kwSet;
		this.totalkw = totalkw;
	}

	@Override
	public Set<Knowledge> getKwSet() 
	{
		return kwSet;
	}

	@Override
	public int getTotalkw() 
	{
		return totalkw;
	}
	
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("一共有"+totalkw+"个结果\n");
		// Items print in the set's iteration order, which is hit order when the set is the
		// LinkedHashSet built by KnowledgeQueryImpl.
		Iterator<Knowledge> it = kwSet.iterator();
		while(it.hasNext())
		{
			Knowledge kw = it.next();
			sb.append(kw+"\n");
		}
		return sb.toString();
	}

	@Override
	public String getString() 
	{
		return toString();
	}
	
	public static void main(String[] args) 
	{
	}

}
