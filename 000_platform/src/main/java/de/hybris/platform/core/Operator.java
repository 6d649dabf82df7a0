package de.hybris.platform.core;

/**
 * How a {@link GenericCondition} compares a field with its value (LIKE: with a pattern, % for any text), or joins the
 * conditions of a list.
 */
public enum Operator
{
	EQUAL("="), IN("IN"), LIKE("LIKE"), AND("AND"), OR("OR");

	private final String sql;

	Operator(final String sql)
	{
		this.sql = sql;
	}

	/**
	 * @return the operator as the flexible search writes it
	 */
	public String getSQL()
	{
		return sql;
	}
}
