package de.hybris.platform.cockpit.services.config.impl;

import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.services.config.UIConfigurationService;

import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;


/**
 * The UI configuration declared in the cockpits' Spring XML: the configuration of a code for a type is the bean named
 * <code>&lt;code&gt;.&lt;type code&gt;</code> (for example <code>customerSearchList.Customer</code>); a type without one
 * has that of its nearest super type.
 */
public class UIConfigurationServiceImpl implements UIConfigurationService, BeanFactoryAware
{
	private BeanFactory beanFactory;

	@Override
	public <T> T getComponentConfiguration(final ObjectTemplate objectTemplate, final String code,
			final Class<T> configurationClass)
	{
		for (ObjectType type = objectTemplate; type != null; type = type.getSupertypes().isEmpty() ? null : type.getSupertypes()
				.iterator().next())
		{
			final String beanName = code + "." + type.getCode();
			if (beanFactory.containsBean(beanName) && beanFactory.isTypeMatch(beanName, configurationClass))
			{
				return beanFactory.getBean(beanName, configurationClass);
			}
		}
		return null;
	}

	@Override
	public void setBeanFactory(final BeanFactory beanFactory)
	{
		this.beanFactory = beanFactory;
	}
}
