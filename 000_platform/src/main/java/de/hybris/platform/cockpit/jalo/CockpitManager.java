package de.hybris.platform.cockpit.jalo;

import de.hybris.platform.jalo.extension.Extension;


/**
 * The jalo manager of the cockpit extension; the cockpit parts read their data files from the class path beside it.
 */
public class CockpitManager extends Extension
{
	public static final String EXTENSIONNAME = "cockpit";

	@Override
	public String getName()
	{
		return EXTENSIONNAME;
	}
}
