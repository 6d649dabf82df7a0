package de.hybris.platform.integrationbackoffice;

import de.hybris.platform.core.Registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.rules.ExternalResource;
import org.springframework.beans.factory.config.AutowireCapableBeanFactory;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;


/**
 * A test rule that puts beans into the master tenant's application context (activating the tenant) for the time of a
 * test, under the names given, and puts back the beans that they replaced afterwards. A bean given by its class gets the beans that its constructor
 * asks for.
 *
 * @param <T>
 *           the type of the bean that the test is about
 */
public class BeanRegisteringRule<T> extends ExternalResource
{
	private final Map<String, BeanDefinition> definitions = new LinkedHashMap<>();
	private final Map<String, BeanDefinition> replaced = new HashMap<>();

	public BeanRegisteringRule<T> register(final Class<?> beanClass, final String beanName)
	{
		return register(BeanDefinitionBuilder.rootBeanDefinition(beanClass)
				.setAutowireMode(AutowireCapableBeanFactory.AUTOWIRE_CONSTRUCTOR), beanName);
	}

	public BeanRegisteringRule<T> register(final BeanDefinitionBuilder definition, final String beanName)
	{
		definitions.put(beanName, definition.getBeanDefinition());
		return this;
	}

	@Override
	protected void before()
	{
		Registry.activateMasterTenant();
		final BeanDefinitionRegistry registry = registry();
		definitions.forEach((name, definition) -> {
			if (registry.containsBeanDefinition(name))
			{
				replaced.put(name, registry.getBeanDefinition(name));
			}
			registry.registerBeanDefinition(name, definition);
		});
	}

	@Override
	protected void after()
	{
		final BeanDefinitionRegistry registry = registry();
		final List<String> names = new ArrayList<>(definitions.keySet());
		for (int i = names.size() - 1; i >= 0; i--)
		{
			final String name = names.get(i);
			if (registry.containsBeanDefinition(name))
			{
				registry.removeBeanDefinition(name);
			}
			if (replaced.containsKey(name))
			{
				registry.registerBeanDefinition(name, replaced.remove(name));
			}
		}
	}

	private static BeanDefinitionRegistry registry()
	{
		return (BeanDefinitionRegistry) Registry.getApplicationContext();
	}
}
