/*
 * Node contract for SimpleTreeBuilder: id, parent id, payload, child list.
 */
package com.melritra.qframe.taglib;

import java.util.List;

public interface SimpleTreeNode {

	public String getId();

	public String getPid();

	public Object getNode();

	public void addChild(SimpleTreeNode node);

	public List getChildren();

}
