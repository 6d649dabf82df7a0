/*
 * Runs the four initialization phases of one named extension by handing each phase to the type
 * initializer that AbstractTypeInitializer.getInstance returns for this manager, the name and the
 * phase's parameters. If no initializer is returned (null), every phase does nothing. A checked
 * JaloBusinessException from an initializer is rethrown as an unchecked JaloSystemException that
 * names the extension, so the caller of a phase sees a runtime failure.
 */
package de.hybris.platform.persistence.extension;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;
import de.hybris.platform.persistence.TypeInitializer;

import java.util.Map;


/**
 * The persistence manager of one extension: its phases run the extension's type initializer
 * (<code>&lt;extension&gt;.GeneratedTypeInitializer</code>), if it has one.
 */
public class ExtensionEJB extends ManagerEJB
{
	/**
	 * The extension name; it selects the type initializer and appears in failure messages.
	 */
	private final String name;

	public ExtensionEJB(final String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	/**
	 * The initializer is looked up again on every phase call rather than kept, and it receives the
	 * same params that the phase gets.
	 */
	private TypeInitializer getTypeInitializer(final Map params)
	{
		return AbstractTypeInitializer.getInstance(this, name, params);
	}

	@Override
	public void initializeRemoveObjects(final Map params)
	{
		final TypeInitializer initializer = getTypeInitializer(params);
		try
		{
			if (initializer != null)
			{
				initializer.initializeRemoveObjects(this, params);
			}
		}
		catch (final JaloBusinessException e)
		{
			// The original exception stays as the cause, and the message names the extension, so a
			// failure among many extensions can be traced to the one that caused it.
			throw new JaloSystemException(e, "initialization of extension " + name + " failed", 0);
		}
	}

	@Override
	public void initializeCreateTypes(final Map params)
	{
		final TypeInitializer initializer = getTypeInitializer(params);
		try
		{
			if (initializer != null)
			{
				initializer.initializeCreateTypes(this, params);
			}
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "initialization of extension " + name + " failed", 0);
		}
	}

	@Override
	public void initializeModifyTypes(final Map params)
	{
		final TypeInitializer initializer = getTypeInitializer(params);
		try
		{
			if (initializer != null)
			{
				initializer.initializeModifyTypes(this, params);
			}
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "initialization of extension " + name + " failed", 0);
		}
	}

	@Override
	public void initializeCreateObjects(final Map params)
	{
		final TypeInitializer initializer = getTypeInitializer(params);
		try
		{
			if (initializer != null)
			{
				initializer.initializeCreateObjects(this, params);
			}
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "initialization of extension " + name + " failed", 0);
		}
	}
}
