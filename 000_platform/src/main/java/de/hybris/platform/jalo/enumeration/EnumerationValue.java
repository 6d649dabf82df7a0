/*
 * Wraps a stored enumeration value. Its code and type are read straight from the entity, while its
 * localized name goes through the attribute layer in a session context.
 */
package de.hybris.platform.jalo.enumeration;

import de.hybris.platform.jalo.JaloConnection;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.LocalizableItem;
import de.hybris.platform.persistence.enumeration.EnumerationValueRemote;


/**
 * A value of an enumeration type.
 */
public class EnumerationValue extends LocalizableItem
{
	private static final long serialVersionUID = 1L;

	public static final String CODE = "code";

	public String getCode()
	{
		// The cast relies on the entity behind this item being an enumeration value.
		return ((EnumerationValueRemote) getEntity()).getCode();
	}

	public EnumerationType getEnumerationType()
	{
		return (EnumerationType) JaloConnection.wrap(getEntity().getComposedType());
	}

	@Override
	public String toString()
	{
		return getCode();
	}

	/**
	 * @return the name in the context's language
	 */
	public String getName(final SessionContext ctx)
	{
		try
		{
			return (String) getAttribute(ctx, "name");
		}
		catch (final Exception e)
		{
			// Any failure, checked or not, is rethrown unchecked with the item's PK in the
			// message.
			throw new JaloSystemException(e, "cannot read the name of " + getPK(), 0);
		}
	}

	public String getName()
	{
		return getName(getSession().getSessionContext());
	}
}
