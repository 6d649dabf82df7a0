package de.hybris.platform.jalo;

/**
 * An item whose type may be extended by other extensions' attributes.
 */
public abstract class ExtensibleItem extends Item
{
	private static final long serialVersionUID = 1L;

	/**
	 * @return the value of the stored attribute of that qualifier, in the session's context
	 */
	public Object getProperty(final String name)
	{
		return getProperty(getSession().getSessionContext(), name);
	}

	/**
	 * @return the value of the stored attribute of that qualifier (a localized one in the context's language)
	 */
	public Object getProperty(final SessionContext ctx, final String name)
	{
		try
		{
			return getAttribute(ctx, name);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot read " + name + " of " + getPK(), 0);
		}
	}

	/**
	 * Writes the value of the stored attribute of that qualifier (a localized one in the context's language).
	 */
	public void setProperty(final SessionContext ctx, final String name, final Object value)
	{
		try
		{
			setAttribute(ctx, name, value);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot write " + name + " of " + getPK(), 0);
		}
	}

	/**
	 * Writes the value of the stored attribute of that qualifier in the session's context.
	 */
	public void setProperty(final String name, final Object value)
	{
		setProperty(getSession().getSessionContext(), name, value);
	}
}
