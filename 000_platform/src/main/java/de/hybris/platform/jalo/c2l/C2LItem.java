package de.hybris.platform.jalo.c2l;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;


/**
 * A country, language, currency or region, known by its ISO code.
 */
public abstract class C2LItem extends GenericItem
{
	private static final long serialVersionUID = 1L;

	public static final String ISOCODE = "isocode";

	/**
	 * @return the ISO code, as {@link #getIsoCode()}
	 */
	public String getIsocode()
	{
		return getIsoCode();
	}

	public String getIsoCode()
	{
		try
		{
			return (String) getAttribute(ISOCODE);
		}
		catch (final Exception e)
		{
			throw new JaloSystemException(e, "cannot read the iso code of " + getPK(), 0);
		}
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
			throw new JaloSystemException(e, "cannot read the name of " + getPK(), 0);
		}
	}

	public String getName()
	{
		return getName(getSession().getSessionContext());
	}
}
