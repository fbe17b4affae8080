package org.velroto.util;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Word lists of the question understanders, read from knowlegebasedir/data: sstyc (place, tab,
 * synonym), leibie (category, tab, count) and kesi (one department a line).
 */
public class Ciku {

	public static Map<String, String> ssMap = new HashMap<String, String>();
	public static Set<String> leiBieSet = new HashSet<String>();
	public static Set<String> kesiSet = new HashSet<String>();

	public static void init() {
		String dir = Config.get("knowlegebasedir", "/yebol/knowledgebase") + "/data/";
		for (String[] cols : read(dir + "sstyc"))
			ssMap.put(cols[0], cols.length > 1 ? cols[1] : null);
		for (String[] cols : read(dir + "leibie"))
			leiBieSet.add(cols[0]);
		for (String[] cols : read(dir + "kesi"))
			kesiSet.add(cols[0]);
	}

	/** The non-empty lines of a file split at tabs; none when the file is missing. */
	private static List<String[]> read(String path) {
		List<String[]> lines = new ArrayList<String[]>();
		if (!new File(path).isFile())
			return lines;
		ReaderUtil reader = new ReaderUtil(path);
		String line;
		while ((line = reader.readLine()) != null) {
			if (line.trim().length() > 0)
				lines.add(line.trim().split("\t"));
		}
		reader.close();
		return lines;
	}
}
