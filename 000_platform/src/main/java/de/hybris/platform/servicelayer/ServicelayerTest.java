package de.hybris.platform.servicelayer;

import de.hybris.platform.core.Registry;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.lang.reflect.Field;

import javax.annotation.Resource;

import org.junit.Before;


/**
 * Base of the service layer tests: before each test, the fields marked {@link Resource} get the beans of the tenant's
 * application context of the resource's name, else of the field's name.
 */
public abstract class ServicelayerTest extends HybrisJUnit4TransactionalTest
{
	@Before
	public void injectResources() throws IllegalAccessException
	{
		for (Class<?> type = getClass(); type != ServicelayerTest.class; type = type.getSuperclass())
		{
			for (final Field field : type.getDeclaredFields())
			{
				final Resource resource = field.getAnnotation(Resource.class);
				if (resource != null)
				{
					field.setAccessible(true);
					field.set(this, Registry.getApplicationContext()
							.getBean(resource.name().isEmpty() ? field.getName() : resource.name()));
				}
			}
		}
	}
}
