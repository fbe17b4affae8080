/*
 * Stand-in for the xsimilarity library's concept (word, part of speech, definition), which no
 * registry serves.
 */
package ruc.irm.similarity.word.hownet2.concept;

public class Concept {

	private final String word;
	private final String pos;
	private final String define;

	public Concept(String word, String pos, String define) {
		this.word = word;
		this.pos = pos;
		this.define = define;
	}

	@Override
	public String toString() {
		return word + " " + pos + " " + define;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Concept && toString().equals(o.toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}
}
