/*
 * Converts several crawled text dumps into a line-per-record format in which each line holds
 * key&&value segments joined by "###", renaming or prefixing some keys and dropping others on the
 * way. Most public methods are separate steps that read fixed input paths through ReaderUtil and
 * write through WriterUtil. The steps are linked only by file names: changedoctor writes
 * data/doctor, sortdoctor reads it together with data/hospital into data/doctorsort, and
 * ChangeDoctor turns that back into data/doctor. The two counting methods read and then rewrite
 * their own tally file. Progress is echoed to standard output, and main runs ChangeDoctor only.
 */
package org.velroto.main;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.velroto.util.DataClean;
import org.velroto.util.ReaderUtil;
import org.velroto.util.WriterUtil;

public class ChangeFile {

	/**
	 * Merges attribute lines from data/hudongAttributeExtract0 to 3 into one record per name. Each
	 * line has three ######-separated fields, and the key after "---" loses its last character, so
	 * "A######x---k:######v" adds "k&&v" to A's record.
	 */
	public void changeHd() {
		int linenum = 0;
		WriterUtil writer = new WriterUtil("data/hudongdata");
		// Input lines arrive grouped by strs[0]. A record is written when the name changes from
		// the previous line, and at the end of each file.
		for (int i = 0; i < 4; i++) {
			ReaderUtil reader = new ReaderUtil("data/hudongAttributeExtract"
					+ i);
			String line = null;
			String name = null;
			String prename = name;
			// obj is declared once per file, so a group never spans two input files; that is why
			// the group still open after the read loop has to be written out separately.
			List<String> obj = null;
			while ((line = reader.readLine()) != null) {
				String[] strs = line.split("######");
				if (strs.length != 3) {
					continue;
				}
				name = strs[0];
				if (!name.equals(prename)) {
					// A group is written only when it holds at least two attributes besides the
					// leading 名字 entry; smaller groups are discarded when the next name starts.
					if (obj != null && obj.size() > 2) {
						writeRecord(writer, obj);
						System.out.println(linenum++);
					}
					obj = new ArrayList<String>();
					System.out.println(name);
					obj.add("名字&&" + name);
				}

				String[] keys = strs[1].split("---");
				// A line whose middle field does not split into exactly two parts is skipped, but
				// only after a new group may already have been opened for its name.
				if (keys.length != 2) {
					continue;
				}
				obj.add(DataClean.escapeHTML(keys[1]
						.substring(0, keys[1].length() - 1))
						+ "&&"
						+ DataClean.escapeHTML(strs[2]));
				prename = name;
			}
			if (obj != null && obj.size() > 2) {
				writeRecord(writer, obj);
				System.out.println(linenum++);
			}
			reader.close();
		}
		writer.close();
	}

	/**
	 * Joins the collected entries with "###" into a single output line; because entry 0 is the 名字
	 * entry, every record starts with it.
	 */
	private void writeRecord(WriterUtil writer, List<String> obj) {
		boolean first = true;
		for (int i1 = 0; i1 < obj.size(); i1++) {
			if (first == false) {
				writer.print("###");
			}
			writer.print(obj.get(i1));
			first = false;
		}
		writer.println();
	}

	/**
	 * Rewrites data/dianpingStructureInformation1 and 2, one output line per input line, from
	 * "##"-separated key:value segments in which the colon may be ASCII or full-width.
	 */
	public void changeDianping() {

		WriterUtil writer = new WriterUtil("data/dianpingdata");
		int linenum = 0;
		for (int i = 1; i < 3; i++) {
			ReaderUtil reader = new ReaderUtil("data/dianpingStructureInformation"
					+ i);
			String line = null;
			while ((line = reader.readLine()) != null) {
				String[] strs = line.split("##");
				String lb = null;
				String didian = null;
				boolean first = true;
				for (String str : strs) {
					// ol[1] is only the text up to the next colon. The name branch and the generic
					// branch instead take everything after the first colon via substring, so later
					// colons stay in those values.
					String[] ol = str.split("[:：]");
					if (ol.length < 2) {
						System.out.println(line);
						continue;
					}
					if (ol[0].equals("name")) {
						writer.print("名字&&" + str.substring(ol[0].length() + 1));
						writer.print("###");
					} else if (ol[0].equals("机构/商户")) {
						// 机构/商户 and 所属城市 are only held here and printed joined to the following 类别
						// or 地点 segment. If that partner never appears, the held value is not
						// written; if the partner comes first, the printed prefix is the text
						// null.
						lb = ol[1];

					} else if (ol[0].equals("类别")) {
						lb += " " + ol[1];
						writer.print("类别&&" + lb);
						writer.print("###");
					} else if (ol[0].equals("所属城市")) {
						didian = ol[1];
					} else if (ol[0].equals("地点")) {
						didian += " " + ol[1];
						writer.print("地点&&" + didian);
						writer.print("###");
					} else if (ol[0].equals("点评信息") || ol[0].equals("口味")
							|| ol[0].equals("环境") || ol[0].equals("服务")
							|| ol[0].equals("标签")||ol[0].endsWith("星点评")) {
						// review, rating and tag fields are dropped
					} else {
						writer.print(ol[0] + "&&"
								+ str.substring(ol[0].length() + 1));
						writer.print("###");
					}
				}
				System.out.println(linenum++);
				writer.println();

			}
			reader.close();
		}

		writer.close();
	}

