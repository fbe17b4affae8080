/*
 * Writes a map of head characters to item sets as an XML dictionary, optionally gzip-compressed,
 * indexing each table by the code CC_ID derives through getUnsigned, and opens dictionaries for
 * reading from a file or the classpath.
 */
package org.wellatro.utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class DictUtils {

	/**
	 * Set entry whose freq and handle default to 1 and 440 and are written verbatim as attributes.
	 */
	private static class Item {
		public String leftString;
		public int freq = 1;
		public int handle = 440;
	}

	/**
	 * 构造XML词典
	 * 
	 * @param xmlFile
	 * @param map
	 * @param gzCompressed
	 * @throws IOException
	 */
	public static void buildXmlDb(String xmlFile,
			Map<Character, Set<Item>> map, boolean gzCompressed)
			throws IOException {
		OutputStreamWriter writer = null;
		if (gzCompressed) {
			writer = new OutputStreamWriter(new GZIPOutputStream(
					new FileOutputStream(xmlFile)), "UTF-8");
		} else {
			writer = new OutputStreamWriter(new FileOutputStream(xmlFile),
					"UTF-8");
		}

		writer.write("<dictionary>");
		// Each key yields one table whose count is its set size and whose index is CC_ID of the
		// head character.
		for (Character w : map.keySet()) {
			char head = w;
			Set<Item> t = map.get(head);
			writer.write("\n\t<table head=\"" + head + "\" count=\""
					+ t.size() + "\" index=\"" + CC_ID(head + "") + "\">");
			for (Item item : t) {
				writer.write("\n\t\t<item handle=\"" + item.handle + "\" freq=\""
						+ item.freq + "\" word=\"" + item.leftString + "\"/>");
			}
			writer.write("\n\t</table>\n");
		}
		writer.write("\n</dictionary>");
		// Closing also finishes the gzip stream when compression is on.
		writer.close();
	}

	public static int getUnsigned(byte iSrcByte) {
		// Zero and negative bytes are masked to 0-255, so -80 becomes 176.
		if (iSrcByte > 0) {
			return iSrcByte;
		} else {
			return (iSrcByte & 0x00FF);
		}
	}

	/**
	 * ID (0-cc6766) of a GB2312 Chinese character from the string two bytes:
	 * LOBYTE ==> first byte
	 * 
	 * @param szStr
	 * @return char string's first two-byte code ID -1 if invalid Chinese
	 */
	public static int CC_ID(String szStr) {
		int ch;
		ch = -1; // not a chinese character
		if (szStr != null && szStr.length() > 0) {
			// getBytes uses the platform default charset, so the ID follows GB2312 only when that
			// charset yields GB2312 bytes.
			byte[] byArrayStr = szStr.getBytes();

			if (byArrayStr.length > 1) {
				// Rows of 94 start at byte 176, columns at 161: bytes 177,162 give 94+1=95.
				ch = (getUnsigned(byArrayStr[0]) - 176) * 94
						+ (getUnsigned(byArrayStr[1]) - 161);
			}
		}
		return (ch);
	}

	public static InputStream getDictInputStream(String dictFileName,
			boolean gzCompressed) throws IOException {
		InputStream input = null;
		File f = new File(dictFileName);
		// An unreadable file falls back to a classpath resource of that name; the caller closes
		// the result.
		if (!f.canRead()) {
			input = DictUtils.class.getClassLoader().getResourceAsStream(
					dictFileName);
			if (input == null) {
				throw new IOException("无法读取文件:" + dictFileName);
			}
		} else {
			input = new FileInputStream(f);
		}

		if (gzCompressed) {
			input = new GZIPInputStream(input);
		}
		return input;
	}
}
