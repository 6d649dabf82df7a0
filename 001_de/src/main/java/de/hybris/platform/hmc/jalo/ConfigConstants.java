package de.hybris.platform.hmc.jalo;

import de.hybris.platform.util.Config;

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

	/** The name of the browser window of an item's editor: one opened with its editor as main chip shows it. */
	public final String WINDOW_EDITOR = "editor";

	/** Whether the console shows the codes of what it names (setting <code>hmc.developermode</code>). */
	public final boolean DEVELOPERMODE = Config.getBoolean("hmc.developermode", false);

	private ConfigConstants()
	{
		// one instance
	}

	public static ConfigConstants getInstance()
	{
		return INSTANCE;
	}
}