	/**
	 * Reads the GBK file data/teainf1.txt and writes data/docandtch, normalising each "###"
	 * segment to key&&value and renaming the key 名子 to 名字.
	 */
	public void changeDoctor() {
		WriterUtil writer = new WriterUtil("data/docandtch", true);
		ReaderUtil reader = new ReaderUtil("data/teainf1.txt", "gbk");
		String line = null;
		while ((line = reader.readLine()) != null) {
			System.out.println(line);
			String[] ks = line.split("###");
			String[] strs;
			if (ks.length == 0 || line.length() == 0) {
				continue;
			}
			for (int i = 0; i < ks.length; i++) {

				// Tries the full-width "：&&" separator first so that keys written as "key：&&value"
				// lose the colon; if that yields no split, it falls back to plain "&&".
				strs = ks[i].split("：&&");
				if (strs.length == 0 || strs.length == 1) {
					strs = ks[i].split("&&");
				}
				// Segments without a value are dropped.
				if (strs.length < 2) {
					continue;
				}
				if (strs[0].equals("名子")) {
					writer.print("名字&&" + strs[1]);
				} else {
					writer.print(strs[0] + "&&" + strs[1]);
				}
				writer.print("###");

			}
			writer.println();
		}
		writer.close();
	}

	/**
	 * Uses the same segment loop as changeDoctor for a GBK product dump, but the separator is
	 * ":&&" only and segments without it are dropped. The 商品名 segment becomes 名字, followed by a
	 * fixed 类别&&商品 segment.
	 */
	public void changeGuomei() {
		WriterUtil writer = new WriterUtil("data/guomei");
		ReaderUtil reader = new ReaderUtil("data/国美电器商城下载.txt", "gbk");
		String line = null;
		while ((line = reader.readLine()) != null) {
			System.out.println(line);
			String[] ks = line.split("###");
			String[] strs;
			if (ks.length == 0 || line.length() == 0) {
				continue;
			}
			for (int i = 0; i < ks.length; i++) {

				strs = ks[i].split(":&&");
				if (strs.length == 0 || strs.length == 1) {
					continue;
				}
				if (strs[0].equals("商品名")) {
					writer.print("名字&&" + strs[1]);
					writer.print("###类别&&商品");
				} else {
					writer.print(strs[0] + "&&" + strs[1]);
				}
				writer.print("###");

			}
			writer.println();
		}
		writer.close();
	}

	public void changeDoubanBook() {
		WriterUtil writer = new WriterUtil("data/doubanbook");
		for (int i = 1; i <= 3; i++) {
			ReaderUtil reader = new ReaderUtil("data/doubanbookinformation_new_"
					+ i, "gbk");
			String line = null;
			while ((line = reader.readLine()) != null) {
				System.out.println(line);
			}

		}

	}

