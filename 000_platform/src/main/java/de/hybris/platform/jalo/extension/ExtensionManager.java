package de.hybris.platform.jalo.extension;

import de.hybris.platform.core.Tenant;

import java.beans.Introspector;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.context.ApplicationContext;


/**
 * Holds the manager of every extension of a tenant, by extension name.
 */
public class ExtensionManager
{
	private final Tenant tenant;
	private final Map<String, Extension> extensions = new LinkedHashMap<>();

	/**
	 * Creates the managers.
	 *
	 * @param managerClasses
	 *           manager class name by extension name; an extension without manager has a blank class name
	 */
	public ExtensionManager(final Tenant tenant, final Map<String, String> managerClasses)
	{
		this.tenant = tenant;
		for (final Map.Entry<String, String> entry : managerClasses.entrySet())
		{
			if (StringUtils.isNotBlank(entry.getValue()))
			{
				final Extension extension;
				try
				{
					extension = (Extension) Class.forName(entry.getValue()).getDeclaredConstructor().newInstance();
				}
				catch (final ReflectiveOperationException e)
				{
					throw new IllegalStateException("cannot create manager " + entry.getValue() + " of extension " + entry.getKey(), e);
				}
				extension.setTenant(tenant);
				configure(extension);
				extensions.put(entry.getKey(), extension);
			}
		}
	}

	/**
	 * Gives the manager the properties of the tenant's bean definition of the manager class's bean name (MobileManager:
	 * <code>mobileManager</code>), if there is one; such a definition is abstract, the manager is the tenant's.
	 */
	private void configure(final Extension extension)
	{
		final String beanName = Introspector.decapitalize(extension.getClass().getSimpleName());
		final ApplicationContext context = tenant.getApplicationContext();
		if (context != null && context.containsBeanDefinition(beanName))
		{
			context.getAutowireCapableBeanFactory().configureBean(extension, beanName);
		}
	}

	public Tenant getTenant()
	{
		return tenant;
	}

	/**
	 * @throws IllegalArgumentException
	 *            if no extension has that name
	 */
	public Extension getExtension(final String name)
	{
		final Extension extension = extensions.get(name);
		if (extension == null)
		{
			throw new IllegalArgumentException("no extension manager named '" + name + "'");
		}
		return extension;
	}

	/**
	 * @return the managers, in the order of the settings
	 */
	public Collection<Extension> getExtensions()
	{
		return Collections.unmodifiableCollection(extensions.values());
	}

	public void init()
	{
		for (final Extension extension : extensions.values())
		{
			extension.init();
		}
	}

	/**
	 * Destroys the managers in the reverse order of their init.
	 */
	public void destroy()
	{
		final List<Extension> reverse = new ArrayList<>(extensions.values());
		Collections.reverse(reverse);
		for (final Extension extension : reverse)
		{
			extension.destroy();
		}
	}
}
