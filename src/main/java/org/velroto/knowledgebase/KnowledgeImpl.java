/*
 * Represents one knowledge item as an insertion-ordered map from attribute name to Attribute. It
 * can be built empty, from a given map, from a Lucene Document or from a MongoDB record. Both
 * conversion constructors drop keys that start with "@" or "_", so only the remaining attributes
 * are kept. Adding an attribute under a name that already exists replaces it. equals and hashCode
 * compare name/attribute pairs without regard to order, so a set of these items holds identical
 * records only once.
 */
package org.velroto.knowledgebase;

import com.mongodb.DBObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.lucene.document.Document;
import org.apache.lucene.index.IndexableField;

/**
 * 知识库中知识对象的实现类 Map（String name, Attribute attribution）
 * 
 */
public class KnowledgeImpl implements Knowledge {

	protected Map<String, Attribute> attMap;

	public KnowledgeImpl() {
		attMap = new LinkedHashMap<String, Attribute>();
	}

	/**
	 * Keeps the given map itself, so later changes made through either reference show up in both.
	 */
	public KnowledgeImpl(Map<String, Attribute> attMap) {
		this.attMap = attMap;
	}

	@Override
	public int getAttSize() {
		return attMap.size();
	}
	
	@Override
	public Map<String, Attribute> getAttMap() {
		return attMap;
	}

	public void setAttMap(Map<String, Attribute> attMap) {
		this.attMap = attMap;
	}

	public void addAttribute(AttributeImpl att) {
		// Keyed by the attribute's own name, so a second attribute with the same name overwrites
		// the first.
		attMap.put(att.getName(), att);
	}

	public void addAttribute(String name, String value) {
		attMap.put(name, new AttributeImpl(name, value));
	}

	@Override
	public Attribute getAttribute(String name) {
		return attMap.get(name);
	}

	public KnowledgeImpl(Document doc) {
		this();
		List<IndexableField> fields = doc.getFields();
		for (int i = 0; i < fields.size(); i++) {
			// Skips fields named with "@" or "_", the prefixes KnowlegeInsert uses for its stored
			// control fields such as _id and @来源.
			if (!fields.get(i).name().startsWith("@")&&!fields.get(i).name().startsWith("_"))
				this.addAttribute(new AttributeImpl(fields.get(i).name(), fields.get(i).stringValue()));
		}
	}

	public KnowledgeImpl(DBObject obj) {
		this();
		Iterator<String> it = obj.keySet().iterator();
		while (it.hasNext()) {
			String key = it.next();
			if (!key.startsWith("_")&&!key.startsWith("@"))
			{
				// Strips the "**" prefix, so a key "**x" becomes attribute "x". KnowlegeInsert
				// leaves these keys out of the index, but they still appear in loaded results.
				if (key.startsWith("**"))
					this.addAttribute(new AttributeImpl(key.substring(2), (String) obj.get(key)));
				else
				{
					this.addAttribute(new AttributeImpl(key, (String) obj.get(key)));
				}
			}
		}
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		Iterator<String> it = attMap.keySet().iterator();
		while (it.hasNext()) {
			String name = it.next();
			// Each attribute's text is followed by a tab, so the output ends with a tab, and an
			// empty map gives an empty string.
			sb.append(attMap.get(name).toString());
			sb.append("\t");
		}
		return sb.toString();
	}
	
	public String getString()
	{
		return this.toString();
	}

	public Iterator<String> iterator() {
		return attMap.keySet().iterator();
	}

	@Override
	public boolean equals(Object obj) {
		// Requires the exact same runtime class, so an instance of a subclass never equals a plain
		// KnowledgeImpl.
		if (obj.getClass() != this.getClass())
			return false;

		KnowledgeImpl kw = (KnowledgeImpl) obj;
		if (kw.getAttSize() != this.getAttSize())
			return false;

		// Once the sizes match, each of kw's names must exist here, and kw's attribute for that
		// name must be among this map's values, under any name.
		Iterator<String> it = kw.iterator();
		while (it.hasNext()) {
			String name = it.next();
			if (this.containsName(name) && this.containsAtt(kw.getAttribute(name))) {

			} else {
				return false;
			}
		}
		return true;
	}

	public boolean containsAtt(Attribute att) {
		return attMap.containsValue(att);
	}

	public boolean containsName(String name) {
		return attMap.containsKey(name);
	}

	/**
	 * Adds each attribute's hash and its name's hash to seed 17, so the order of the map does not
	 * matter, as in equals.
	 */
	@Override
	public int hashCode() {
		int result = 17;
		Iterator<String> it = this.iterator();
		while (it.hasNext()) {
			String name = it.next();
			result += this.getAttribute(name).hashCode();
			result += name.hashCode();
		}

		return result;
	}

}