	/**
	 * Turns D:/新浪/sinabook1 to 3 into one record per chapter. A line starting with 名字&& sets the
	 * current book name, and each following line starting with 第 becomes a record with that name,
	 * category 图书, order number, chapter title and a **内容 body.
	 */
	public void changeSinaBook() {
		WriterUtil writer = new WriterUtil("data/sinabook");

		for (int i = 1; i < 4; i++) {
			ReaderUtil reader = new ReaderUtil("D:/新浪/sinabook" + i + ".txt",
					"gbk");
			String line = null;
			String prename = null;
			int linenum = 0;
			while ((line = reader.readLine()) != null) {
				if (line.startsWith("名字&&")) {
					prename = line.split("&&")[1];
				} else if (line.startsWith("第")) {
					String[] strs = line.split("&&");
					// The end index is taken from the whole line but applied to strs[0], which
					// works because strs[0] is a prefix of line. For "第12章&&Title##Body", num is
					// "12", the title is "Title" and the body is "Body".
					String num = strs[0].substring(1, line.indexOf("章"));
					String[] secondstrs = strs[1].split("##");
					// Chapter lines with no "##" between title and body are skipped. Chapters read
					// before any 名字&& line are written with the name null.
					if (secondstrs.length < 2) {
						continue;
					}
					String secondname = secondstrs[0];
					writer.print("名字&&" + prename + "###");
					writer.print("类别&&图书" + "###");
					writer.print("顺序&&" + num + "###");
					writer.print("章节&&" + secondname + "###");
					writer.print("**内容&&" + secondstrs[1]);
					writer.println();

				}

				System.out.println(i + "----" + (++linenum));
			}
			reader.close();
		}

		writer.close();
	}

	/**
	 * Copies data/cnkistructinfo to data/cnki segment by segment, dropping segments without a
	 * value and replacing every | with / in 作者单位 values.
	 */
	public void changeCnki() {
		ReaderUtil reader = new ReaderUtil("data/cnkistructinfo");
		WriterUtil writer = new WriterUtil("data/cnki");
		String line = null;
		int linenum = 0;
		while ((line = reader.readLine()) != null) {
			String[] ks = line.split("###");
			String[] strs;
			if (ks.length == 0 || line.length() == 0) {
				continue;
			}
			for (int i = 0; i < ks.length; i++) {

				strs = ks[i].split("&&");

				// Segments without a value are dropped.
				if (strs.length < 2) {
					continue;
				}
				if (strs[0].equals("作者单位")) {
					strs[1] = strs[1].replace('|', '/');
					System.out.println(strs[1]);
				}
				writer.print(strs[0] + "&&" + strs[1]);
				writer.print("###");

			}
			writer.println();
			System.out.println(++linenum);
		}

		writer.close();
	}

	/**
	 * Reads "##"-separated records from D:/extractdocNew1.txt into data/doctor with "###"
	 * separators. Keys 医生简介 and any key ending in 投票 get a ** prefix, 擅长 is renamed 主治, and
	 * segments without a value are dropped.
	 */
	public void changedoctor() {
		ReaderUtil reader = new ReaderUtil("D:/extractdocNew1.txt");
		WriterUtil writer = new WriterUtil("data/doctor");
		String line = null;
		int linenum = 0;
		while ((line = reader.readLine()) != null) {
			String[] ks = line.split("##");
			String[] strs;
			if (ks.length == 0 || line.length() == 0) {
				continue;
			}
			for (int i = 0; i < ks.length; i++) {

				strs = ks[i].split("&&");
				if (strs[0].equals("医生简介") || strs[0].endsWith("投票")) {

					strs[0] = "**" + strs[0];
				}
				if (strs.length >= 2) {
					if (strs[0].equals("擅长")) {
						strs[0] = "主治";
					}
					writer.print(strs[0] + "&&" + strs[1]);
					writer.print("###");
				}

			}
			writer.println();
			System.out.println(++linenum);
		}
		reader.close();
		writer.close();
	}

	/**
	 * Performs the same conversion as changedoctor for D:/hospital into data/hospital, with 简介地址
	 * and 电话 given the ** prefix.
	 */
	public void changeHospital() {
		ReaderUtil reader = new ReaderUtil("D:/hospital");
		WriterUtil writer = new WriterUtil("data/hospital");
		String line = null;
		int linenum = 0;
		while ((line = reader.readLine()) != null) {
			String[] ks = line.split("##");
			String[] strs;
			if (ks.length == 0 || line.length() == 0) {
				continue;
			}
			for (int i = 0; i < ks.length; i++) {

				strs = ks[i].split("&&");
				if (strs[0].equals("简介地址") || strs[0].equals("电话")) {

					strs[0] = "**" + strs[0];
				}
				if (strs.length >= 2) {
					writer.print(strs[0] + "&&" + strs[1]);
					writer.print("###");
				}

			}
			writer.println();
			System.out.println(++linenum);
		}
		writer.close();
	}

