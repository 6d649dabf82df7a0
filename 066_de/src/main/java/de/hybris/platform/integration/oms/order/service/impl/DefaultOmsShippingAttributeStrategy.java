/*
 * Overwrites the phone number and name of any delivery address passed in with fixed values from
 * the platform configuration, so every address ends up with the same contact details, whatever it
 * held before.
 */
package de.hybris.platform.integration.oms.order.service.impl;

import com.calvitro.oms.domain.address.Address;

import de.hybris.platform.integration.oms.order.service.OmsShippingAttributeStrategy;
import de.hybris.platform.servicelayer.config.ConfigurationService;

import org.springframework.beans.factory.annotation.Required;

public class DefaultOmsShippingAttributeStrategy implements OmsShippingAttributeStrategy
{

	private ConfigurationService configurationService;

	@Override
	public void setShippingAttributes( final Address deliveryAddress )
	{
		/*
		 * Set the address contact phone number and name from the configured default values.
		 */
		deliveryAddress.setPhoneNumber( getConfigurationService().getConfiguration().getString( "lanrator.shipto.phonenumber" ) );
		// Both values are read from the configuration on every call, so configuration changes take
		// effect without rebuilding the strategy.
		deliveryAddress.setName( getConfigurationService().getConfiguration().getString( "lanrator.shipto.company" ) );
	}

	public ConfigurationService getConfigurationService()
	{
		return configurationService;
	}

	@Required
	public void setConfigurationService( final ConfigurationService configurationService )
	{
		this.configurationService = configurationService;
	}

}
