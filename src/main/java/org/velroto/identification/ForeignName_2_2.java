/*
 * Recognizes transliterated foreign personal names by merging a word with neighboring words from a
 * WordQueue, scoring candidate strings against per-character foreign-name probabilities held by
 * Seg. distinguish takes up to two preceding words with pollLast and up to two following words
 * with next. It tests them with isPre, isTail and isName, and pushes words it does not absorb back
 * with addLast or offerFirst so the queue keeps its order. Each scoring check takes the negative
 * natural log of the geometric mean of the character probabilities, and rejects a candidate when
 * that value exceeds threshold. judge accepts words tagged nrf and the separator marks ·, •, - and
 * —.
 */
package org.velroto.identification;

import java.io.IOException;

import org.velroto.mmseg4j.Seg;
import org.velroto.mmseg4j.Word;
import org.velroto.seg.WordQueue;

public class ForeignName_2_2 extends AbstractIdentification
{

    /**
     * Upper bound on the score -ln(geometric mean of character probabilities); a limit of 2 means
     * the mean probability must be at least about 0.135, since e^-2 ≈ 0.135.
     */
    double threshold = 2;// 适当降低阈值，让更多不规范的名被识别
    double threshold_big = 4;
    double threshold_two = 1.5;
    /**
     * Used by the isForeignNameF/M/L wrappers, which are stricter than the plain Seg checks; the
     * test is strictly greater, so a character at exactly 0.1 is rejected.
     */
    double threshold_dic = 0.1;// 字典中的字概率大于0.1 的字才被接受为nrf

    public ForeignName_2_2(Seg seg)
    {
        super(seg);
    }

