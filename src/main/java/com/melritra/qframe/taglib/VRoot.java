/*
 * A tree node with no id and no parent id whose node is itself; it only collects children in the
 * order they are added.
 */
package com.melritra.qframe.taglib;

import java.util.ArrayList;
import java.util.List;

class VRoot implements SimpleTreeNode {
	private List children = new ArrayList();

	public String getId() {
		return null;
	}

	public String getPid() {
		return null;
	}

	public Object getNode() {
		return this;
	}

	public void addChild(SimpleTreeNode stn) {
		children.add(stn);
	}

	public List getChildren() {
		return children;
	}
}
