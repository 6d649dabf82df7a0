package de.hybris.platform.hmc.jalo;

/**
 * The console's fixed settings.
 */
public final class ConfigConstants
{
	private static final ConfigConstants INSTANCE = new ConfigConstants();

	/** The qualifier (and path) of the media folder of the console's media (its structure). */
	public final String HMC_MEDIA_FOLDER = "hmc";

	/** The name of the browser window of the console's organizer (search and editor) screens. */
	public final String WINDOW_ORGANIZER = "organizer";

	private ConfigConstants()
	{
		// one instance
	}

	public static ConfigConstants getInstance()
	{
		return INSTANCE;
	}
}
