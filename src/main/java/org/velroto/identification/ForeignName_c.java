/*
 * Joins the parts of a foreign name written with the · separator, or a run of words that together
 * score as a foreign name, into a single word tagged nrf. distinguish reads ahead with next, hands
 * the search to seekNrf or seekNrf_1, and returns unused words with offerFirst so the queue order
 * is kept. Both seek methods gather words up to the next word whose first speech starts with w.
 * They then drop words from the end until isML_S accepts the rest, and afterwards may take up to
 * two more ·-separated segments. isML_S scores text as the negative log of the geometric mean of
 * character probabilities, with separate limits for two-character and longer names.
 */
package org.velroto.identification;

import java.io.IOException;
import java.util.LinkedList;

import org.velroto.mmseg4j.Seg;
import org.velroto.mmseg4j.Word;
import org.velroto.seg.WordQueue;

public class ForeignName_c extends AbstractIdentification
{
    /**
     * Per-call flag, reset at the start of each distinguish, that decides whether the resulting
     * word is retagged nrf.
     */
    private boolean isNrf;

    double threshold = 2.5;// 三字及以上名字的阈值
    double threshold_two = 2;// 两字名字的阈值

    public ForeignName_c(Seg seg)
    {
        super(seg);
    }

    @Override
    public void distinguish(WordQueue wq,Word word) throws IOException
    {
        setPreWord(wq);
        isNrf=false;
        StringBuilder sb = new StringBuilder();

        LinkedList<Word> llw = new LinkedList<Word>();
        // w is the word right after the current one; each branch below either consumes it or
        // returns it with offerFirst.
        Word w = wq.next();
        // Dot form: a name-like word followed by · is joined as word, ·, and the segments seekNrf
        // finds after the dot.
        if (w != null && judge(word) && w.getString().equals("·"))
        {
            Word w1 = wq.next();
            if (w1 == null)
            {
                wq.offerFirst(w1);
                wq.offerFirst(w);
                sb.append(word.getString());
            }
            else
            {
                // seekNrf starts from the word after the dot. When it finds nothing it has already
                // pushed w1 and any words it read back, so only the dot w still has to be
                // restored.
                llw = seekNrf(wq, w1);
                boolean joined=false;
                if (!llw.isEmpty())
                {
                    joined=true;
                    sb.append(word.getString());
                    sb.append(w.getString());
                    for (Word ww : llw)
                    {
                        sb.append(ww.getString());
                    }

                }
                if(joined){
                    isNrf=true;
                }
                else
                {
                    sb.append(word.getString());
                    wq.offerFirst(w);
                }
            }  
        }
        else if (seg.isForeignNameF(word.getString().substring(0, 1)))
        {
            // No dot follows, so w goes back first; seekNrf_1 then starts from the current word
            // itself and may gather following words whose joined text scores as a name.
            wq.offerFirst(w);
            llw = seekNrf_1(wq, word);
            // A one-element result is just the current word, so at least two words are needed to
            // count as a joined name.
            if (llw.size() >= 2)
            {
                for (Word ww : llw)
                {
                    sb.append(ww.getString());
                    isNrf=true;
                }
            }
            else
                sb.append(word.getString());

        }
        else {
            wq.offerFirst(w);
            sb.append(word.getString());
        }
        if(isNrf) {
            word.setSpeechs("nrf");
        }
        word.setWordString(sb.toString());
    }

    /**
     * Accepts words that are a foreign first-name or single-name entry in Seg, or whose first
     * speech starts with nr or nz; the seek methods use it to decide whether a segment after a dot
     * may start.
     */
    @Override
    public boolean judge(Word word)
    {
        if (seg.isForeignNameF(word.getString()) || word.getSpeechs().get(0).startsWith("nr") || word.getSpeechs().get(0).startsWith("nz") || seg.isForeignNameS(word.getString()))
            return true;
        return false;
    }

