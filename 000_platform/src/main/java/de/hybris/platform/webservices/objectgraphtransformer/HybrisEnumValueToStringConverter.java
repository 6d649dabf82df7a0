package de.hybris.platform.webservices.objectgraphtransformer;

import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.webservices.util.objectgraphtransformer.PropertyInterceptor;


/**
 * Turns an enumeration value of a model into its code for the DTO.
 */
public class HybrisEnumValueToStringConverter implements PropertyInterceptor<HybrisEnumValue, String>
{
	@Override
	public String intercept(final String typeCode, final String qualifier, final HybrisEnumValue value)
	{
		return value.getCode();
	}
}
