/*
 * Rebuilds a HybrisEnumValue from a version payload descriptor. The descriptor's type string is
 * loaded as a class by name. The enumeration service is then asked for the value in lower case,
 * and again in upper case if that gives null. An unknown class name is logged at debug level and
 * produces null. The enumeration service must be injected before convert runs.
 */
package de.hybris.platform.cms2.version.converter.attribute.impl;

import de.hybris.platform.cms2.common.functions.Converter;
import de.hybris.platform.cms2.version.converter.attribute.data.VersionPayloadDescriptor;
import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.enumeration.EnumerationService;

import java.util.Locale;
import java.util.Optional;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class EnumDataToModelConverter implements Converter<VersionPayloadDescriptor, HybrisEnumValue>
{

	private static Logger LOG = Logger.getLogger(EnumDataToModelConverter.class);

	private EnumerationService enumerationService;

	@Override
	public HybrisEnumValue convert(final VersionPayloadDescriptor payloadDescriptor)
	{
		try
		{
			final Class typeClass = Class.forName(payloadDescriptor.getType());
			final String value = payloadDescriptor.getValue();
			// Example: a stored value "Approved" is looked up as "approved", then as "APPROVED".
			// Locale.ENGLISH keeps the case mapping independent of the default locale, such as a
			// Turkish dotless i.
			return (HybrisEnumValue) Optional.ofNullable(getEnumerationService().getEnumerationValue(typeClass, value.toLowerCase(Locale.ENGLISH)))
				.orElseGet(() -> getEnumerationService().getEnumerationValue(typeClass, value.toUpperCase(Locale.ENGLISH)));
		}
		catch (final ClassNotFoundException e)
		{
			LOG.debug("Unable to find a Class called: " + payloadDescriptor.getType(), e);
			// A missing class yields null rather than an exception, so callers must handle a null
			// result.
			return null;
		}
	}

	protected EnumerationService getEnumerationService()
	{
		return enumerationService;
	}

	@Required
	public void setEnumerationService(final EnumerationService enumerationService)
	{
		this.enumerationService = enumerationService;
	}
}
