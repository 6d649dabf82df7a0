/*
 * Gives the jalo CMS items typed getters for their uid and name, both read through one shared
 * attribute helper.
 */
package de.hybris.platform.cms2.jalo.contents;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.security.JaloSecurityException;

/**
 * The jalo item of the type CMSItem.
 */
public class CMSItem extends GenericItem
{
	private static final long serialVersionUID = 1L;

	public static final String UID = "uid";
	public static final String NAME = "name";

	public String getUid()
	{
		return (String) getAttributeValue(UID);
	}

	public String getName()
	{
		return (String) getAttributeValue(NAME);
	}

	private Object getAttributeValue(final String qualifier)
	{
		try
		{
			return getAttribute(qualifier);
		}
		catch (final JaloSecurityException e)
		{
			// Turns the checked security exception into an unchecked one that names the attribute
			// and the item's PK, so the getters need no throws clause.
			throw new JaloSystemException(e, "cannot read " + qualifier + " of " + getPK(), 0);
		}
	}
}