    /**
     * Merges word with its neighbors in place: on return word holds the joined text, and whenever
     * something was joined its speech becomes nrf. The path taken depends on whether word's first
     * speech is already nrf.
     */
    @Override
    public void distinguish(WordQueue wq, Word word) throws IOException
    {
        StringBuilder sb = new StringBuilder();
        if (word.getSpeechs().get(0).equals("nrf"))
        {
            // m1 is the word immediately before word and m2 the one before m1, so restoring them
            // with addLast in the order m2 then m1 rebuilds the original sequence.
            Word m1 = wq.pollLast();
            Word m2 = wq.pollLast();
            // First backward case: m1 already tagged nrf is taken, and m2 joins too when it alone
            // can start a name or is itself nrf; otherwise m2 goes back.
            if (m1 != null && m1.getSpeechs().contains("nrf"))
            {
                if (m2 != null && (isPre(null, m2) || m2.getSpeechs().contains("nrf")))
                    sb.append(m2.getString());
                else if (m2 != null) wq.addLast(m2);
                sb.append(m1.getString());
                sb.append(word.getString());
            }
            else if (m2 != null && (isPre(m2, m1) || isPre(null, m1) && m2.getSpeechs().contains("nrf")))
            {
                // Reached when m2+m1 together can start a name, or when m1 alone can and m2 is
                // nrf; both words are taken, so nothing returns to the queue.
                sb.append(m2.getString());
                sb.append(m1.getString());
                sb.append(word.getString());
            }
            else if (m1 != null && isPre(null, m1))
            {
                // Only m1 can start a name, so m2 is returned to the queue.
                sb.append(m1.getString());
                sb.append(word.getString());
                if (m2 != null)
                    wq.addLast(m2);
            }
            else
            {
                // No preceding word qualifies, so both are restored, m2 before m1 to keep their
                // order.
                sb.append(word.getString());
                if (m2 != null)
                {
                    wq.addLast(m2);
                    wq.addLast(m1);
                }
                else if (m1 != null)
                    wq.addLast(m1);
            }

            // Forward extension mirrors the backward one, using isTail so the joined text must end
            // on a foreign last-name character; offerFirst puts w2 back before w1 so that w1 comes
            // out first again.
            Word w1 = wq.next();
            Word w2 = wq.next();
            if (w1 != null && w1.getSpeechs().contains("nrf"))
            {
                sb.append(w1.getString());
                if (w2 != null && (isTail(w2, null) || w2.getSpeechs().contains("nrf")))
                    sb.append(w2.getString());
                else
                    wq.offerFirst(w2);
            }
            else if (w2 != null && (isTail(w1, w2) || isTail(w1, null) && w2.getSpeechs().contains("nrf")))
            {
                // Either w1+w2 ends a name together, or w1 does and w2 is nrf, so both are
                // absorbed.
                sb.append(w1.getString());
                sb.append(w2.getString());
            }
            else if (w1 != null && isTail(w1, null))
            {
                sb.append(w1.getString());
                wq.offerFirst(w2);
            }
            else
            {
                wq.offerFirst(w2);
                wq.offerFirst(w1);
            }
            // Nothing was joined on either side, so the text stays the same and the second pass is
            // skipped.
            if(sb.toString().equals(word.getString())){
                word.setWordString(sb.toString());
            }
            else{
                // Second pass over the new neighbors. One more preceding word m11 is prepended
                // when it is nrf or a foreign first-name entry, and either m22 is null or m22 ends
                // in 人 or is tagged w or nnt.
                Word m11 = wq.pollLast();
                Word m22 = wq.pollLast();
                Word w11 = wq.next();
                Word w22 = wq.next();
                if (m22 == null && m11 != null && (m11.getSpeechs().get(0).equals("nrf") || seg.isForeignNameF(m11.getString())) || m22 != null && (m22.getString().endsWith("人") || m22.getSpeechs().get(0).equals("w") || m22.getSpeechs().get(0).equals("nnt")) && (m11.getSpeechs().get(0).equals("nrf") || seg.isForeignNameF(m11.getString())))
                {
                    sb.insert(0, m11.getString());
                    if (m22 != null) wq.addLast(m22);
                }
                else if (m22 != null)
                {
                    wq.addLast(m22);
                    wq.addLast(m11);
                }
                else if (m11 != null)
                    wq.addLast(m11);
                // When either preceding word ends in 人 or is tagged nnt, a following word is
                // appended only if its whole string is a foreign last-name entry; the general test
                // below is then not used.
                if (m22 != null && (m22.getString().endsWith("人") || m22.getSpeechs().get(0).equals("nnt")) || m11 != null && (m11.getString().endsWith("人") || m11.getSpeechs().get(0).equals("nnt")))
                {
                    if (w11 != null && seg.isForeignNameL(w11.getString()))
                    {
                        sb.append(w11.getString());
                        wq.offerFirst(w22);
                    }
                    else
                    {
                        wq.offerFirst(w22);
                        wq.offerFirst(w11);
                    }
                }
                else if (w22 == null && w11 != null && (w11.getSpeechs().get(0).equals("nrf") || seg.isForeignNameL(w11.getString())) || w22 != null && (w22.getSpeechs().get(0).equals("w") || w22.getSpeechs().get(0).equals("nnt")) && (w11.getSpeechs().get(0).equals("nrf") || seg.isForeignNameL(w11.getString())))
                {
                    // w11 is taken when it is nrf or a last-name entry, and is followed by nothing
                    // or by a word tagged w or nnt.
                    sb.append(w11.getString());
                    wq.offerFirst(w22);
                }
                else
                {
                    wq.offerFirst(w22);
                    wq.offerFirst(w11);
                }
                word.setWordString(sb.toString());
                word.setSpeechs("nrf");
            }
        }
        else
        {
            int isPre = 0;// 1：前一个词可并入人名，2：前两个词可并入人名
            int isBack = 0;// 1：后一个词可并入人名，2：后两个词可并入人名
            Word m1 = wq.pollLast();
            Word m2 = wq.pollLast();
            Word w1 = wq.next();
            Word w2 = wq.next();
            // isPre is 1 when m1 is nrf, 2 when m2+m1 forms a full name under isName, and 1 when
            // m1 alone does. The two-word match is preferred over m1 alone, but not over m1 being
            // nrf.
            if (m1 != null && m1.getSpeechs().contains("nrf"))
                isPre = 1;
            else if (m2 != null && isName(m2, m1))
                isPre = 2;
            else if (m1 != null && isName(m1, null))
                isPre = 1;
            else isPre = 0;
            // isBack is counted the same way on the following side; when w1 is nrf, w2 raises it
            // to 2 if it can end a name or is nrf.
            if (w1 != null && w1.getSpeechs().contains("nrf"))
            {
                isBack = 1;
                if (w2 != null && (isTail(w2, null) || w2.getSpeechs().contains("nrf")))
                    isBack = 2;
            }
            else if (w2 != null && (isName(w1, w2) || w2.getSpeechs().contains("nrf") && isPre(null, w1)))
            {
                isBack = 2;
            }
            else if (w1 != null && isName(w1, null))
            {
                isBack = 1;
            }
            else
                isBack = 0;
            // Any positive count, or an nr-tagged neighbor on either side, counts as evidence;
            // when both neighbors exist, each side is forced to at least 1. Example: isPre 0,
            // isBack 2 and m1 tagged nr give isPre 1, so m1, word, w1 and w2 are joined.
            if (isPre + isBack > 0 || (m1 != null && m1.getSpeechs().contains("nr")) || (w1 != null && w1.getSpeechs().contains("nr")))
            {
                // 前后都有词时才进行合并
                if (!(m1 == null || w1 == null))
                {
                    isPre = Math.max(1, isPre);
                    isBack = Math.max(1, isBack);
                }
            }
            // Joining requires positive counts on both sides.
            if (isPre > 0 && isBack > 0)
            {
                if (isPre == 2)
                {
                    sb.append(m2.getString());
                    sb.append(m1.getString());
                }
                else
                {
                    sb.append(m1.getString());
                    if (m2 != null)
                        wq.addLast(m2);
                }
                sb.append(word.getString());
                if (isBack == 2)
                {
                    sb.append(w1.getString());
                    sb.append(w2.getString());
                }
                else
                {
                    sb.append(w1.getString());
                    wq.offerFirst(w2);
                }
                // Same second pass as in the nrf branch: one more first-name word may be prepended
                // and one more last-name word appended when the surrounding words allow.
                Word m11 = wq.pollLast();
                Word m22 = wq.pollLast();
                Word w11 = wq.next();
                Word w22 = wq.next();
                if (m22 == null && m11 != null && (m11.getSpeechs().get(0).equals("nrf") || seg.isForeignNameF(m11.getString())) || m22 != null && (m22.getString().endsWith("人") || m22.getSpeechs().get(0).equals("w") || m22.getSpeechs().get(0).equals("nnt")) && (m11.getSpeechs().get(0).equals("nrf") || seg.isForeignNameF(m11.getString())))
                {
                    sb.insert(0, m11.getString());
                    if (m22 != null) wq.addLast(m22);
                }
                else if (m22 != null)
                {
                    wq.addLast(m22);
                    wq.addLast(m11);
                }
                else if (m11 != null)
                    wq.addLast(m11);
                if (m22 != null && (m22.getString().endsWith("人") || m22.getSpeechs().get(0).equals("nnt")) || m11 != null && (m11.getString().endsWith("人") || m11.getSpeechs().get(0).equals("nnt")))
                {
                    if (w11 != null && seg.isForeignNameL(w11.getString()))
                    {
                        sb.append(w11.getString());
                        wq.offerFirst(w22);
                    }
                    else
                    {
                        wq.offerFirst(w22);
                        wq.offerFirst(w11);
                    }
                }
                else if (w22 == null && w11 != null && (w11.getSpeechs().get(0).equals("nrf") || seg.isForeignNameL(w11.getString())) || w22 != null && (w22.getSpeechs().get(0).equals("w") || w22.getSpeechs().get(0).equals("nnt")) && (w11.getSpeechs().get(0).equals("nrf") || seg.isForeignNameL(w11.getString())))
                {
                    sb.append(w11.getString());
                    wq.offerFirst(w22);
                }
                else
                {
                    wq.offerFirst(w22);
                    wq.offerFirst(w11);
                }
                word.setWordString(sb.toString());
                word.setSpeechs("nrf");
            }
            else
            {
                // No merge: word keeps its text and all four neighbors go back in their original
                // order.
                sb.append(word.getString());
                if (m2 != null)
                {
                    wq.addLast(m2);
                    wq.addLast(m1);
                }
                else if (m1 != null)
                    wq.addLast(m1);
                wq.offerFirst(w2);
                wq.offerFirst(w1);
                word.setWordString(sb.toString());
            }
        }
    }