	/**
	 * Copies data/docandtch to data/docandtchtemp, prefixing every 类别 value with "人物 " and echoing
	 * valueless segments to standard output instead of writing them.
	 */
	public void changedocAndTch() {
		ReaderUtil reader = new ReaderUtil("data/docandtch");
		WriterUtil writer = new WriterUtil("data/docandtchtemp");
		String line = null;
		int linenum = 0;
		while ((line = reader.readLine()) != null) {

			String[] ks = line.split("###");
			String[] strs;
			if (ks.length == 0 || line.length() == 0) {
				continue;
			}
			for (int i = 0; i < ks.length; i++) {

				strs = ks[i].split("&&");
				if (strs.length < 2) {
					System.out.println(ks[i]);
				} else {

					if (strs[0].equals("类别")) {
						writer.print(strs[0] + "&&"
								+ "人物 " + strs[1]);
					} else {
						writer.print(strs[0] + "&&" + strs[1]);
					}
					writer.print("###");
				}

			}
			writer.println();
			System.out.println(++linenum);
		}
		writer.close();
	}

	/**
	 * Adds up category words. It starts from the counts already in data/leibie (word, tab, count
	 * per line) and adds one for each space- or slash-separated token of every 类别 value in
	 * data/docandtch. It then rewrites data/leibie sorted by count, highest first. Counts
	 * accumulate, so running it twice on the same input doubles them.
	 */
	public void addLeibie() throws IOException {
		ReaderUtil reader = new ReaderUtil("data/docandtch");
		ReaderUtil leibieReader = new ReaderUtil("data/leibie");
		Map<String, Integer> leibieMap = new HashMap<String, Integer>();
		String line = null;
		while ((line = leibieReader.readLine()) != null) {
			String[] strs = line.split("\t");
			leibieMap.put(strs[0], Integer.parseInt(strs[1]));
		}
		leibieReader.close();
		line = null;
		int linenum = 0;
		while ((line = reader.readLine()) != null) {

			String[] ks = line.split("###");
			String[] strs;
			if (ks.length == 0 || line.length() == 0) {
				continue;
			}
			for (int i = 0; i < ks.length; i++) {

				strs = ks[i].split("&&");
				if (strs.length < 2) {
					System.out.println(ks[i]);
				} else {

					if (strs[0].equals("类别")) {
						// "人物 医生/教师" yields three tokens; two adjacent separators yield an empty
						// token, and that empty token is counted too.
						for (String str : strs[1].split("[ /]")) {
							if (leibieMap.get(str) == null) {
								leibieMap.put(str, 1);
							} else {
								leibieMap.put(str, leibieMap.get(str) + 1);
							}
						}

					}
				}

			}
			System.out.println(++linenum);
		}

		reader.close();
		List<Map.Entry<String, Integer>> eList = new ArrayList<Map.Entry<String, Integer>>(
				leibieMap.entrySet());
		// reverseOrder flips the ascending value comparator into descending counts. Entries with
		// equal counts keep their map iteration order, since the sort is stable.
		Collections.sort(eList,
				Collections
						.reverseOrder(new Comparator<Map.Entry<String, Integer>>() {

							@Override
							public int compare(Map.Entry<String, Integer> e0,
									Map.Entry<String, Integer> e1) {
								if (e0.getValue() - e1.getValue() > 0) {
									return 1;
								} else if (e0.getValue() - e1.getValue() < 0) {
									return -1;
								} else {
									return 0;
								}

							}

						}));
		WriterUtil writer = new WriterUtil("data/leibie");

		for (Map.Entry<String, Integer> e : eList) {

			writer.println(e.getKey() + "\t" + e.getValue());
		}
		writer.close();
	}

