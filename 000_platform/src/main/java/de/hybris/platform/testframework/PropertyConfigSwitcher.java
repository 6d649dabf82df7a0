package de.hybris.platform.testframework;

import de.hybris.platform.util.Config;


/**
 * Switches one setting for a test and back to the value it had before the first switch.
 */
public class PropertyConfigSwitcher
{
	private final String key;
	private boolean switched;
	private String defaultValue;

	public PropertyConfigSwitcher(final String key)
	{
		this.key = key;
	}

	public void switchToValue(final String value)
	{
		if (!switched)
		{
			defaultValue = Config.getParameter(key);
			switched = true;
		}
		Config.setParameter(key, value);
	}

	public void switchBackToDefault()
	{
		if (switched)
		{
			Config.setParameter(key, defaultValue);
			switched = false;
		}
	}
}
