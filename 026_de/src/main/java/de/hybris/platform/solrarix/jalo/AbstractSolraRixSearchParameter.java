package de.hybris.platform.solrarix.jalo;

import de.hybris.platform.core.Operator;
import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.type.Type;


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
	public static final String NAME = "name";
	public static final String EMPTYHANDLING = "emptyHandling";
	public static final String VALUETYPE = "valueType";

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
	 * @return the name shown for the parameter, in the session's language (null if it has none there)
	 */
	public String getName()
	{
		return (String) get(NAME);
	}

	/**
	 * @return the type of the values that the parameter compares, null if it is not set
	 */
	public Type getValueType()
	{
		return (Type) get(VALUETYPE);
	}

	/**
	 * @return the operator of its comparator (<code>contains</code>: CONTAINS, <code>gt</code>: GREATER, ...; EQUAL
	 *         without one)
	 * @throws IllegalArgumentException
	 *            if the comparator is unknown
	 */
	public Operator getOperator()
	{
		final String comparator = getComparatorCode();
		switch (comparator)
		{
			case "equals":
				return Operator.EQUAL;
			case "contains":
				return Operator.CONTAINS;
			case "startwidth":
				return Operator.STARTS_WITH;
			case "gt":
				return Operator.GREATER;
			case "gtandequals":
				return Operator.GREATER_OR_EQUAL;
			case "lt":
				return Operator.LESS;
			case "ltandequals":
				return Operator.LESS_OR_EQUAL;
			default:
				throw new IllegalArgumentException("unknown comparator " + comparator);
		}
	}

	/**
	 * @return a name for the parameter's value that no other parameter has, even one of the same search parameter
	 *         name: that name followed by the parameter's PK
	 */
	public String getUniqueSearchParameterPlaceHolder()
	{
		return getSearchParameterName() + "_" + getPK().getLongValueAsString();
	}

	/**
	 * @return whether the parameter adds no condition for the value: no value; by its empty handling
	 *         (<code>ignore</code>, the default) an empty text, (<code>trimAndIgnore</code>) a text of blanks only; with
	 *         <code>asitis</code> only no value
	 */
	public boolean ignores(final Object value)
	{
		if (value == null)
		{
			return true;
		}
		if (!(value instanceof String))
		{
			return false;
		}
		final EnumerationValue emptyHandling = (EnumerationValue) get(EMPTYHANDLING);
		final String handling = emptyHandling == null ? "ignore" : emptyHandling.getCode();
		switch (handling)
		{
			case "asitis":
				return false;
			case "trimAndIgnore":
				return ((String) value).trim().isEmpty();
			default:
				return ((String) value).isEmpty();
		}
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
		else
		{
			switch (operator)
			{
				case EQUAL:
					comparator = "equals";
					break;
				case CONTAINS:
					comparator = "contains";
					break;
				case STARTS_WITH:
					comparator = "startwidth";
					break;
				case GREATER:
					comparator = "gt";
					break;
				case GREATER_OR_EQUAL:
					comparator = "gtandequals";
					break;
				case LESS:
					comparator = "lt";
					break;
				case LESS_OR_EQUAL:
					comparator = "ltandequals";
					break;
				default:
					throw new IllegalArgumentException("the operator " + operator + " compares no values");
			}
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

	/**
	 * @return the condition comparing the parameter's field (its search parameter name, after the join alias if there
	 *         is one) by the operator with the query parameter of the value name (the LIKE operators CONTAINS,
	 *         STARTS_WITH, ENDS_WITH and LIKE take a value that holds its pattern; IN and NOT_IN a collection; IS_NULL
	 *         and IS_NOT_NULL no value); both sides in lower case if it is set so and the value is a text
	 * @throws IllegalArgumentException
	 *            if the operator compares no values (AND, OR)
	 */
	public String toFlexibleSearchForm(final Operator operator, final String valueName, final boolean text)
	{
		final String alias = getJoinAlias();
		final String field = "{" + (alias == null || alias.isEmpty() ? "" : alias + ".") + getSearchParameterName() + "}";
		if (operator.isUnary())
		{
			return field + " " + operator.getSQL();
		}
		final boolean lower = text && isLower();
		final String fieldPart = lower ? "LOWER(" + field + ")" : field;
		final String value = lower ? "LOWER(?" + valueName + ")" : "?" + valueName;
		switch (operator)
		{
			case EQUAL:
			case GREATER:
			case GREATER_OR_EQUAL:
			case LESS:
			case LESS_OR_EQUAL:
			case LIKE:
			case CONTAINS:
			case STARTS_WITH:
			case ENDS_WITH:
				return fieldPart + " " + operator.getSQL() + " " + value;
			case IN:
			case NOT_IN:
				return field + " " + operator.getSQL() + " (?" + valueName + ")";
			default:
				throw new IllegalArgumentException("the operator " + operator + " compares no values");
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
