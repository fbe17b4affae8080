/*
 * Runs the command-line tools of org.velroto.main against inputs written under a temporary folder,
 * then checks the files or printed text they produce. Each test writes its input to the relative
 * path the tool reads, including paths shaped like Windows drive paths, and calls run with the
 * folder, the tool's class name and any extra argument. It then reads the output path back. The
 * search test first builds three Lucene indexes on disk for the tool to query.
 */
package org.velroto.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.velroto.ToolRun.read;
import static org.velroto.ToolRun.run;
import static org.velroto.ToolRun.write;

import java.io.File;
import java.nio.file.Files;

import org.apache.lucene.analysis.standard.StandardAnalyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field.Store;
import org.apache.lucene.document.StringField;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.index.IndexWriterConfig;
import org.apache.lucene.store.FSDirectory;
import org.apache.lucene.util.Version;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainToolsTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void addSortScoresLevelPlusNameFrequencyOnce() throws Exception {
		File d = tmp.getRoot();
		// The word list holds tab-separated word, frequency and tag, so the hospital's name has a
		// frequency of 500.
		write(d, "D:/分词/predata/segword_v23", "协和医院\t500\tnth\n");
		write(d, "D:/wk/SwjtKnowledgeBase/data/hospital",
				"名字&&小诊所###级别&&一级\n名字&&协和医院###级别&&三级甲等###地点&&北京\n");
		run(d, "org.velroto.main.AddSort");
		// The listed hospital scores 605.0, which is its name's 500 plus 105. The clinic, absent
		// from the word list, gets 100.0. The higher score comes first, and @sort is added as the
		// last segment.
		assertEquals("名字&&协和医院###级别&&三级甲等###地点&&北京###@sort&&605.0\n"
				+ "名字&&小诊所###级别&&一级###@sort&&100.0\n", read(d, "D:/hospitalsort"));
	}

	@Test
	public void changeDoctorAddsHospitalToDepartment() throws Exception {
		File d = tmp.getRoot();
		write(d, "data/doctorsort", "名字&&张三###医院&&协和医院###科室&&内科###@sort&&0.5\n");
		run(d, "org.velroto.main.ChangeFile");
		// The department value gains a space and then the hospital name joined to the department.
		// Each output line also ends with ###.
		assertEquals("名字&&张三###医院&&协和医院###科室&&内科 协和医院内科###@sort&&0.5###\n",
				read(d, "data/doctor"));
	}

	@Test
	public void convertersDropSegmentsWithoutValue() throws Exception {
		File d = tmp.getRoot();
		write(d, "data/cnkistructinfo", "题名&&论文###关键词&&###作者单位&&川大|华西\n");
		// This input is encoded in GBK rather than written through write. Its 名子 key must come
		// back as 名字.
		Files.write(new File(d, "data/teainf1.txt").toPath(), "名子&&王五###职称&&###单位&&川大\n".getBytes("GBK"));
		run(d, "org.velroto.main.ChangeFile", "changeCnki");
		run(d, "org.velroto.main.ChangeFile", "changeDoctor");
		// Segments with an empty value are dropped, and a | inside a value becomes /.
		assertEquals("题名&&论文###作者单位&&川大/华西###\n", read(d, "data/cnki"));
		assertEquals("名字&&王五###单位&&川大###\n", read(d, "data/docandtch"));
	}

	@Test
	public void changeHdWritesEveryGroupOfEachFile() throws Exception {
		File d = tmp.getRoot();
		// Lines sharing a first field form one record, which gives one output line per name in
		// input order. The < and > in a value come out as HTML entities. Extract files 2 and 3 are
		// empty, but they must still exist.
		write(d, "data/hudongAttributeExtract0", "A######p---类别;######人物\nA######p---职业;######演员\n"
				+ "B######p---类别;######人物\nB######p---身高;######1<8>\n");
		write(d, "data/hudongAttributeExtract1", "C######p---类别;######人物\n");
		write(d, "data/hudongAttributeExtract2", "");
		write(d, "data/hudongAttributeExtract3", "");
		run(d, "org.velroto.main.ChangeFile", "changeHd");
		assertEquals("名字&&A###类别&&人物###职业&&演员\n名字&&B###类别&&人物###身高&&1&lt;8&gt;\n",
				read(d, "data/hudongdata"));
	}

	@Test
	public void changedoctorWritesItsOutput() throws Exception {
		File d = tmp.getRoot();
		// The input uses ## separators. The output uses ###, renames 擅长 to 主治 and prefixes 医生简介
		// with **. The data folder is created beforehand because the tool writes into it.
		write(d, "D:/extractdocNew1.txt", "姓名&&李四##擅长&&骨科##医生简介&&x\n");
		new File(d, "data").mkdir();
		run(d, "org.velroto.main.ChangeFile", "changedoctor");
		assertEquals("姓名&&李四###主治&&骨科###**医生简介&&x###\n", read(d, "data/doctor"));
	}

	@Test
	public void shengshiTongyiciAddsSynonyms() throws Exception {
		File d = tmp.getRoot();
		write(d, "D:/分词/predata/hudong_tongyici.txt", "北京\t京城\n上海\t沪\n");
		// The entry " 沪 " is trimmed before lookup and matches the synonym table's second column,
		// so it is written as 沪 followed by 上海. 广州 has no synonym and stays alone.
		write(d, "D:/分词/predata/shengshi", "北京\n 沪 \n广州\n");
		run(d, "org.velroto.main.ShengshiTongyici");
		assertEquals("北京\t京城\n沪\t上海\n广州\n", read(d, "D:/分词/predata/sstyc"));
	}

	@Test
	public void testSearchFindsThePlaceInBothIndexes() throws Exception {
		File d = tmp.getRoot();
		for (String index : new String[] { "knowlegebase", "dianping", "hd" }) {
			IndexWriter w = new IndexWriter(FSDirectory.open(new File(d, "knowledgebase/" + index)),
					new IndexWriterConfig(Version.LUCENE_40, new StandardAnalyzer(Version.LUCENE_40)));
			Document doc = new Document();
			doc.add(new StringField("名字", index + "宾馆", Store.YES));
			// Only the hd index gives its named document 邻水县; the others store 邻水, so their named
			// documents cannot match the exact term.
			doc.add(new StringField("地点", index.equals("hd") ? "邻水县" : "邻水", Store.YES));
			w.addDocument(doc);
			doc = new Document();
			doc.add(new StringField("地点", "邻水县", Store.YES));
			w.addDocument(doc);
			w.close();
		}
		String out = run(d, "org.velroto.main.TestSearch");
		// The query is printed first. Only hd holds two documents with 邻水县, and every other index
		// holds one, so three hits fit hd plus one other index.
		assertTrue(out, out.startsWith("+地点:邻水县\n") && out.contains("hits.length()==3\n")
				&& out.contains("hd宾馆") && !out.contains("dianping宾馆"));
	}
}
