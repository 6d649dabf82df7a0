package de.hybris.platform.btg.condition.operand.factory.impl;

import de.hybris.platform.btg.condition.operand.OperandValueProvider;
import de.hybris.platform.btg.condition.operand.factory.OperandValueProviderNotFoundException;
import de.hybris.platform.btg.condition.operand.factory.OperandValueProviderRegistry;
import de.hybris.platform.btg.model.BTGOperandModel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.core.ResolvableType;


/**
 * Finds the value provider of an operand model class among the {@link OperandValueProvider} beans of the application
 * context, by the operand type that each provider names as its type argument: the provider of the class itself, else
 * of its nearest super class. The answers are cached by class.
 */
public class DefaultOperandValueProviderRegistry implements OperandValueProviderRegistry, ApplicationContextAware
{
	private ApplicationContext applicationContext;
	private final Map<Class<?>, OperandValueProvider> providers = new ConcurrentHashMap<>();

	@Override
	public OperandValueProvider getOperandValueProvider(final Class<? extends BTGOperandModel> operandClass)
			throws OperandValueProviderNotFoundException
	{
		final OperandValueProvider cached = providers.get(operandClass);
		if (cached != null)
		{
			return cached;
		}
		for (Class<?> current = operandClass; current != null && BTGOperandModel.class.isAssignableFrom(current); current = current
				.getSuperclass())
		{
			for (final OperandValueProvider provider : applicationContext.getBeansOfType(OperandValueProvider.class).values())
			{
				if (current.equals(getOperandType(provider)))
				{
					providers.put(operandClass, provider);
					return provider;
				}
			}
		}
		throw new OperandValueProviderNotFoundException("no value provider for operands of " + operandClass);
	}

	/**
	 * @return the operand type that the provider's class names as the type argument of {@link OperandValueProvider}
	 */
	protected Class<?> getOperandType(final OperandValueProvider provider)
	{
		return ResolvableType.forClass(provider.getClass()).as(OperandValueProvider.class).getGeneric(0).resolve();
	}

	@Override
	public void setApplicationContext(final ApplicationContext applicationContext) throws BeansException
	{
		this.applicationContext = applicationContext;
	}
}
