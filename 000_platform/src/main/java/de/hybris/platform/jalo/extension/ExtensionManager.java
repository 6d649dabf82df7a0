package de.hybris.platform.jalo.extension;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.Tenant;
import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.type.ComposedType;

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

	/**
	 * @return the extension manager of the current tenant
	 */
	public static ExtensionManager getInstance()
	{
		return Registry.getCurrentTenant().getJaloConnection().getExtensionManager();
	}

	public Tenant getTenant()
	{
		return tenant;
	}

	/**
	 * @return whether the tenant has the extension (with or without manager)
	 */
	public boolean isExtensionInstalled(final String name)
	{
		return tenant.getTenantSpecificExtensionNames().contains(name);
	}

	/**
	 * Lets every manager check the removal of the item (a manager vetoes it by throwing), then tells every manager of
	 * it.
	 */
	public void notifyItemRemoval(final SessionContext ctx, final Item item) throws ConsistencyCheckException
	{
		for (final Extension extension : extensions.values())
		{
			extension.checkBeforeItemRemoval(ctx, item);
		}
		for (final Extension extension : extensions.values())
		{
			extension.notifyItemRemoval(ctx, item);
		}
	}

	/**
	 * Lets every manager see (and change) the attribute values of an item of the type before it is created.
	 */
	public void beforeItemCreation(final SessionContext ctx, final ComposedType type, final Item.ItemAttributeMap attributes)
			throws JaloBusinessException
	{
		for (final Extension extension : extensions.values())
		{
			extension.beforeItemCreation(ctx, type, attributes);
		}
	}

	/**
	 * Tells every manager of an item of the type that has been created.
	 */
	public void afterItemCreation(final SessionContext ctx, final ComposedType type, final Item createdItem,
			final Item.ItemAttributeMap attributes) throws JaloBusinessException
	{
		for (final Extension extension : extensions.values())
		{
			extension.afterItemCreation(ctx, type, createdItem, attributes);
		}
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
