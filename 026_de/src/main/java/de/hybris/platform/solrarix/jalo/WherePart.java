package de.hybris.platform.solrarix.jalo;

import de.hybris.platform.core.Operator;
import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;


/**
 * A part of an advanced saved query: the conditions of its parameters, joined with AND (or OR if it is so set), put
 * into the query in place of its replace pattern.
 */
public class WherePart extends GenericItem
{
	private static final long serialVersionUID = 1L;

	public static final String AND = "and";
	public static final String REPLACEPATTERN = "replacePattern";
	public static final String DYNAMICPARAMS = "dynamicParams";
	public static final String SAVEDQUERY = "savedQuery";

	/**
	 * @return whether the conditions are joined with AND; an unset value is the type's default, true
	 */
	public boolean isAnd()
	{
		return !Boolean.FALSE.equals(get(AND));
	}

	public String getReplacePattern()
	{
		return (String) get(REPLACEPATTERN);
	}

	/**
	 * @return the advanced saved query that the where part belongs to
	 */
	public SolraRix getSavedQuery()
	{
		return (SolraRix) get(SAVEDQUERY);
	}

	public Collection<AbstractSolraRixSearchParameter> getDynamicParams()
	{
		final Collection<AbstractSolraRixSearchParameter> params = (Collection<AbstractSolraRixSearchParameter>) get(DYNAMICPARAMS);
		return params == null ? new ArrayList<>() : params;
	}

	/**
	 * @return the conditions of its parameters, each compared by its comparator, in brackets; <code>1=1</code> without
	 *         parameters
	 */
	public String toFlexibleSearchForm(final SessionContext ctx)
	{
		final List<String> conditions = new ArrayList<>();
		for (final AbstractSolraRixSearchParameter param : getDynamicParams())
		{
			conditions.add(param.toFlexibleSearchForm(ctx, null));
		}
		if (conditions.isEmpty())
		{
			return "1=1";
		}
		return "(" + String.join(" " + (isAnd() ? Operator.AND : Operator.OR).getSQL() + " ", conditions) + ")";
	}

	private Object get(final String qualifier)
	{
		try
		{
			return getAttribute(qualifier);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot read " + qualifier + " of " + getPK(), 0);
		}
	}
}
