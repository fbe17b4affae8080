/*
 * Turns a question string of semicolon-separated conditions into a Lucene query. The constructor
 * stores the string and builds a segmenter over the shared dictionary, then init parses each
 * condition into an Attribute kept in insertion order. toQuery walks those attributes.
 * Greater-than and less-than conditions become string range filters on a "&pb"-prefixed field.
 * Text without an operator is segmented into weighted name, place, unit-address and category
 * terms, and other equality conditions go through a QueryParser on their own field. The boolean
 * clauses are built first, and the range filters are wrapped around the finished query last.
 */
package org.velroto.knowledgebase;

import java.io.Reader;
import java.io.StringReader;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.apache.lucene.index.Term;
import org.apache.lucene.queryparser.classic.QueryParser;
import org.apache.lucene.search.BooleanClause;
import org.apache.lucene.search.BooleanQuery;
import org.apache.lucene.search.FieldCacheRangeFilter;
import org.apache.lucene.search.FilteredQuery;
import org.apache.lucene.search.MatchAllDocsQuery;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.TermQuery;
import org.apache.lucene.util.Version;
import org.velroto.mmseg4j.Dictionary;
import org.velroto.mmseg4j.Word;
import org.velroto.seg.ResultQueue;
import org.velroto.seg.SegMode;
import org.velroto.seg.SwjtSeg;
import org.velroto.splitanalyzer.SplitDate;
import org.velroto.splitanalyzer.SplitNum;
import org.velroto.swjtseganalyzer.SwjtAnalyzer;
import org.velroto.util.NumUtil;

/**
 * 问题集合类
 * 
 */
public class Question {
	// 属性集合
	private Set<Attribute> attSet;
	// 问题字符串
	private String questionString;
	// Swjt分词对象
	private SwjtSeg seg;

	private static final Logger logger = Logger.getLogger(Question.class);
	// 总词频的对数，用于计算词的权重
	private static float total = (float) Math.log(Dictionary.totalfreq);

	/**
	 * 构造函数
	 * 
	 * @param questionString
	 */
	public Question(String questionString) {
		this.questionString = questionString;
		seg = new SwjtSeg(Dictionary.getInstance());
		// init must run after questionString is set, because it splits that string.
		init();
	}

	/**
	 * 初始化问题集合
	 */
	public void init() {
		// Recreated on each call, so calling init again drops attributes added through
		// addAttribute and reparses questionString.
		attSet = new LinkedHashSet<Attribute>();
		String[] attStrs = questionString.split(";");
		// String.split drops trailing empty strings, so this happens only for input made solely of
		// semicolons such as ";;". An empty question still yields one empty element and so one
		// "&all" attribute.
		if (attStrs.length == 0) {
			return;
		}
		for (String attStr : attStrs) {
			String[] attSplit = null;

			// 等于的情况下
			if ((attSplit = attStr.split("=")).length == 2) {
				if (attSplit[0].equals("名字")) {
					// The rename applies only to explicit equality; the free-text path below
					// queries the plain 名字 field.
					attSplit[0] = "max名字";
				}
				addAttribute(new AttributeImpl(attSplit[0], attSplit[1], Attribute.EQ));
			} else if ((attSplit = attStr.split(">")).length == 2) {
				// 大于的情况下
				addAttribute(new AttributeImpl(attSplit[0], "\"" + attSplit[1] + "\"", Attribute.GT));
			} else if ((attSplit = attStr.split("<")).length == 2) {
				// 小于的情况下
				addAttribute(new AttributeImpl(attSplit[0], "\"" + attSplit[1] + "\"", Attribute.LT));
			} else {
				// 默认情况下
				addAttribute(new AttributeImpl("&all", attStr, Attribute.EQ));
			}
		}
	}

	// 迭代器
	public Iterator<Attribute> iterator() {
		return attSet.iterator();
	}

	// 添加属性
	public void addAttribute(Attribute att) {
		attSet.add(att);
	}

