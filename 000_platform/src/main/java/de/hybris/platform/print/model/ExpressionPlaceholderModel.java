/*
 * Placeholder carrying two expression strings, one stored under the key getExpression and one
 * under setExpression; the accessors take their names from those keys, giving getGetExpression and
 * getSetExpression.
 */
package de.hybris.platform.print.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type ExpressionPlaceholder.
 */
public class ExpressionPlaceholderModel extends PlaceholderModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ExpressionPlaceholder";
	/**
	 * The key strings are the attribute names themselves, so getGetExpression reads the value
	 * stored under getExpression and setSetExpression writes the one under setExpression.
	 */
	public static final String GETEXPRESSION = "getExpression";
	public static final String SETEXPRESSION = "setExpression";

	public ExpressionPlaceholderModel()
	{
		super();
	}

	public ExpressionPlaceholderModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getGetExpression()
	{
		return getPersistenceContext().getPropertyValue(GETEXPRESSION);
	}

	public void setGetExpression(final String value)
	{
		getPersistenceContext().setPropertyValue(GETEXPRESSION, value);
	}

	public String getSetExpression()
	{
		return getPersistenceContext().getPropertyValue(SETEXPRESSION);
	}

	public void setSetExpression(final String value)
	{
		getPersistenceContext().setPropertyValue(SETEXPRESSION, value);
	}
}