	/**
	 * Applies the same counting as addLeibie to the 单位地址 values (the key is trimmed before the
	 * comparison) and keeps the tally in data/didian.
	 */
	public void adddidian() throws IOException {
		ReaderUtil reader = new ReaderUtil("data/docandtch");
		ReaderUtil leibieReader = new ReaderUtil("data/didian");
		Map<String, Integer> leibieMap = new HashMap<String, Integer>();
		String line = null;
		while ((line = leibieReader.readLine()) != null) {
			String[] strs = line.split("\t");
			leibieMap.put(strs[0], Integer.parseInt(strs[1]));
		}
		leibieReader.close();
		line = null;
		int linenum = 0;
		while ((line = reader.readLine()) != null) {

			String[] ks = line.split("###");
			String[] strs;
			if (ks.length == 0 || line.length() == 0) {
				continue;
			}
			for (int i = 0; i < ks.length; i++) {

				strs = ks[i].split("&&");
				if (strs.length < 2) {
					System.out.println(ks[i]);
				} else {

					if (strs[0].trim().equals("单位地址")) {
						System.out.println(strs[1]);
						for (String str : strs[1].split("[ /]")) {
							if (leibieMap.get(str) == null) {
								leibieMap.put(str, 1);
							} else {
								leibieMap.put(str, leibieMap.get(str) + 1);
							}
						}

					}
				}

			}
			System.out.println(++linenum);
		}

		reader.close();
		List<Map.Entry<String, Integer>> eList = new ArrayList<Map.Entry<String, Integer>>(
				leibieMap.entrySet());
		Collections.sort(eList,
				Collections
						.reverseOrder(new Comparator<Map.Entry<String, Integer>>() {

							@Override
							public int compare(Map.Entry<String, Integer> e0,
									Map.Entry<String, Integer> e1) {
								if (e0.getValue() - e1.getValue() > 0) {
									return 1;
								} else if (e0.getValue() - e1.getValue() < 0) {
									return -1;
								} else {
									return 0;
								}

							}

						}));
		WriterUtil writer = new WriterUtil("data/didian");

		for (Map.Entry<String, Integer> e : eList) {

			writer.println(e.getKey() + "\t" + e.getValue());
		}
		writer.close();
	}

	public void normhospital() {
		float max = 678.21f;
		ReaderUtil reader = new ReaderUtil("/yebol/knowledgebase/data/hospital");
		WriterUtil writer = new WriterUtil(
				"/yebol/knowledgebase/data/hospitalnorm");
		String line = null;
		int linenum = 0;
		while ((line = reader.readLine()) != null) {
			String[] ks = line.split("###");
			String[] strs;
			if (ks.length == 0 || line.length() == 0) {
				continue;
			}
			for (int i = 0; i < ks.length; i++) {
				strs = ks[i].split("&&");
				if (strs.length < 2) {
					System.out.println(ks[i]);
				} else {
					// A non-numeric @sort value makes Float.parseFloat throw
					// NumberFormatException, which stops the run.
					if (strs[0].equals("@sort")) {
						writer.print(strs[0] + "&&"
								+ Float.parseFloat(strs[1]) / max);
					} else {
						writer.print(strs[0] + "&&" + strs[1]);
					}
					writer.print("###");
				}

			}
			writer.println();
			System.out.println(++linenum);
		}
		writer.close();
	}

	/**
	 * Copies data/doctor to data/cgdoctor and inserts 类别&&人物 医生 right after the first segment, but
	 * only when that first segment has a value.
	 */
	public void cgdoctor() {
		ReaderUtil reader = new ReaderUtil("data/doctor");
		WriterUtil writer = new WriterUtil("data/cgdoctor");
		String line = null;
		int linenum = 0;
		while ((line = reader.readLine()) != null) {
			String[] ks = line.split("###");
			String[] strs;
			if (ks.length == 0 || line.length() == 0) {
				continue;
			}
			for (int i = 0; i < ks.length; i++) {
				strs = ks[i].split("&&");
				if (strs.length < 2) {
					System.out.println(ks[i]);
				} else {
					writer.print(strs[0] + "&&" + strs[1]);
					writer.print("###");
					if (i == 0)
						writer.print("类别&&人物 医生 " + "###");
				}

			}
			writer.println();
			System.out.println(++linenum);
		}
		writer.close();
	}

	public void normHospital() {
		ReaderUtil reader = new ReaderUtil("data/hospitalsort");
		WriterUtil writer = new WriterUtil("data/hospital");
		String line = null;
		while ((line = reader.readLine()) != null) {
			String[] strs = line.split("###");
			for (int i = 0; i < strs.length - 1; i++) {
				writer.print(strs[i] + "###");
			}
			String sortstr = strs[strs.length - 1].split("&&")[1];
			float scorenorm = Float.parseFloat(sortstr) / 517;
			writer.print("@sort&&" + scorenorm);
			writer.println();
		}
		reader.close();
		writer.close();
	}