	/**
	 * 转换为查询
	 */
	public Query toQuery() {
		// Declared as Query so it can be replaced by MatchAllDocsQuery at the end; until then it
		// is a BooleanQuery, which every cast below relies on.
		Query query = new BooleanQuery();
		Iterator<Attribute> it = attSet.iterator();
		FieldCacheRangeFilter<String> filter = null;
		// Filters are collected apart from the clauses because FilteredQuery needs the finished
		// query. Being a HashSet, the wrapping order does not follow attribute order.
		Set<FieldCacheRangeFilter<String>> filterSet = new HashSet<>();
		while (it.hasNext()) {
			
			Attribute att = it.next();

			// 大于的情况下
			if (att.getPb() == Attribute.GT) {
				System.out.println("gt");
				// A recognised date takes precedence over numbers and becomes an inclusive lower
				// bound with an open upper end.
				String d = SplitDate.splitDate(att.getValue());

				if (d != null) {
					filter =
							FieldCacheRangeFilter.newStringRange(
									("&pb" + att.getName()), d, null, true, true);
					filterSet.add(filter);
					continue;
				}

				List<String> numList = SplitNum.splitNum(att.getValue());

				// With neither a date nor a number, the condition is dropped and adds no clause or
				// filter.
				if (numList == null || numList.size() < 1) {
					continue;
				}

				// The range compares strings, so the first number is padded first. For a split
				// result [a, b, c], padded a is the lower bound, and b and c become required terms
				// on the attribute's own field, not on the "&pb" field.
				filter =
						FieldCacheRangeFilter.newStringRange(
								("&pb" + att.getName()),
								NumUtil.pad(numList.get(0)), null, true, true);
				filterSet.add(filter);

				for (int i = 1; i < numList.size(); i++) {
					((BooleanQuery) query).add(new TermQuery(new Term(att
							.getName(), numList.get(i))), BooleanClause.Occur.MUST);
				}
				continue;
			}

			// 小于的情况下
			if (att.getPb() == Attribute.LT) {
				System.out.println("lt");
				// Same steps as the greater-than branch, with the inclusive bound placed at the
				// upper end.
				String d = SplitDate.splitDate(att.getValue());

				if (d != null) {
					filter =
							FieldCacheRangeFilter.newStringRange(
									("&pb" + att.getName()), null, d, true,
									true);
					filterSet.add(filter);
					continue;
				}

				List<String> numList = SplitNum.splitNum(att.getValue());

				if (numList == null || numList.size() < 1) {
					continue;
				}

				filter =
						FieldCacheRangeFilter.newStringRange(
								("&pb" + att.getName()), null,
								NumUtil.pad(numList.get(0)), true, true);
				filterSet.add(filter);

				for (int i = 1; i < numList.size(); i++) {
					((BooleanQuery) query).add(new TermQuery(new Term(att
							.getName(), numList.get(i))), BooleanClause.Occur.MUST);
				}
				continue;
			}

			if (att.getName().equals("&all")) {

				BooleanQuery allbolean = new BooleanQuery();

				BooleanQuery namequery = new BooleanQuery();
				namequery.setBoost(1.0f);

				try {
					// 分词
					Reader reader = new StringReader(att.getValue());
					// Each Word from the queue carries its speech tags and its dictionary
					// frequency.
					ResultQueue queue = seg.setReturnQueue(reader, SegMode.MIN);
					Word word = null;
					while ((word = queue.next()) != null) {

						// Only the first speech tag is checked. Words tagged w, ude or x are
						// skipped entirely and add no name term.
						String cx = word.getSpeechs().get(0);

						if (cx.startsWith("w") || cx.startsWith("ude")
								|| cx.startsWith("x")) {

							logger.debug("cx--" + cx);
							continue;
						}

						// Place-name words add strongly boosted optional clauses on both 地点 and
						// 单位地址, on top of the name term added below.
						if (cx.startsWith("ns")) {

							TermQuery didianQuery =
									new TermQuery(new Term("地点", word
											.getString()));
							didianQuery.setBoost(10.0f);
							allbolean.add(didianQuery, BooleanClause.Occur.SHOULD);

							TermQuery danweiQuery =
									new TermQuery(new Term("单位地址", word
											.getString()));

							danweiQuery.setBoost(10.0f);
							allbolean.add(danweiQuery, BooleanClause.Occur.SHOULD);

						}

						// Words listed as categories also match the 类别 field with the same strong
						// boost.
						if (KnowledgeQueryImpl.leiBieSet.contains(word
								.getString())) {

							TermQuery leibieQuery =
									new TermQuery(new Term("类别", word
											.getString()));
							leibieQuery.setBoost(10.0f);
							allbolean.add(leibieQuery, BooleanClause.Occur.SHOULD);

						}

						TermQuery wordQuery =
								new TermQuery(new Term("名字", word.getString()));

						// Rarer words weigh more: boost = (total - ln freq) / total, so freq 1
						// gives 1.0 and a freq of e^(total/2) gives 0.5.
						int freq = word.getFreq();

						// 词频越低，权重越高
						float boost = (float) (total - Math.log(freq)) / total;

						wordQuery.setBoost(boost);

						namequery.add(wordQuery, BooleanClause.Occur.SHOULD);

					}

					// All name terms sit in one optional group, so any matching word can satisfy
					// the free text alongside the place and category clauses.
					allbolean.add(namequery, BooleanClause.Occur.SHOULD);

				} catch (Exception e) {
					// On a segmentation failure, the clauses gathered so far are still added as a
					// required clause below.
					e.printStackTrace();
					logger.error(e.getMessage(), e);
				}
					((BooleanQuery) query).add(allbolean, BooleanClause.Occur.MUST);
					continue;
			} else {
				// The value is analysed with the same segmenter, and the attribute name serves as
				// the parser's default field.
				SwjtAnalyzer analyzer = new SwjtAnalyzer(seg);
				QueryParser parser =
						new QueryParser(Version.LUCENE_40, att.getName(),
								analyzer);

				Query q = null;
				try {
					q = parser.parse(att.getValue());
				} catch (Exception e) {
					logger.error(e.getMessage(), e);
				}
				// A value that fails to parse is logged and skipped instead of failing the whole
				// query.
				if (q != null) {
					((BooleanQuery) query).add(q, BooleanClause.Occur.MUST);
				}
			}
		}

		// With only range conditions, or nothing usable, there are no clauses; matching all
		// documents leaves the filters alone to decide.
		if (((BooleanQuery) query).getClauses().length == 0) {
			query = new MatchAllDocsQuery();
		}

		Iterator<FieldCacheRangeFilter<String>> itf = filterSet.iterator();
		while (itf.hasNext()) {
			filter = itf.next();
			// Each filter wraps the previous query, so a document has to pass every filter.
			query = new FilteredQuery(query, filter);
		}

		return query;
	}

	/**
	 * 拆分属性值中的数值，第一个数值作为范围下限，其余数值作为必须条件加入查询
	 * 
	 * @param att
	 * @param parser
	 * @param query
	 * @param filter
	 * @throws Exception
	 */
	public void addNumQuery(AttributeImpl att, QueryParser parser, Query query,
			FieldCacheRangeFilter<String> filter) throws Exception {
		// Splits numbers the same way as the range branches of toQuery. A null or empty list
		// returns with nothing added. Otherwise the padded first number forms an inclusive lower
		// bound on the "&pb" field, and each further number is parsed by parser and added as a
		// required clause to query, which must be a BooleanQuery for the cast.
		List<String> numList = SplitNum.splitNum(att.getValue());

		if (numList == null) {
			return;
		}

		if (numList.size() < 1) {
			return;
		}

		filter =
				FieldCacheRangeFilter.newStringRange("&pb" + att.getName(),
						NumUtil.pad(numList.get(0)), null, true, true);

		for (int i = 1; i < numList.size(); i++) {
			System.out.println(numList.get(i));
			((BooleanQuery) query).add(parser.parse(numList.get(i)),
					BooleanClause.Occur.MUST);

		}

	}

	public static void main(String[] args) {
	}

}
