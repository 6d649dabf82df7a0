package de.hybris.platform.product.jalo;

import de.hybris.platform.jalo.GenericItem;


/**
 * The jalo item of the catalog type AbstractConfiguratorSetting: a setting of a product configurator.
 */
public abstract class AbstractConfiguratorSetting extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
