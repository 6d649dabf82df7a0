/*
 * Orders the tenant's extensions so that each one comes after those it requires, then runs every
 * initialization phase over them in that order. getExtensions builds the order once, under the
 * instance lock, by a depth-first walk (place) over requirement lists read from the settings, and
 * each phase reuses the cached list. An exception from one extension's phase escapes forEach, so
 * the extensions after it do not run that phase.
 */
package de.hybris.platform.persistence.extension;

import de.hybris.platform.core.Tenant;
import de.hybris.platform.persistence.ManagerEJB;
import de.hybris.platform.util.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;


/**
 * The persistence managers of a tenant's extensions (core aside, whose types the type manager initializes). Its
 * phases run those of every extension, each after the extensions it requires: the setting
 * <code>requires.&lt;extension&gt;</code> names them, separated by commas. An extension that requires one the tenant
 * doesn't have is left out.
 */
public class ExtensionManagerEJB extends ManagerEJB
{
	private static final Logger LOG = Logger.getLogger(ExtensionManagerEJB.class.getName());

	public static final String REQUIRES_PREFIX = "requires.";
	private static final String CORE = "core";

	private final Tenant tenant;
	/**
	 * Null until the first getExtensions call, then the cached order; settings changed after that
	 * are not seen.
	 */
	private List<ExtensionEJB> extensions;

	public ExtensionManagerEJB(final Tenant tenant)
	{
		this.tenant = tenant;
	}

	/**
	 * @return the extensions in the order of their requirements
	 */
	public synchronized List<ExtensionEJB> getExtensions()
	{
		if (extensions == null)
		{
			final Map<String, List<String>> requirements = new LinkedHashMap<>();
			for (final String name : tenant.getTenantSpecificExtensionNames())
			{
				if (!CORE.equals(name))
				{
					final String required = Config.getString(REQUIRES_PREFIX + name, "").trim();
					// Spaces around commas are dropped, so "a , b" gives [a, b]; a blank or
					// missing setting means no requirements.
					requirements.put(name, required.isEmpty() ? Collections.emptyList() : Arrays.asList(required.split("\\s*,\\s*")));
				}
			}
			final List<ExtensionEJB> ordered = new ArrayList<>();
			final List<String> placed = new ArrayList<>();
			final List<String> leftOut = new ArrayList<>();
			for (final String name : requirements.keySet())
			{
				// placed and leftOut persist across calls, so an extension reached a second time
				// returns at once; only the path is new for each top-level extension.
				place(name, requirements, placed, leftOut, new ArrayList<>(), ordered);
			}
			extensions = ordered;
		}
		return extensions;
	}

	/**
	 * Returns true once name and everything it requires are in ordered; core counts as present but
	 * never gets a bean. For example, if a requires b and b requires nothing, place(a) adds b and
	 * then a, giving [b, a]. A cycle where a requires b and b requires a throws with path [a, b].
	 */
	private boolean place(final String name, final Map<String, List<String>> requirements, final List<String> placed,
			final List<String> leftOut, final List<String> path, final List<ExtensionEJB> ordered)
	{
		if (placed.contains(name))
		{
			return true;
		}
		if (leftOut.contains(name) || !requirements.containsKey(name) && !CORE.equals(name))
		{
			return false;
		}
		if (path.contains(name))
		{
			throw new IllegalStateException("extensions require each other: " + path);
		}
		path.add(name);
		for (final String required : requirements.getOrDefault(name, Collections.emptyList()))
		{
			if (!place(required, requirements, placed, leftOut, path, ordered))
			{
				LOG.warn("extension " + name + " requires " + required + ", which is not in the build - its types are left out");
				path.remove(name);
				// Recording the failure makes any extension that requires this one fail at once,
				// so that extension is left out too.
				leftOut.add(name);
				return false;
			}
		}
		path.remove(name);
		placed.add(name);
		if (!CORE.equals(name))
		{
			ordered.add(new ExtensionEJB(name));
		}
		return true;
	}

	@Override
	public void initializeRemoveObjects(final Map params)
	{
		getExtensions().forEach(extension -> extension.initializeRemoveObjects(params));
	}

	@Override
	public void initializeCreateTypes(final Map params)
	{
		getExtensions().forEach(extension -> extension.initializeCreateTypes(params));
	}

	@Override
	public void initializeModifyTypes(final Map params)
	{
		getExtensions().forEach(extension -> extension.initializeModifyTypes(params));
	}

	@Override
	public void initializeCreateObjects(final Map params)
	{
		getExtensions().forEach(extension -> extension.initializeCreateObjects(params));
	}
}
