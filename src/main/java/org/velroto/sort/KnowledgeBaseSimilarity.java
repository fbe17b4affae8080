/*
 * Wraps DefaultSimilarity: coord, queryNorm, norms and weights pass straight through, and only
 * per-document scores change. For each index segment, both scorers look up the "@sort" doc values
 * once. Each base score is then multiplied by one plus that document's value.
 */
package org.velroto.sort;

import java.io.IOException;

import org.apache.lucene.index.AtomicReaderContext;
import org.apache.lucene.index.DocValues;
import org.apache.lucene.index.FieldInvertState;
import org.apache.lucene.index.Norm;
import org.apache.lucene.search.CollectionStatistics;
import org.apache.lucene.search.TermStatistics;
import org.apache.lucene.search.similarities.DefaultSimilarity;
import org.apache.lucene.search.similarities.Similarity;
import org.apache.lucene.util.BytesRef;

/**
 * Default scoring times (1 + @sort), the prior KnowlegeInsert stores per document; documents of a
 * segment without @sort keep the default score.
 */
public class KnowledgeBaseSimilarity extends Similarity {

	private final DefaultSimilarity sim = new DefaultSimilarity();

	@Override
	public float coord(int overlap, int maxOverlap) {
		return sim.coord(overlap, maxOverlap);
	}

	@Override
	public float queryNorm(float valueForNormalization) {
		return sim.queryNorm(valueForNormalization);
	}

	@Override
	public void computeNorm(FieldInvertState state, Norm norm) {
		sim.computeNorm(state, norm);
	}

	@Override
	public SimWeight computeWeight(float queryBoost, CollectionStatistics collectionStats,
			TermStatistics... termStats) {
		return sim.computeWeight(queryBoost, collectionStats, termStats);
	}

	private static DocValues.Source sortSource(AtomicReaderContext context) throws IOException {
		DocValues dv = context.reader().docValues("@sort");
		return dv == null ? null : dv.getSource();
	}

	@Override
	public ExactSimScorer exactSimScorer(SimWeight weight, AtomicReaderContext context)
			throws IOException {
		final ExactSimScorer scorer = sim.exactSimScorer(weight, context);
		// Loaded once per segment, not per document; doc is a segment-local id, matching the
		// context the Source came from.
		final DocValues.Source sort = sortSource(context);
		return new ExactSimScorer() {
			@Override
			public float score(int doc, int freq) {
				float s = scorer.score(doc, freq);
				// E.g. a base of 2.0 with @sort 0.5 gives 2.0 × 1.5 = 3.0, while @sort 0 keeps the
				// base score.
				return sort == null ? s : s * (1 + (float) sort.getFloat(doc));
			}
		};
	}

	@Override
	public SloppySimScorer sloppySimScorer(SimWeight weight, AtomicReaderContext context)
			throws IOException {
		final SloppySimScorer scorer = sim.sloppySimScorer(weight, context);
		final DocValues.Source sort = sortSource(context);
		return new SloppySimScorer() {
			@Override
			public float score(int doc, float freq) {
				float s = scorer.score(doc, freq);
				// Sloppy (phrase and span) scores get the same factor; the slop and payload
				// factors below pass through unchanged.
				return sort == null ? s : s * (1 + (float) sort.getFloat(doc));
			}

			@Override
			public float computeSlopFactor(int distance) {
				return scorer.computeSlopFactor(distance);
			}

			@Override
			public float computePayloadFactor(int doc, int start, int end, BytesRef payload) {
				return scorer.computePayloadFactor(doc, start, end, payload);
			}
		};
	}
}
