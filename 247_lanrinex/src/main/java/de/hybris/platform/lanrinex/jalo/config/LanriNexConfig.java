package de.hybris.platform.lanrinex.jalo.config;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type LanriNexConfig.
 */
public class LanriNexConfig extends GenericItem
{
	private static final long serialVersionUID = 1L;

	/**
	 * @return the name of the configuration, by which the facet search configuration service finds it
	 */
	public String getName()
	{
		return (String) getProperty(getSession().getSessionContext(), "name");
	}
}
