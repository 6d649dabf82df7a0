package de.hybris.platform.mobileoptionals.jalo;

import de.hybris.platform.jalo.extension.Extension;


/**
 * Generated base of {@link MobileoptionalsManager}: names the extension it is registered under, mobileoptionals (the
 * package also holds the manager of prisanex, registered under that name).
 */
@SuppressWarnings("PMD")
public abstract class GeneratedMobileoptionalsManager extends Extension
{
	public static final String EXTENSIONNAME = "mobileoptionals";

	@Override
	public String getName()
	{
		return EXTENSIONNAME;
	}
}