    /**
     * 从 · 之后的词开始查找外国人名的各段
     */
    public LinkedList<Word> seekNrf(WordQueue wq, Word word) throws IOException
    {
        // Returns the accepted words in order, with each joining dot included, or an empty list
        // when no prefix of the first segment passes isML_S; words read but not returned are
        // pushed back onto wq.
        LinkedList<Word> candidate = new LinkedList<Word>();
        candidate.offerLast(word);
        Word w = wq.next();
        Word w1;
        // Collect the segment up to a word whose first speech starts with w; that terminator is
        // pushed back, not kept.
        while (w != null && !w.getSpeechs().get(0).startsWith("w"))
        {
            candidate.offerLast(w);
            w = wq.next();
        }
        wq.offerFirst(w);
        // Shrink from the right until isML_S accepts. For example, three words that fail as a
        // whole but pass as the first two put the third back at the front of the queue.
        while (candidate.size() > 0 && !isML_S(candidate))
            wq.offerFirst(candidate.removeLast());
        if (candidate.size() > 0)
        {
            LinkedList<Word> candidate1 = new LinkedList<Word>();
            w1 = wq.next();
            // A second segment is tried only when the next word is · and the word after it passes
            // judge; the dot joins the result only when that segment survives trimming.
            if (w1 != null && w1.getString().equals("·"))
            {
                Word w2 = wq.next();
                candidate1.offerLast(w2);
                if (w2 != null && judge(w2))
                {
                    Word ww = wq.next();
                    while (ww != null && !ww.getSpeechs().get(0).startsWith("w"))
                    {
                        candidate1.offerLast(ww);
                        ww = wq.next();
                    }
                    wq.offerFirst(ww);
                    while (candidate1.size() > 0 && !isML_S(candidate1))
                        wq.offerFirst(candidate1.removeLast());
                    if (!candidate1.isEmpty())
                    {
                        candidate.offerLast(w1);
                        while (!candidate1.isEmpty())
                        {
                            candidate.offerLast(candidate1.removeFirst());
                        }
                        // A third segment follows the same rule; no segment beyond it is looked
                        // for.
                        Word w3 = wq.next();
                        if (w3 != null && w3.getString().equals("·"))
                        {
                            Word w4 = wq.next();
                            candidate1.offerLast(w4);
                            if (w4 != null && judge(w4))
                            {
                                Word www = wq.next();
                                while (www != null && !www.getSpeechs().get(0).startsWith("w"))
                                {
                                    candidate1.offerLast(www);
                                    www = wq.next();
                                }
                                wq.offerFirst(www);
                                while (candidate1.size() > 0 && !isML_S(candidate1))
                                    wq.offerFirst(candidate1.removeLast());
                                if (!candidate1.isEmpty())
                                {
                                    candidate.offerLast(w3);
                                    while (!candidate1.isEmpty())
                                    {
                                        candidate.offerLast(candidate1.removeFirst());
                                    }

                                }
                                else
                                    wq.offerFirst(w3);
                            }
                            else
                            {
                                wq.offerFirst(w4);
                                wq.offerFirst(w3);
                            }
                        }
                        else
                            wq.offerFirst(w3);
                    }
                    else
                        wq.offerFirst(w1);

                }
                else
                {
                    wq.offerFirst(w2);
                    wq.offerFirst(w1);
                }
            }
            else
                wq.offerFirst(w1);
        }
        return candidate;
    }

    public LinkedList<Word> seekNrf_1(WordQueue wq, Word word) throws IOException
    {
        // Same search as seekNrf, but the first element is the current word, which is not in the
        // queue, so trimming stops at one element and never pushes it back.
        LinkedList<Word> candidate = new LinkedList<Word>();
        candidate.offerLast(word);
        Word w = wq.next();
        Word w1;
        while (w != null && !w.getSpeechs().get(0).startsWith("w"))
        {
            candidate.offerLast(w);
            w = wq.next();
        }
        wq.offerFirst(w);
        while (candidate.size() > 1 && !isML_S(candidate))
            wq.offerFirst(candidate.removeLast());
        // If the current word alone does not form a name, the list then holds only that word, and
        // the dot search is skipped.
        if (isML_S(candidate))
        {
            LinkedList<Word> candidate1 = new LinkedList<Word>();
            w1 = wq.next();
            if (w1 != null && w1.getString().equals("·"))
            {
                Word w2 = wq.next();
                candidate1.offerLast(w2);
                if (w2 != null && judge(w2))
                {
                    Word ww = wq.next();
                    while (ww != null && !ww.getSpeechs().get(0).startsWith("w"))
                    {
                        candidate1.offerLast(ww);
                        ww = wq.next();
                    }
                    wq.offerFirst(ww);
                    while (candidate1.size() > 0 && !isML_S(candidate1))
                        wq.offerFirst(candidate1.removeLast());
                    if (!candidate1.isEmpty())
                    {
                        candidate.offerLast(w1);
                        while (!candidate1.isEmpty())
                        {
                            candidate.offerLast(candidate1.removeFirst());
                        }
                        Word w3 = wq.next();
                        if (w3 != null && w3.getString().equals("·"))
                        {
                            Word w4 = wq.next();
                            candidate1.offerLast(w4);
                            if (w4 != null && judge(w4))
                            {
                                Word www = wq.next();
                                while (www != null && !www.getSpeechs().get(0).startsWith("w"))
                                {
                                    candidate1.offerLast(www);
                                    www = wq.next();
                                }
                                wq.offerFirst(www);
                                while (candidate1.size() > 0 && !isML_S(candidate1))
                                    wq.offerFirst(candidate1.removeLast());
                                if (!candidate1.isEmpty())
                                {
                                    candidate.offerLast(w3);
                                    while (!candidate1.isEmpty())
                                    {
                                        candidate.offerLast(candidate1.removeFirst());
                                    }

                                }
                                else
                                    wq.offerFirst(w3);
                            }
                            else
                            {
                                wq.offerFirst(w4);
                                wq.offerFirst(w3);
                            }
                        }
                        else
                            wq.offerFirst(w3);
                    }
                    else
                        wq.offerFirst(w1);

                }
                else
                {
                    wq.offerFirst(w2);
                    wq.offerFirst(w1);
                }
            }
            else
                wq.offerFirst(w1);
        }
        return candidate;
    }

