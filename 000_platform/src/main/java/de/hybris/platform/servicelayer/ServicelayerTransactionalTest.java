package de.hybris.platform.servicelayer;

import de.hybris.platform.core.Registry;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.lang.reflect.Field;

import javax.annotation.Resource;

import org.junit.Before;
import org.springframework.context.ApplicationContext;


/**
 * Base of the service layer tests: each runs in a rolled-back transaction, with its fields marked {@link Resource} set
 * to the beans of the application context (by the annotation's name, else the field's name, else by type) before the
 * test's own set-up.
 */
public abstract class ServicelayerTransactionalTest extends HybrisJUnit4TransactionalTest
{
	@Before
	public void injectResources() throws IllegalAccessException
	{
		final ApplicationContext context = Registry.getApplicationContext();
		for (Class<?> type = getClass(); type != Object.class; type = type.getSuperclass())
		{
			for (final Field field : type.getDeclaredFields())
			{
				final Resource resource = field.getAnnotation(Resource.class);
				if (resource != null)
				{
					final String name = resource.name().isEmpty() ? field.getName() : resource.name();
					field.setAccessible(true);
					field.set(this, context.containsBean(name) ? context.getBean(name) : context.getBean(field.getType()));
				}
			}
		}
	}
}