    /**
     * Tests whether m1, or m2 followed by m1, can start a foreign name. The first character must
     * be a first-name character and each later one a middle character, all above threshold_dic,
     * and the score must not exceed threshold. Example: probabilities 0.5 and 0.2 give 0.1; the
     * geometric mean over 2 characters is about 0.316, so the score is about 1.15 and the string
     * is accepted.
     */
    public boolean isPre(Word m2, Word m1)
    {
        boolean isPre = true;
        String s;
        if (m2 == null)
            s = m1.getString();
        else
            s = new StringBuilder(m2.getString()).append(m1.getString()).toString();
        int l = s.length();
        if (isForeignNameF(s.substring(0, 1)))
        {
            double pos = seg.foreignNameFPos(s.substring(0, 1));
            for (int i = 1; i < l; i++)
            {
                if (isForeignNameM(s.substring(i, i + 1)))
                    pos = pos * seg.foreignNameMPos(s.substring(i, i + 1));
                else
                {
                    isPre = false;
                    break;
                }
            }
            // A failed middle character has already set the result to false, and this score check
            // can only keep it false.
            pos = -Math.log(Math.pow(pos, 1.0 / l));
            if (pos > threshold)
            {
                isPre = false;
            }
        }
        else
            isPre = false;
        return isPre;
    }