    /**
     * Concatenates the words and judges the text as one foreign name. Empty text fails, and one
     * character must be a Seg single-name entry. Longer text needs a first-name first character, a
     * last-name last character and middle characters between them, then a score within the limit
     * for its length.
     */
    public boolean isML_S(LinkedList<Word> llw)
    {
        boolean isml = true;

        StringBuffer sb = new StringBuffer();
        for (Word w : llw)
            sb.append(w.getString());
        int j = sb.length();
        if (j == 0)
            isml = false;
        else if (j == 1)
        {// 这里可能是外国人名的单名
            if (!seg.isForeignNameS(sb.toString()))
            {
                isml = false;
            }
        }
        else if (seg.isForeignNameF(sb.toString().substring(0, 1)) && seg.isForeignNameL(sb.toString().substring(j - 1, j)))
        {
            double p = seg.foreignNameFPos(sb.substring(0, 1)) * seg.foreignNameLPos(sb.toString().substring(j - 1, j));
            int i = 1;
            while (i < j - 1)
            {
                if (seg.isForeignNameM(String.valueOf(sb.toString().charAt(i))))
                    p = p * seg.foreignNameMPos(String.valueOf(sb.toString().charAt(i)));
                else
                {
                    isml = false;
                    break;
                }
                i++;
            }
            // Example: two characters with probabilities 0.3 and 0.2 give 0.06; the square root is
            // about 0.245, so the score is about 1.41, within threshold_two of 2, and the text is
            // accepted.
            double pos = -Math.log(Math.pow(p, 1.0 / j));
            if (j == 2)
            {
                if (pos > threshold_two)
                {
                    isml = false;
                }
            }
            else
            {
                if (pos > threshold)
                {
                    isml = false;
                }
            }
        }
        else
            isml = false;
        return isml;

    }

    /**
     * Variant of isML_S that puts word in front of the list and needs at least two characters, so
     * single-name entries are never accepted here.
     */
    public boolean isML(LinkedList<Word> llw, Word word)
    {
        boolean isml = true;
        StringBuffer sb = new StringBuffer();
        sb.append(word.getString());
        for (Word w : llw)
            sb.append(w.getString());
        int j = sb.length();
        if (j < 2)
            isml = false;
        else if (seg.isForeignNameF(sb.toString().substring(0, 1)) && seg.isForeignNameL(sb.toString().substring(j - 1, j)))
        {
            double p = seg.foreignNameFPos(sb.substring(0, 1)) * seg.foreignNameLPos(sb.toString().substring(j - 1, j));
            int i = 1;
            while (i < j - 1)
            {
                if (seg.isForeignNameM(String.valueOf(sb.toString().charAt(i))))
                    p = p * seg.foreignNameMPos(String.valueOf(sb.toString().charAt(i)));
                else
                {
                    isml = false;
                    break;
                }
                i++;
            }
            double pos = -Math.log(Math.pow(p, 1.0 / j));
            if (j == 2)
            {
                if (pos > threshold_two)
                {
                    isml = false;
                }
            }
            else
            {
                if (pos > threshold)
                {
                    isml = false;
                }
            }
        }
        else
            isml = false;
        return isml;

    }
}
