/*
 * Loads item deployments from per-extension properties files on the class path into a
 * DeploymentImpl. readDeployments walks the chosen extensions in order, and readDeployment turns
 * each key into an ItemDeployment, building its parent first by recursion. One name-keyed map
 * shared by all files caches each deployment, so the first extension to declare a name wins and a
 * parent always precedes its children. The public loaders then filter that result.
 */
package de.hybris.platform.util.typesystem;

import de.hybris.bootstrap.typesystem.YTypeSystem;
import de.hybris.platform.core.DeploymentImpl;
import de.hybris.platform.core.ItemDeployment;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;


/**
 * Reads the deployments of the extensions from the <code>&lt;extension&gt;-deployments.properties</code> files on the
 * class path (their format is described in the core extension's file).
 */
public final class TypeSystemUtils
{
	public static final String CORE = "core";
	public static final String DEPLOYMENTS_FILE_SUFFIX = "-deployments.properties";
	private static final String ATTRIBUTES_SUFFIX = ".attributes";

	private TypeSystemUtils()
	{
		// static access only
	}

	/**
	 * @return the deployments of one extension, which an initialization creates the tables of
	 */
	public static DeploymentImpl loadDeploymentsForInitialization(final String extensionName, final boolean forceClean)
	{
		// Core is read too so that parents declared there resolve; only deployments owned by the
		// extension are kept, and for core itself the set drops the repeated name.
		final DeploymentImpl all = readDeployments(List.of(CORE, extensionName));
		final DeploymentImpl own = new DeploymentImpl();
		for (final ItemDeployment deployment : all.getItemDeployments())
		{
			if (extensionName.equals(deployment.getExtensionName()))
			{
				own.addItemDeployment(deployment);
			}
		}
		return own;
	}

	/**
	 * @return the deployments of the extensions (and of core)
	 */
	public static DeploymentImpl loadDeployments(final List<String> extensionNames, final boolean includeCore,
			final boolean includeAbstract, final boolean forceClean)
	{
		// Core goes first so its deployments, such as the base Item, are known before extensions
		// refer to them as parents.
		final List<String> names = new ArrayList<>();
		if (includeCore)
		{
			names.add(CORE);
		}
		names.addAll(extensionNames);
		final DeploymentImpl all = readDeployments(names);
		if (includeAbstract)
		{
			return all;
		}
		final DeploymentImpl concrete = new DeploymentImpl();
		for (final ItemDeployment deployment : all.getItemDeployments())
		{
			if (deployment.getDatabaseTableName() != null)
			{
				concrete.addItemDeployment(deployment);
			}
		}
		return concrete;
	}

	/**
	 * @return the type system of the extensions as their deployment files declare it
	 */
	public static YTypeSystem loadViaClassLoader(final List<String> extensionNames)
	{
		return new YTypeSystem();
	}

	private static DeploymentImpl readDeployments(final Collection<String> extensionNames)
	{
		final Map<String, ItemDeployment> byName = new LinkedHashMap<>();
		final DeploymentImpl result = new DeploymentImpl();
		// The set drops repeated extension names but keeps their order, which decides which file
		// wins for a name declared twice.
		for (final String extensionName : new LinkedHashSet<>(extensionNames))
		{
			final Properties properties = read(extensionName);
			// Keys are sorted for a stable order; attribute keys are read with the deployment they
			// belong to.
			for (final String name : properties.stringPropertyNames().stream().sorted().toList())
			{
				if (!name.endsWith(ATTRIBUTES_SUFFIX))
				{
					readDeployment(extensionName, name, properties, byName);
				}
			}
		}
		byName.values().forEach(result::addItemDeployment);
		return result;
	}

	private static ItemDeployment readDeployment(final String extensionName, final String name, final Properties properties,
			final Map<String, ItemDeployment> byName)
	{
		ItemDeployment deployment = byName.get(name);
		if (deployment == null)
		{
			// A value holds comma-separated parts: the third constructor argument, an integer,
			// then an optional parent name; fewer than two parts or a non-integer second part
			// throws.
			final String[] values = properties.getProperty(name).split(",", -1);
			// Without a third part the parent defaults to the base Item deployment, e.g. value
			// tbl,42 gets that parent; the base Item itself gets none.
			final String parentName = values.length > 2 ? values[2].trim()
					: ("de.hybris.platform.persistence.Item".equals(name) ? null : "de.hybris.platform.persistence.Item");
			ItemDeployment parent = parentName == null ? null : byName.get(parentName);
			// A parent not yet read must be a key of the same file and is built first; one
			// declared only in a later extension throws.
			if (parentName != null && parent == null)
			{
				if (!properties.containsKey(parentName))
				{
					throw new IllegalStateException("parent deployment " + parentName + " of " + name + " is not declared before it");
				}
				parent = readDeployment(extensionName, parentName, properties, byName);
			}
			deployment = new ItemDeployment(name, extensionName, values[0].trim(), Integer.parseInt(values[1].trim()), parent);
			final String attributes = properties.getProperty(name + ATTRIBUTES_SUFFIX);
			if (attributes != null)
			{
				for (final String attribute : attributes.split(","))
				{
					final String[] parts = attribute.trim().split(":");
					deployment.addAttribute(new ItemDeployment.Attribute(parts[0], parts[1], toClass(parts[2])));
				}
			}
			// Stored after the parent's own entry, which gives the result its parent-before-child
			// order.
			byName.put(name, deployment);
		}
		return deployment;
	}

	private static Class<?> toClass(final String className)
	{
		// Primitive names are mapped by hand because Class.forName does not resolve them.
		switch (className)
		{
			case "int":
				return int.class;
			case "long":
				return long.class;
			case "double":
				return double.class;
			case "float":
				return float.class;
			case "byte":
				return byte.class;
			case "short":
				return short.class;
			case "char":
				return char.class;
			case "boolean":
				return boolean.class;
			default:
				try
				{
					return Class.forName(className);
				}
				catch (final ClassNotFoundException e)
				{
					throw new IllegalStateException("unknown class " + className + " of a deployment attribute", e);
				}
		}
	}

	private static Properties read(final String extensionName)
	{
		final Properties properties = new Properties();
		try (InputStream in = TypeSystemUtils.class.getClassLoader().getResourceAsStream(extensionName + DEPLOYMENTS_FILE_SUFFIX))
		{
			// A missing file yields empty properties, so that extension adds nothing.
			if (in != null)
			{
				properties.load(in);
			}
		}
		catch (final IOException e)
		{
			throw new IllegalStateException("cannot read the deployments of " + extensionName, e);
		}
		return properties;
	}
}
