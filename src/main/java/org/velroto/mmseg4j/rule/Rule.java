/*
 * Gathers candidate chunks, then filters them in place with the subclass's isRemove; chunks pile
 * up across calls until reset runs.
 */
package org.velroto.mmseg4j.rule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.velroto.mmseg4j.Chunk;
import org.velroto.mmseg4j.Seg;

/**
 * Filters candidate chunks: remainChunks drops those isRemove rejects.
 */
public abstract class Rule {
	protected Seg seg;
	protected List<Chunk> chunks = new ArrayList<Chunk>();

	public Rule(Seg seg) {
		this.seg = seg;
	}

	public void addChunk(Chunk chunk) {
		chunks.add(chunk);
	}

	public void addChunks(List<Chunk> chunks) {
		for (Chunk chunk : chunks) {
			addChunk(chunk);
		}
	}

	public void reset() {
		chunks.clear();
	}

	protected abstract boolean isRemove(Chunk chunk);

	public List<Chunk> remainChunks() {
		for (Iterator<Chunk> it = chunks.iterator(); it.hasNext();) {
			if (isRemove(it.next())) {
				// Removing through the iterator keeps the loop valid; the returned list is the
				// rule's own, so the next reset empties it for callers too.
				it.remove();
			}
		}
		return chunks;
	}
}
