package de.hybris.platform.importcockpit.jalo;

import de.hybris.platform.jalo.extension.Extension;


/**
 * The manager of the import cockpit extension.
 */
public class ImportCockpitManager extends Extension
{
	public static final String EXTENSIONNAME = "importcockpit";

	@Override
	public String getName()
	{
		return EXTENSIONNAME;
	}
}
