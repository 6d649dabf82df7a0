package de.hybris.platform.btg.services;

import de.hybris.platform.btg.model.BTGConfigModel;


/**
 * Gives the configuration of the segmentation: the rule types in use and the operand types of each.
 */
public interface BTGConfigurationService
{
	/**
	 * @return the single configuration item
	 */
	BTGConfigModel getConfig();
}
