package de.hybris.platform.solrarix.jalo;

import de.hybris.platform.core.Operator;
import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationValue;


/**
 * A parameter of an advanced saved query's where part: the condition that it puts into the query, comparing a field
 * with the query parameter of its search parameter name by its comparator (<code>equals</code>, <code>contains</code>,
 * <code>gt</code>, <code>gtandequals</code>, <code>lt</code>, <code>ltandequals</code>, <code>startwidth</code>), both
 * sides in lower case unless it is set not to.
 */
public abstract class AbstractSolraRixSearchParameter extends GenericItem
{
	private static final long serialVersionUID = 1L;

	public static final String SEARCHPARAMETERNAME = "searchParameterName";
	public static final String COMPARATOR = "comparator";
	public static final String LOWER = "lower";
	public static final String JOINALIAS = "joinAlias";

	/**
	 * @return the parameter's condition for the query, compared by the operator (null: by its comparator)
	 */
	public abstract String toFlexibleSearchForm(SessionContext ctx, Operator operator);

	/**
	 * @return the name of the query parameter that holds the value searched for
	 */
	public String getSearchParameterName()
	{
		return (String) get(SEARCHPARAMETERNAME);
	}

	/**
	 * @return the code of the comparator value, <code>equals</code> if it has none
	 */
	private String getComparatorCode()
	{
		final EnumerationValue comparator = (EnumerationValue) get(COMPARATOR);
		return comparator == null ? "equals" : comparator.getCode();
	}

	/**
	 * @return whether both sides are compared in lower case; an unset value is the type's default, true
	 */
	public boolean isLower()
	{
		return !Boolean.FALSE.equals(get(LOWER));
	}

	public String getJoinAlias()
	{
		return (String) get(JOINALIAS);
	}

	/**
	 * @return the condition comparing the field (a qualifier, after the join alias if there is one) with the query
	 *         parameter of the search parameter name
	 * @throws IllegalArgumentException
	 *            if the operator doesn't compare values, or the comparator is unknown
	 */
	protected String getFlexibleSearchPartFor(final String field, final Operator operator)
	{
		final String comparator;
		if (operator == null)
		{
			comparator = getComparatorCode();
		}
		else if (operator == Operator.EQUAL)
		{
			comparator = "equals";
		}
		else
		{
			throw new IllegalArgumentException("the operator " + operator + " compares no values");
		}
		final String alias = getJoinAlias();
		final String fieldPart = lower("{" + (alias == null || alias.isEmpty() ? "" : alias + ".") + field + "}");
		final String value = lower("?" + getSearchParameterName());
		switch (comparator)
		{
			case "equals":
				return fieldPart + " = " + value;
			case "contains":
				return fieldPart + " LIKE CONCAT('%', CONCAT(" + value + ", '%'))";
			case "startwidth":
				return fieldPart + " LIKE CONCAT(" + value + ", '%')";
			case "gt":
				return fieldPart + " > " + value;
			case "gtandequals":
				return fieldPart + " >= " + value;
			case "lt":
				return fieldPart + " < " + value;
			case "ltandequals":
				return fieldPart + " <= " + value;
			default:
				throw new IllegalArgumentException("unknown comparator " + comparator);
		}
	}

	private String lower(final String expression)
	{
		return isLower() ? "LOWER(" + expression + ")" : expression;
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