	/**
	 * Scores doctors by their hospital. Each data/hospital line supplies a key (the value of its
	 * first segment), a score (the value of its last segment) and a location (the value of the
	 * third segment from the end). Each doctor line is matched by the value of its third segment.
	 */
	public void sortdoctor() {
		ReaderUtil reader = new ReaderUtil("data/doctor");
		Map<String, Float> hospitalscore = new HashMap<String, Float>();
		Map<String, String> hospitaldd = new HashMap<String, String>();
		ReaderUtil hospitalreader = new ReaderUtil("data/hospital");
		String line = null;
		while ((line = hospitalreader.readLine()) != null) {
			String[] strs = line.split("###");
			String sortstr = strs[strs.length - 1].split("&&")[1];
			float score = Float.parseFloat(sortstr);
			hospitalscore.put(strs[0].split("&&")[1], score);
			hospitaldd
					.put(strs[0].split("&&")[1], strs[strs.length - 3].split("&&")[1]);
		}
		WriterUtil writer = new WriterUtil("data/doctorsort");
		int linenum = 0;
		while ((line = reader.readLine()) != null) {
			if (line.trim().length() == 0) {
				continue;
			}
			String[] strs = line.split("###");
			float s = 0f;
			String mz = null;
			float hs = 0f;
			if (strs.length > 2) {
				String[] ss = strs[2].split("&&");
				if (ss.length == 2) {
					mz = ss[1];
				}
			}
			if (hospitalscore.containsKey(mz)) {
				hs = hospitalscore.get(mz);
			}
			for (int i = 0; i < strs.length; i++) {
				// Every segment here must contain && followed by a value; otherwise indexing [1]
				// throws and stops the run.
				String name = strs[i].split("&&")[0];
				String value = strs[i].split("&&")[1].trim();
				// The last non-empty 职称 decides the weight: 主任医师 at the start gives ×3, 副主任医师 ×2,
				// 主治医师 ×1, anything else ×0.5. The startsWith test keeps 副主任医师 from matching the
				// first case. The result is divided by 3, so a hospital score of 0.6 with 副主任医师
				// gives 1.2 / 3 = 0.4.
				if (name.equals("职称") && value.trim().length() != 0) {
					System.out.println(value);
					if (value.startsWith("主任医师")) {
						s = hs * 3;
					} else if (value.contains("副主任医师")) {
						s = hs * 2;
					} else if (value.contains("主治医师")) {
						s = hs * 1;
					} else {
						s = hs * 0.5f;
					}

				}
			}
			if (hospitaldd.containsKey(mz)) {
				String dd = hospitaldd.get(mz);
				// The text is appended directly to line, so line must already end with "###" as
				// the earlier steps write it. Doctors whose hospital is not found get no 地点
				// segment and a score of 0.
				writer.println(line + "地点&&" + dd + "###" + "@sort&&" + s / 3);
			} else
				writer.println(line + "@sort&&" + s / 3);
			System.out.println(linenum++ + "---------" + s / 3);
		}
		reader.close();
		writer.close();
	}

	/**
	 * Rebuilds data/doctor from data/doctorsort, skipping empty segments and appending the
	 * accumulated 医院 and 科室 values to the 科室 segment: 医院&&H###科室&&K gives 科室&&K HK.
	 */
	public void ChangeDoctor() {
		ReaderUtil reader = new ReaderUtil("data/doctorsort");
		WriterUtil writer = new WriterUtil("data/doctor");
		String line = null;
		int linenum = 0;
		while ((line = reader.readLine()) != null) {
			String[] strs = line.split("###");
			String hks = "";
			for (int i = 0; i < strs.length; i++) {
				String[] ss = strs[i].split("&&");
				if (strs[i].length() != 0) {
					if (ss.length == 2 && ss[0].equals("医院")) {
						hks += ss[1];
						writer.print(strs[i] + "###");
					} else if (ss.length == 2 && ss[0].equals("科室")) {
						hks += ss[1];
						if (hks != null) {
							writer.print(strs[i] + " " + hks + "###");
						}
					} else {
						writer.print(strs[i] + "###");
					}
				}

			}
			writer.println();
			System.out.println(linenum++);
		}
		reader.close();
		writer.close();
	}
	public static void main(String[] args) throws IOException {
		new ChangeFile().ChangeDoctor();
	}

}
