package de.hybris.platform.personalizationintegration.service.impl;

import de.hybris.platform.personalizationintegration.mapping.MappingData;
import de.hybris.platform.personalizationintegration.service.CxIntegrationMappingService;
import de.hybris.platform.servicelayer.dto.converter.Converter;

import java.util.ArrayList;
import java.util.Optional;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;


/**
 * Maps outside profile data with the converter bean of the given name, into mapping data whose segment list the
 * converter's mappers fill.
 */
public class DefaultCxIntegrationMappingService implements CxIntegrationMappingService, ApplicationContextAware
{
	private ApplicationContext applicationContext;

	/**
	 * @throws org.springframework.beans.factory.NoSuchBeanDefinitionException
	 *            if no converter has the name
	 */
	@Override
	public Optional<MappingData> mapExternalData(final Object externalData, final String converterName)
	{
		if (externalData == null)
		{
			return Optional.empty();
		}
		final Converter<Object, MappingData> converter = applicationContext.getBean(converterName, Converter.class);
		final MappingData target = new MappingData();
		target.setSegments(new ArrayList<>());
		return Optional.of(converter.convert(externalData, target));
	}

	@Override
	public void setApplicationContext(final ApplicationContext applicationContext) throws BeansException
	{
		this.applicationContext = applicationContext;
	}
}
