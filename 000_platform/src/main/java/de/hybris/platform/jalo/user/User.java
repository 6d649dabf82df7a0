package de.hybris.platform.jalo.user;

import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.security.Principal;


/**
 * A user of the platform, known by its uid.
 */
public class User extends Principal
{
	private static final long serialVersionUID = 1L;

	public static final String UID = "uid";

	public String getUID()
	{
		try
		{
			return (String) getAttribute(UID);
		}
		catch (final Exception e)
		{
			throw new JaloSystemException(e, "cannot read the uid of " + getPK(), 0);
		}
	}

	@Override
	public String toString()
	{
		return getUID();
	}
}
