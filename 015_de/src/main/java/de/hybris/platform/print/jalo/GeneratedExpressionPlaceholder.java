/*
 * Stores two strings on a placeholder item as plain properties, one under the getExpression
 * qualifier and one under setExpression, which is why the accessors carry doubled names such as
 * getGetExpression and setSetExpression. Nothing here evaluates or checks the strings, and the
 * overloads without a context use the current session's context.
 */
package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.SessionContext;


/**
 * Generated base of {@link ExpressionPlaceholder}: the accessors of the attributes of the type ExpressionPlaceholder.
 */
@SuppressWarnings(
{ "unchecked", "PMD" })
public abstract class GeneratedExpressionPlaceholder extends Placeholder
{
	/** Qualifier of the <code>ExpressionPlaceholder.getExpression</code> attribute **/
	public static final String GETEXPRESSION = "getExpression";
	/** Qualifier of the <code>ExpressionPlaceholder.setExpression</code> attribute **/
	public static final String SETEXPRESSION = "setExpression";

	public String getGetExpression(final SessionContext ctx)
	{
		return (String)getProperty( ctx, GETEXPRESSION);
	}

	public String getGetExpression()
	{
		return getGetExpression( getSession().getSessionContext() );
	}

	public void setGetExpression(final SessionContext ctx, final String value)
	{
		// The text is stored exactly as passed; the two expressions are independent and writing
		// one leaves the other unchanged.
		setProperty(ctx, GETEXPRESSION,value);
	}

	public void setGetExpression(final String value)
	{
		setGetExpression( getSession().getSessionContext(), value );
	}

	public String getSetExpression(final SessionContext ctx)
	{
		return (String)getProperty( ctx, SETEXPRESSION);
	}

	public String getSetExpression()
	{
		return getSetExpression( getSession().getSessionContext() );
	}

	public void setSetExpression(final SessionContext ctx, final String value)
	{
		setProperty(ctx, SETEXPRESSION,value);
	}

	public void setSetExpression(final String value)
	{
		setSetExpression( getSession().getSessionContext(), value );
	}
}
