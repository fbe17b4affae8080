/*
 * Contract for name recognizers: judge screens a word, and distinguish rewrites it using
 * neighboring words from the queue.
 */
package org.velroto.identification;

import java.io.IOException;

import org.velroto.mmseg4j.Word;
import org.velroto.seg.WordQueue;

public interface Identification
{
    public boolean judge(Word word);

    public void distinguish(WordQueue wq, Word word) throws IOException;

}
