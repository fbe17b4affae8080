/*
 * Renders a tree view from a flat list of beans that the request holds under the tag's name. Each
 * bean becomes a TreeNodeTag with an id, a parent id and a menu entry; the id and parent id are
 * read through reflective getters, and the menu entry has an HTML title and a treeNodeClicked
 * onClick call. SimpleTreeBuilder links the nodes, and each top-level node is hung under one
 * virtual root named after the tag. The resulting MenuRepository is put in the request before the
 * parent tag's start runs. The id cache and parsed title placeholders live on the tag instance and
 * are reset at each start.
 */
package com.melritra.qframe.taglib;

import com.fgm.web.menu.MenuComponent;
import com.fgm.web.menu.MenuRepository;

import fr.improve.struts.taglib.layout.treeview.TreeViewTag;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import javax.servlet.ServletRequest;
import javax.servlet.jsp.JspException;

import org.apache.commons.lang.ObjectUtils;

public class TreeTag extends TreeViewTag { 

	/**
	 * 对象ID属性值
	 */
	private String idProperty;
	
	/**
	 * 对象parent ID属性值
	 */
	private String pidProperty;
	
	/**
	 * 名称属性值
	 */
	private String titleProperty;
	
	/**
	 * CSS类样式值
	 */ 
	private String nodeStyleClass;
	
	/**
	 * 选中节点后返回值
	 */
	private String returnStr;
	
	/**
	 * Comma-separated names for the second array passed to treeNodeClicked; when null, the names
	 * in returnStr are used instead.
	 */
	private String receiveObjects;
	
	/**
	 * Beans of the current rendering, read in doStartLayoutTag; createList needs it to be
	 * non-null.
	 */
	private List data;
	
	@SuppressWarnings("unchecked")
	public int doStartLayoutTag() throws JspException {
		ServletRequest request=pageContext.getRequest();
		// Every element needs public getters for idProperty, pidProperty, titleProperty and each
		// returnStr entry.
		data = (List)request.getAttribute(super.getName());
		// A pooled tag instance renders again: the ids and title placeholders of the last rendering
		// are dropped.
		ids.clear();
		titleVariables = null;
		// Built and stored before super.doStartLayoutTag is called, so the menu is in place when
		// the parent tag's start logic runs.
		MenuRepository mr = create();
		pageContext.getRequest().setAttribute("com.fgm.web.menu.MENU_REPOSITORY",mr);
		return super.doStartLayoutTag();
	}
	
	/**
	 * A single root shared by all top-level nodes of one rendering. It is named after the tag so the
	 * menu can be found under that name.
	 */
	private MenuComponent virtualRoot= new MenuComponent();
	
	@SuppressWarnings("unchecked")
	private MenuRepository create() throws JspException{
		MenuRepository repo=new MenuRepository();
		// A fresh root for each rendering; reusing the old one would keep the previous rendering's
		// children.
		virtualRoot=new MenuComponent();
		virtualRoot.setName(super.getName());
		SimpleTreeBuilder stb=new SimpleTreeBuilder();
		stb.setData(createList());
		// build returns the top-level nodes; each one's MenuComponent carries the children
		// attached to it through TreeNodeTag.addChild.
		List root=stb.build();
		Iterator iter=root.iterator();
		while(iter.hasNext()){
			SimpleTreeNode node=(SimpleTreeNode)iter.next();
			virtualRoot.addMenuComponent((MenuComponent)node.getNode());
		};
		repo.addMenu(virtualRoot);
		return repo;
	}
	
	@SuppressWarnings("unchecked")
	private List createList() throws JspException{
		// Input order is kept; each TreeNodeTag builds its MenuComponent in its constructor, so
		// getter failures surface here as JspException.
		List dataList=new ArrayList(data.size());
		Iterator iter=data.iterator();
		while(iter.hasNext()){
			Object obj=iter.next();
			String id=getId(obj);
			String pid=getPid(obj);
			SimpleTreeNode stn=new TreeNodeTag(id,pid,obj);
			dataList.add(stn);
		}
		return dataList;
	}
	
