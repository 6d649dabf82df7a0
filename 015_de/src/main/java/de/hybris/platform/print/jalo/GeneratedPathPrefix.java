/*
 * Holds a path prefix item: a code plus two separate prefix strings, prefixWIN and prefixMAC, each
 * read and written as a plain item property under the qualifier constants below. Every accessor
 * comes as a SessionContext form that does the work and a convenience form that passes the current
 * session's context. The variable name is not stored but left abstract, for the subclass to
 * derive.
 */
package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.SessionContext;


/**
 * Generated base of {@link PathPrefix}: the accessors of the attributes of the type PathPrefix.
 */
@SuppressWarnings(
{ "unchecked", "PMD" })
public abstract class GeneratedPathPrefix extends GenericItem
{
	/** Qualifier of the <code>PathPrefix.code</code> attribute **/
	public static final String CODE = "code";
	/** Qualifier of the <code>PathPrefix.prefixWIN</code> attribute **/
	public static final String PREFIXWIN = "prefixWIN";
	/** Qualifier of the <code>PathPrefix.prefixMAC</code> attribute **/
	public static final String PREFIXMAC = "prefixMAC";

	public String getCode(final SessionContext ctx)
	{
		return (String)getProperty( ctx, CODE);
	}

	public String getCode()
	{
		return getCode( getSession().getSessionContext() );
	}

	public void setCode(final SessionContext ctx, final String value)
	{
		setProperty(ctx, CODE,value);
	}

	public void setCode(final String value)
	{
		setCode( getSession().getSessionContext(), value );
	}

	// Each prefix is a separate property, so setting prefixWIN leaves prefixMAC unchanged and the
	// reverse is also true.
	public String getPrefixWIN(final SessionContext ctx)
	{
		return (String)getProperty( ctx, PREFIXWIN);
	}

	public String getPrefixWIN()
	{
		return getPrefixWIN( getSession().getSessionContext() );
	}

	public void setPrefixWIN(final SessionContext ctx, final String value)
	{
		setProperty(ctx, PREFIXWIN,value);
	}

	public void setPrefixWIN(final String value)
	{
		setPrefixWIN( getSession().getSessionContext(), value );
	}

	public String getPrefixMAC(final SessionContext ctx)
	{
		return (String)getProperty( ctx, PREFIXMAC);
	}

	public String getPrefixMAC()
	{
		return getPrefixMAC( getSession().getSessionContext() );
	}

	public void setPrefixMAC(final SessionContext ctx, final String value)
	{
		setProperty(ctx, PREFIXMAC,value);
	}

	public void setPrefixMAC(final String value)
	{
		setPrefixMAC( getSession().getSessionContext(), value );
	}

	// Derived rather than stored: the subclass computes it, and getVariableName() only forwards
	// the session context.
	public abstract String getVariableName(final SessionContext ctx);

	public String getVariableName()
	{
		return getVariableName( getSession().getSessionContext() );
	}
}
