/*
 * Source of segmented words, taken one at a time through next().
 */
package org.velroto.seg;

import java.io.IOException;

import org.velroto.mmseg4j.Word;

public interface Queue {
	public Word next() throws IOException;
}