	@SuppressWarnings("unchecked")
	private MenuComponent createMenu(Object obj, String id) throws JspException{
		MenuComponent menu=new MenuComponent();
		String description=getTitle(obj);
		// Only the id is escaped here; getTitle has escaped the placeholder values but leaves the
		// template text of titleProperty as written.
		StringBuffer title=new StringBuffer("<div id='"+escapeHtml(id)+"' ");
		// The default is written into the field, so it stays set on this tag instance for later
		// nodes and renderings.
		if(nodeStyleClass == null) {
			nodeStyleClass = "treeNode";
		}
		title.append("class='" + nodeStyleClass + "' ");
		title.append(">");
		title.append(description+"</div>");
		menu.setTitle(title.toString());
		menu.setName(id);
		// Example: id 7, receiveObjects "a,b", returnStr "code,name", bean code X1 and name Ann
		// give treeNodeClicked('7',new Array('a','b'),new Array('X1','Ann')); only the id and the
		// values are escaped for JavaScript.
		menu.setOnClick("treeNodeClicked('" + escapeJs(id) + "'," + getReceiveObjectsArray() + "," + getValueArray(obj) + ");");
		
		return menu;
	}
	
	/**
	 * Replaces the five HTML-special characters with entities, so a<b becomes a&lt;b; null comes
	 * back as null.
	 */
	private static String escapeHtml(String s) {
		if (s == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	/**
	 * Quotes, backslash, angle brackets, ampersand, control characters and the two Unicode line
	 * and paragraph separators are written as a backslash, u and four hex digits, padded with
	 * zeros; a single quote (hex 27) becomes backslash, u, 0027.
	 */
	private static String escapeJs(String s) {
		if (s == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '\'' || c == '"' || c == '\\' || c == '<' || c == '>' || c == '&'
					|| c < 0x20 || c == '\u2028' || c == '\u2029') {
				String hex = Integer.toHexString(c);
				sb.append("\\u");
				for (int j = hex.length(); j < 4; j++) {
					sb.append('0');
				}
				sb.append(hex);
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}
	
	/**
	 * Quotes each comma-separated name as it stands: "a,b" gives new Array('a','b'). String.split
	 * drops trailing empty parts, so "a,b," also gives two entries.
	 */
	private String toArray(String str){
		StringBuffer array = new StringBuffer("new Array(");
		String[] retValues = str.split(",");
		for(int i=0; i<retValues.length; i++) {
			array.append("'").append(retValues[i]).append("'");
			if( i<retValues.length-1 ) {
				array.append(",");
			}
		}
		array.append( ")" );
		return array.toString();
	}
	
	private String getReceiveObjectsArray() throws JspException {
		if(receiveObjects != null) {
			return toArray(receiveObjects);
		}
		return toArray(returnStr);
	}
	
	private String getValueArray(Object obj) throws JspException {
		StringBuffer nameArray = new StringBuffer("new Array(");
		// One value for each returnStr name, read through its getter; a null value becomes the
		// text null via String.valueOf.
		String[] retValues = returnStr.split(",");
		for(int i=0; i<retValues.length; i++) {
			nameArray.append("'").append(escapeJs(String.valueOf(getValue(obj, retValues[i])))).append("'");
			if( i<retValues.length-1 ) {
				nameArray.append(",");
			}
		}
		nameArray.append( ")" );
		return nameArray.toString();
	}
	
	/**
	 * Placeholder names parsed from titleProperty; null means they are not yet parsed for this
	 * rendering.
	 */
	private List titleVariables = null;
	
	/**
	 * 得到显示的标题
	 * @param obj
	 * @return
	 * @throws JspException
	 */
	public String getTitle(Object obj) throws JspException{
		// Placeholder names are parsed once per rendering.
		if( titleVariables == null ) {
			titleVariables = parseTitle(titleProperty);
		}
		String ret = titleProperty;
		java.util.Iterator ritter = titleVariables.iterator();
		while( ritter.hasNext() ) {
			String tv = (String)ritter.next();
			String value = ObjectUtils.toString(getValue(obj, tv), null);
			if( value == null ) {
				value = "";
			}
			// A null property value gives an empty string. quoteReplacement keeps a $ or backslash
			// in the value from being read as a group reference. Example: "{name} ({code})" with
			// name A&B and code 7 gives A&amp;B (7).
			ret = ret.replaceAll("\\{" + tv + "\\}", Matcher.quoteReplacement(escapeHtml(value)));
		}
		return ret;
	}
	
	private List parseTitle(String titles) {
		List titleProperties = new ArrayList(2);
		String start = "{";
		String end = "}";
		int startIndex = 0;
		int endIndex = 0;
		while( true ) {
			// The next '{' and the next '}' are found independently and paired in order. Example:
			// "{name} ({code})": the first pass finds 0 and 5, giving name; the second finds 8 and
			// 13, giving code; the third finds no '{' and returns. A template without braces
			// yields an empty list.
			startIndex = titles.indexOf(start,  startIndex);
			endIndex = titles.indexOf(end,  endIndex);

			if( startIndex < 0 || endIndex < 0 ) {
				return titleProperties;
			}
			titleProperties.add( titles.subSequence(startIndex+1, endIndex) );
			startIndex ++;
			endIndex ++;
		}
	}

	
	/**
	 * Ids cached per data object of one rendering, by identity.
	 */
	private Map ids=new IdentityHashMap();
	
	/**
	 * 得到对象ID
	 * @param Object obj
	 * @return
	 * @throws JspException
	 */
	public String getId(Object obj) throws JspException{
		// A null id is not cached, so it is read again on each call.
		Object id=ids.get(obj);
		if(id == null){
			id=getValue(obj,idProperty);
			ids.put(obj, id);

		}
		return ObjectUtils.toString(id, null);
	}
	
	/**
	 * 得到对象parent ID
	 * @param obj
	 * @return 对象parent ID
	 * @throws JspException
	 */
	public String getPid(Object obj) throws JspException{
		return ObjectUtils.toString(getValue(obj,pidProperty), null);
	}
	
	/**
	 * 得到对象中某个属性的值
	 * @param obj
	 * @param property 属性名
	 * @return
	 * @throws JspException
	 */
	public Object getValue(Object obj,String property) throws JspException{
		Object ret=null;
		Method m;
		// Example: name becomes getName. An empty property name throws
		// StringIndexOutOfBoundsException here, outside the try, so it is not wrapped in a
		// JspException.
		String getter="get"+property.substring(0,1).toUpperCase()+property.substring(1);
		try {
			// Public getters, also inherited ones, are found. Any failure is wrapped in a
			// JspException.
			m=obj.getClass().getMethod(getter,new Class[0]);
			ret=m.invoke(obj,new Object[0]);
		} catch (Exception e) {
			e.printStackTrace();
			throw new JspException(e);
		}
		return ret;
	}

	/**
	 * 将 idProperty 属性的值放入 id; pidProperty 属性的值放入 parent ID. 这样 nodes 就可以被转化为一个树形结构了
	 * 
	 */
	class TreeNodeTag implements SimpleTreeNode{
		private String id;
		private String pid;
		private List children=new ArrayList();
		MenuComponent menu;
		
		public TreeNodeTag(String id, String pid, Object obj) throws JspException{
			this.id=id;
			this.pid=pid;
			menu=createMenu(obj,id);
		}
		public String getId() {
			return id;
		}
		public String getPid() {
			return pid;
		}

		public Object getNode() {
			return menu;
		}

		/**
		 * Keeps the menu tree in step with the node tree: the child's MenuComponent is attached to
		 * this menu as well as stored in children.
		 */
		public void addChild(SimpleTreeNode stn) {
			menu.addMenuComponent((MenuComponent)stn.getNode());
			children.add(stn);
		}
		public List getChildren(){
			return children;
		}

	}
	
	public String getIdProperty() {
		return idProperty;
	}

	public void setIdProperty(String idProperty) {
		this.idProperty = idProperty;
	}
	
	public String getPidProperty() {
		return pidProperty;
	}

	public void setPidProperty(String pidProperty) {
		this.pidProperty = pidProperty;
	}
	
	public String getTitleProperty() {
		return titleProperty;
	}

	public void setTitleProperty(String titleProperty) {
		this.titleProperty = titleProperty;
	}
	
	public String getReturnStr() {
		return returnStr;
	}


	public void setReturnStr(String returnStr) {
		this.returnStr = returnStr;
	}

	public String getNodeStyleClass() {
		return nodeStyleClass;
	}

	public void setNodeStyleClass(String nodeStyleClass) {
		this.nodeStyleClass = nodeStyleClass;
	}

	public String getReceiveObjects() {
		return receiveObjects;
	}

	public void setReceiveObjects(String receiveObjects) {
		this.receiveObjects = receiveObjects;
	}

}