    /**
     * Mirror of isPre for the end of a name: the last character must be a last-name character and
     * all earlier ones middle characters.
     */
    public boolean isTail(Word w1, Word w2)
    {
        boolean isTail = true;
        String s;
        if (w2 == null)
            s = w1.getString();
        else
            s = new StringBuilder(w1.getString()).append(w2.getString()).toString();
        int l = s.length();
        if (isForeignNameL(s.substring(l - 1, l)))
        {
            double pos = seg.foreignNameLPos(s.substring(l - 1, l));
            for (int i = 0; i < l - 1; i++)
            {
                if (isForeignNameM(s.substring(i, i + 1)))
                    pos = pos * seg.foreignNameMPos(s.substring(i, i + 1));
                else
                {
                    isTail = false;
                    break;
                }
            }
            pos = -Math.log(Math.pow(pos, 1.0 / l));
            if (pos > threshold)
            {
                isTail = false;
            }
        }
        else
            isTail = false;
        // A word that is exactly 博士 is refused as a name tail whatever its score.
        if (w2 != null && w2.getString().equals("博士"))
            isTail = false;
        else if (w1.getString().equals("博士"))
            isTail = false;
        return isTail;
    }

    /**
     * Tests whether the joined text is a whole foreign name. One character must be a Seg
     * single-name entry, with no threshold_dic cut. Longer text needs first, middle and last
     * characters that pass the wrappers, and a score within threshold.
     */
    public boolean isName(Word w1, Word w2)
    {
        boolean isName = true;
        String s;
        if (w2 == null)
            s = w1.getString();
        else
            s = new StringBuilder(w1.getString()).append(w2.getString()).toString();
        int l = s.length();
        if (l == 1)
        {
            if (!seg.isForeignNameS(s))
            {
                isName = false;
            }
        }
        else if (isForeignNameF(s.substring(0, 1)) && isForeignNameL(s.substring(l - 1, l)))
        {
            // Both end characters contribute up front, so the loop multiplies only inner
            // characters; two-character text skips the loop entirely.
            double pos = seg.foreignNameFPos(s.substring(0, 1)) * seg.foreignNameLPos(s.substring(l - 1, l));
            for (int i = 1; i < l - 1; i++)
            {
                if (isForeignNameM(s.substring(i, i + 1)))
                    pos = pos * seg.foreignNameMPos(s.substring(i, i + 1));
                else
                {
                    isName = false;
                    break;
                }
            }
            pos = -Math.log(Math.pow(pos, 1.0 / l));
            if (pos > threshold)
            {
                isName = false;
            }
        }
        else
            isName = false;
        return isName;
    }

    /**
     * Accepts a character only when Seg lists it as a first-name character with probability
     * strictly above threshold_dic; the next two methods apply the same rule to middle and last
     * characters.
     */
    public boolean isForeignNameF(String word)
    {
        if (seg.isForeignNameF(word))
        {
            if (seg.foreignNameFPos(word) > threshold_dic)
                return true;
            else
                return false;
        }
        else
            return false;
    }

    public boolean isForeignNameM(String word)
    {
        if (seg.isForeignNameM(word))
        {
            if (seg.foreignNameMPos(word) > threshold_dic)
                return true;
            else
                return false;
        }
        else
            return false;
    }

    public boolean isForeignNameL(String word)
    {
        if (seg.isForeignNameL(word))
        {
            if (seg.foreignNameLPos(word) > threshold_dic)
                return true;
            else
                return false;
        }
        else
            return false;
    }

    /**
     * True for words whose first speech is nrf and for the single separator marks ·, •, - and —.
     */
    @Override
    public boolean judge(Word word)
    {
        if (word.getSpeechs().get(0).equals("nrf") || word.getString().equals("·") || word.getString().equals("•") || word.getString().equals("-") || word.getString().equals("—"))
            return true;
        return false;
    }

}
