package de.hybris.platform.solrarix.jalo;

import de.hybris.platform.core.Operator;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.flexiblesearch.SavedQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;


/**
 * An advanced saved query: a saved query whose text holds the replace patterns of its where parts; the flexible search
 * that it generates has each pattern replaced by the conditions of its where part.
 */
public class SolraRix extends SavedQuery
{
	private static final long serialVersionUID = 1L;

	public static final String WHEREPARTS = "whereparts";

	public Collection<WherePart> getWhereparts()
	{
		try
		{
			final Collection<WherePart> whereParts = (Collection<WherePart>) getAttribute(WHEREPARTS);
			return whereParts == null ? new ArrayList<>() : whereParts;
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot read the where parts of " + getPK(), 0);
		}
	}

	/**
	 * @return the query with the replace pattern of each where part replaced by its conditions
	 */
	public String getGeneratedFlexibleSearch(final SessionContext ctx)
	{
		String query = getQuery();
		for (final WherePart wherePart : getWhereparts())
		{
			if (wherePart.getReplacePattern() != null && !wherePart.getReplacePattern().isEmpty())
			{
				query = query.replace(wherePart.getReplacePattern(), wherePart.toFlexibleSearchForm(ctx));
			}
		}
		return query;
	}

	/**
	 * @return the query with the replace pattern of each where part replaced by the conditions of those of its
	 *         parameters that have a value in the list that they don't ignore (see
	 *         {@link AbstractSolraRixSearchParameter#ignores(Object)}; each compared by the operator given with it, with the value
	 *         under the parameter's unique placeholder; <code>1=1</code> for a where part without any), sorted by the
	 *         sort qualifier in the direction (<code>ASC</code>/<code>DESC</code>) if one is given (in place of the
	 *         query's own ORDER BY)
	 */
	public String getGeneratedFlexibleSearch(final List<SearchParameterContainer> parameters, final String sortQualifier,
			final String sortDirection)
	{
		String query = getQuery();
		for (final WherePart wherePart : getWhereparts())
		{
			if (wherePart.getReplacePattern() != null && !wherePart.getReplacePattern().isEmpty())
			{
				final List<String> conditions = new ArrayList<>();
				for (final AbstractSolraRixSearchParameter param : wherePart.getDynamicParams())
				{
					for (final SearchParameterContainer parameter : parameters == null ? List.<SearchParameterContainer> of()
							: parameters)
					{
						if (parameter.getParameter().equals(param)
								&& (parameter.getOperator().isUnary() || !param.ignores(parameter.getValue())))
						{
							conditions.add(param.toFlexibleSearchForm(parameter.getOperator(),
									param.getUniqueSearchParameterPlaceHolder(), parameter.getValue() instanceof String));
						}
					}
				}
				query = query.replace(wherePart.getReplacePattern(), conditions.isEmpty() ? "1=1" : "("
						+ String.join(" " + (wherePart.isAnd() ? Operator.AND : Operator.OR).getSQL() + " ", conditions) + ")");
			}
		}
		if (sortQualifier != null && !sortQualifier.isEmpty())
		{
			final int orderBy = query.toUpperCase(Locale.ROOT).lastIndexOf("ORDER BY");
			query = (orderBy < 0 ? query : query.substring(0, orderBy)).trim() + " ORDER BY {" + sortQualifier + "} "
					+ ("DESC".equalsIgnoreCase(sortDirection) ? "DESC" : "ASC");
		}
		return query;
	}

	/**
	 * A value that the console's search gives a parameter of the query, with the operator that compares it.
	 */
	public class SearchParameterContainer
	{
		private final AbstractSolraRixSearchParameter parameter;
		private final Operator operator;
		private final Object value;

		public SearchParameterContainer(final AbstractSolraRixSearchParameter parameter, final Operator operator,
				final Object value)
		{
			this.parameter = parameter;
			this.operator = operator;
			this.value = value;
		}

		public AbstractSolraRixSearchParameter getParameter()
		{
			return parameter;
		}

		public Operator getOperator()
		{
			return operator;
		}

		public Object getValue()
		{
			return value;
		}
	}
}
