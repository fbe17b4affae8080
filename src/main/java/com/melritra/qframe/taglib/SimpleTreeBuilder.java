/*
 * Builds a forest from a flat list of SimpleTreeNode by matching each node's pid to a parent's id,
 * starting from a VRoot, and build returns the root's children. A map keyed by id holds the nodes
 * not yet placed; removing each node before recursing attaches it at most once.
 */
package com.melritra.qframe.taglib;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SimpleTreeBuilder {

	private List data;

	public List build() {
		VRoot root = new VRoot();
		Map dataMap = createMap(data);
		getChildren(root, dataMap);
		return root.getChildren();
	}

	private Map createMap(List list) {
		Map dataMap = new HashMap();
		Iterator iter = list.iterator();
		while (iter.hasNext()) {
			SimpleTreeNode node = (SimpleTreeNode) iter.next();
			dataMap.put(node.getId(), node);
		}
		return dataMap;
	}

	private void getChildren(SimpleTreeNode pNode, Map dataMap) {
		// Scans the whole list for every parent, so building costs one full pass per placed node.
		Iterator iter = data.iterator();
		while (iter.hasNext()) {
			SimpleTreeNode node = (SimpleTreeNode) iter.next();
			if (equals(node.getPid(), pNode.getId())) {
				SimpleTreeNode child = (SimpleTreeNode) dataMap.get(node.getId());
				if (child != null) {
					pNode.addChild(child);
					dataMap.remove(node.getId());
					getChildren(child, dataMap);
				}
			}
		}
	}

	/**
	 * Null matches only null; otherwise ordinary string equality.
	 */
	private boolean equals(String id1, String id2) {
		if (id1 == null && id2 == null)
			return true;
		if (id1 != null)
			return id1.equals(id2);
		return false;
	}

	public List getData() {
		return data;
	}

	public void setData(List data) {
		this.data = data;
	}

}
