package de.hybris.platform.cockpit.services.config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * The base configuration of a type (the UI configuration of the code "base"): the default settings of its properties.
 * A type without settings of its own has none, and its screens show the properties that the type declares.
 */
public class BaseConfiguration
{
	private List<DefaultPropertySettings> defaultPropertySettings = Collections.emptyList();

	/**
	 * @return the settings of the properties, in the order they are shown
	 */
	public List<DefaultPropertySettings> getAllDefaultPropertySettings()
	{
		return defaultPropertySettings;
	}

	public void setDefaultPropertySettings(final List<DefaultPropertySettings> defaultPropertySettings)
	{
		this.defaultPropertySettings = Collections.unmodifiableList(new ArrayList<DefaultPropertySettings>(
				defaultPropertySettings));
	}
}
