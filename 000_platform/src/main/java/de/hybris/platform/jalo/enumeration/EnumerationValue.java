package de.hybris.platform.jalo.enumeration;

import de.hybris.platform.jalo.JaloConnection;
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
}
