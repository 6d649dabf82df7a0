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
	 * @return the value of the stored attribute of that qualifier (a localized one in the context's language); for a
	 *         name that the item's type declares no attribute of, the item's own property of that name (null if unset)
	 */
	public Object getProperty(final SessionContext ctx, final String name)
	{
		if (getComposedType().getAttributeDescriptorIncludingPrivate(name) == null)
		{
			return getEntity().getProperty(name);
		}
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
	 * Writes the value of the stored attribute of that qualifier (a localized one in the context's language); for a name
	 * that the item's type declares no attribute of, the item's own property of that name (a serializable value; null
	 * removes it).
	 */
	public void setProperty(final SessionContext ctx, final String name, final Object value)
	{
		if (getComposedType().getAttributeDescriptorIncludingPrivate(name) == null)
		{
			getEntity().setProperty(name, value);
			return;
		}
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
