package de.hybris.platform.core;

/**
 * How a {@link GenericCondition} compares a field with its value (LIKE: with a pattern, % for any text; CONTAINS,
 * STARTS_WITH and ENDS_WITH: LIKE with the value's text inside, at the start, at the end), tests it alone (IS_NULL,
 * IS_NOT_NULL), or joins the conditions of a list. Each has a string code by which the console's condition rows name
 * it.
 */
public enum Operator
{
	EQUAL("=", "equals"), IN("IN", "in"), LIKE("LIKE", "like"), AND("AND", "and"), OR("OR", "or"),
	NOT_IN("NOT IN", "notin"), CONTAINS("LIKE", "contains"), STARTS_WITH("LIKE", "startswith"), ENDS_WITH("LIKE", "endswith"),
	IS_NULL("IS NULL", "isnull"), IS_NOT_NULL("IS NOT NULL", "isnotnull"), GREATER(">", "greater"),
	GREATER_OR_EQUAL(">=", "greaterorequal"), LESS("<", "less"), LESS_OR_EQUAL("<=", "lessorequal"),
	EXISTS("EXISTS", "exists");

	private final String sql;
	private final String stringCode;

	Operator(final String sql, final String stringCode)
	{
		this.sql = sql;
		this.stringCode = stringCode;
	}

	/**
	 * @return the operator's string code (<code>equals</code>, <code>contains</code>, ...)
	 */
	public String getStringCode()
	{
		return stringCode;
	}

	/**
	 * @return whether the operator tests the field alone, without a value (IS_NULL, IS_NOT_NULL)
	 */
	public boolean isUnary()
	{
		return this == IS_NULL || this == IS_NOT_NULL;
	}

	/**
	 * @return the operator of the string code, null if no operator has it
	 */
	public static Operator getOperatorByStringCode(final String code)
	{
		for (final Operator operator : values())
		{
			if (operator.stringCode.equals(code))
			{
				return operator;
			}
		}
		return null;
	}

	/**
	 * @return the operator as the flexible search writes it
	 */
	public String getSQL()
	{
		return sql;
	}
}
