/*
 * Parses Lucene query strings against several fields and allows a leading wildcard, as in *shirt.
 * The superclass gets no field list and no default field, so any term without an explicit field
 * reaches these overrides with a null field. Each override then builds one SHOULD clause per entry
 * of the fields array and joins them into a BooleanQuery with coord disabled. Terms with an
 * explicit field, and each per-field expansion, go through the underscore helpers, which pass a
 * concrete field to the superclass.
 */
package de.hybris.platform.lucenesearch.lucene;

import com.google.common.base.Preconditions;

import java.util.Map;
import java.util.Vector;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.queryParser.MultiFieldQueryParser;
import org.apache.lucene.queryParser.ParseException;
import org.apache.lucene.search.BooleanClause;
import org.apache.lucene.search.MultiPhraseQuery;
import org.apache.lucene.search.PhraseQuery;
import org.apache.lucene.search.Query;
import org.apache.lucene.util.Version;

public class FullWildcardEnabledMultiFieldQueryParser extends MultiFieldQueryParser
{


	/**
	 * The field names that unqualified terms are expanded over, in this order; the superclass was
	 * given null instead.
	 */
	private final String[] fields;
	/**
	 * Per-field boost factors keyed by field name, read as Float values when a field query is
	 * expanded.
	 */
	@SuppressWarnings("unused")
	private Map boosts;

	public FullWildcardEnabledMultiFieldQueryParser(final String[] fields, final Analyzer analyzer)
	{
		super(Version.LUCENE_35, null, analyzer);
		this.fields = fields;
		setAllowLeadingWildcard(true);
	}

	/**
	 * An unqualified term, quoted or not, is routed to the slop overload with slop 0, where the
	 * field expansion happens. A qualified term keeps the superclass handling and its quoted flag.
	 */
	@Override
	protected Query getFieldQuery(final String field, final String queryText, final boolean quoted) throws ParseException
	{
		if (field == null)
		{
			return getFieldQuery(field, queryText, 0);
		}
		return super.getFieldQuery(field, queryText, quoted);
	}

	@Override
	protected Query getFieldQuery(final String field, final String queryText, final int slop) throws ParseException
	{
		if (field == null)
		{
			final Vector clauses = new Vector();
			// Example: fields name and code with the text red give name:red and code:red as
			// optional clauses, matching a document that has either.
			for (int i = 0; i < fields.length; i++)
			{
				final Query query = _getFieldQuery(fields[i], queryText);
				if (query != null)
				{
					// found a query
					if (boosts != null)
					{
						final Float boost = (Float) boosts.get(fields[i]);
						if (boost != null)
						{
							query.setBoost(boost.floatValue());
						}
					}
					// Slop is set on each phrase result, so a phrase with slop keeps it in every
					// field.
					if (query instanceof PhraseQuery)
					{
						((PhraseQuery) query).setSlop(slop);
					}
					if (query instanceof MultiPhraseQuery)
					{
						((MultiPhraseQuery) query).setSlop(slop);
					}
					clauses.add(new BooleanClause(query, BooleanClause.Occur.SHOULD));
				}
			}
			if (clauses.isEmpty())
			{
				// happens for stopwords
				return null;
			}
			return getBooleanQuery(clauses, true);
		}
		final Query query = _getFieldQuery(field, queryText);
		if (query instanceof PhraseQuery)
		{
			((PhraseQuery) query).setSlop(slop);
		}
		if (query instanceof MultiPhraseQuery)
		{
			((MultiPhraseQuery) query).setSlop(slop);
		}
		return query;
	}

	/**
	 * The helpers reject a null field with an IllegalArgumentException from checkArgument. Only
	 * concrete field names reach the superclass, which has no field list of its own to expand
	 * over.
	 */
	protected Query _getFieldQuery(final String field, final String queryText) throws ParseException
	{
		Preconditions.checkArgument(field != null);
		return super.getFieldQuery(field, queryText, 0);
	}

	@Override
	protected Query getFuzzyQuery(final String field, final String termStr, final float minSimilarity) throws ParseException
	{
		if (field == null)
		{
			final Vector clauses = new Vector();
			for (int i = 0; i < fields.length; i++)
			{
				// Example: fields name and code with shirt~0.7 give name:shirt~0.7 and
				// code:shirt~0.7 as optional clauses, one per field.
				clauses.add(new BooleanClause(_getFuzzyQuery(fields[i], termStr, minSimilarity), BooleanClause.Occur.SHOULD));
			}
			return getBooleanQuery(clauses, true);
		}
		return _getFuzzyQuery(field, termStr, minSimilarity);
	}

	protected Query _getFuzzyQuery(final String field, final String termStr, final float minSimilarity) throws ParseException
	{
		Preconditions.checkArgument(field != null);
		return super.getFuzzyQuery(field, termStr, minSimilarity);
	}

	@Override
	protected Query getPrefixQuery(final String field, final String termStr) throws ParseException
	{
		if (field == null)
		{
			final Vector clauses = new Vector();
			for (int i = 0; i < fields.length; i++)
			{
				// A prefix term such as shi* expands to one prefix clause per field.
				clauses.add(new BooleanClause(_getPrefixQuery(fields[i], termStr), BooleanClause.Occur.SHOULD));
			}
			return getBooleanQuery(clauses, true);
		}
		return _getPrefixQuery(field, termStr);
	}

	protected Query _getPrefixQuery(final String field, final String termStr) throws ParseException
	{
		Preconditions.checkArgument(field != null);
		return super.getPrefixQuery(field, termStr);
	}

	@Override
	protected Query getWildcardQuery(final String field, final String termStr) throws ParseException
	{
		if (field == null)
		{
			final Vector clauses = new Vector();
			for (int i = 0; i < fields.length; i++)
			{
				// The leading wildcard enabled in the constructor lets terms like *irt reach this
				// method instead of being rejected by the parser.
				clauses.add(new BooleanClause(_getWildcardQuery(fields[i], termStr), BooleanClause.Occur.SHOULD));
			}
			return getBooleanQuery(clauses, true);
		}
		return _getWildcardQuery(field, termStr);
	}

	protected Query _getWildcardQuery(final String field, final String termStr) throws ParseException
	{
		Preconditions.checkArgument(field != null);
		return super.getWildcardQuery(field, termStr);
	}

	@Override
	protected Query getRangeQuery(final String field, final String part1, final String part2, final boolean inclusive)
			throws ParseException
	{
		if (field == null)
		{
			final Vector clauses = new Vector();
			for (int i = 0; i < fields.length; i++)
			{
				// A range such as [a TO m] gets the same bounds and inclusive flag in every field.
				clauses.add(new BooleanClause(_getRangeQuery(fields[i], part1, part2, inclusive), BooleanClause.Occur.SHOULD));
			}
			return getBooleanQuery(clauses, true);
		}
		return _getRangeQuery(field, part1, part2, inclusive);
	}

	protected Query _getRangeQuery(final String field, final String part1, final String part2, final boolean inclusive)
			throws ParseException
	{
		Preconditions.checkArgument(field != null);
		return super.getRangeQuery(field, part1, part2, inclusive);
	}

}
