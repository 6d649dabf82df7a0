package de.hybris.platform.webservices.objectgraphtransformer;

import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.webservices.ServiceLocator;
import de.hybris.platform.webservices.util.objectgraphtransformer.PropertyInterceptor;


/**
 * Turns the code of an enumeration value in a DTO into the value of the enumeration type of the model's attribute.
 */
public class StringToHybrisEnumValueConverter implements PropertyInterceptor<String, HybrisEnumValue>
{
	private final ServiceLocator serviceLocator = new ServiceLocator();

	@Override
	public HybrisEnumValue intercept(final String typeCode, final String qualifier, final String value)
	{
		final String enumerationType = serviceLocator.getTypeService().getAttributeDescriptor(typeCode, qualifier)
				.getAttributeType().getCode();
		return serviceLocator.getEnumerationService().getEnumerationValue(enumerationType, value);
	}
}
