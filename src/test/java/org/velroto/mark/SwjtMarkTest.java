/*
 * Checks that pre-tagged text is retagged into merged words. One test builds SwjtMark's private
 * MarkThread by reflection and runs it on a file in a temporary folder. The other feeds a
 * MarkQueue straight into MaxMarkSeg.
 */
package org.velroto.mark;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.StringReader;
import java.lang.reflect.Constructor;
import java.nio.charset.Charset;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.velroto.mmseg4j.ComplexSeg;
import org.velroto.mmseg4j.Dictionary;
import org.velroto.mmseg4j.Seg;

public class SwjtMarkTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** One of SwjtMark's threads, pointed at a temporary folder instead of /examplecorp/baidubaike. */
	@Test
	public void markThreadRetagsEachLineIntoItsOwnLine() throws Exception {
		String dir = tmp.getRoot().getPath();
		// The input name is the prefix "in" plus index 0, matching the prefix and first int given
		// to the constructor.
		Files.write(new File(dir, "in0").toPath(), "西南交通大学/nt 位于/v 3/m 个/q 张/nr 三/m //w\n张/nr 三/m 说/v\n"
				.getBytes(Charset.defaultCharset()));
		Class<?> c = Class.forName("org.velroto.mark.SwjtMark$MarkThread");
		// The inner class's constructor takes the outer SwjtMark first, then the dictionary, the
		// input and output prefixes and two ints.
		Constructor<?> k = c.getDeclaredConstructor(SwjtMark.class, Dictionary.class, String.class, String.class, int.class, int.class);
		k.setAccessible(true);
		((Thread) k.newInstance(new SwjtMark(1), Dictionary.getInstance(), dir + "/in", dir + "/out", 0, 41)).run();
		// The numeral and measure word merge into one /mq word, the name parts merge into one /nr
		// word, and every output line ends with a space.
		assertEquals("西南交通大学/nt 位于/v 3个/mq 张三/nr //w \n张三/nr 说/v \n",
				new String(Files.readAllBytes(new File(dir, "out0").toPath()), Charset.defaultCharset()));
	}

	/** A blank line in pre-tagged text does not end the queue: the lines after it are marked too. */
	@Test
	public void markQueueReadsPastABlankLine() throws Exception {
		Seg seg = new ComplexSeg(Dictionary.getInstance());
		assertEquals("大学/n 位于/v ", new MaxMarkSeg(seg).mark(new MarkQueue(new StringReader("大学/n\n\n位于/v\n"), seg)));
	}
}
