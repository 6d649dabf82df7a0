package de.hybris.platform.cms.jalo;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;


/**
 * The jalo item of the type Website of the older CMS: a web site with the address of its front end and the address
 * pattern under which its preview shows an item (the pattern holds <code>{pk}</code> where the item's PK goes).
 */
public class Website extends GenericItem
{
	private static final long serialVersionUID = 1L;

	public static final String FRONTENDURL = "frontendURL";
	public static final String ITEMVIEWURLPREVIEW = "itemViewURLPreview";

	public String getFrontendURL()
	{
		return read(FRONTENDURL);
	}

	public String getItemViewURLPreview()
	{
		return read(ITEMVIEWURLPREVIEW);
	}

	private String read(final String qualifier)
	{
		try
		{
			return (String) getAttribute(qualifier);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot read the " + qualifier + " of " + getPK(), 0);
		}
	}
}
