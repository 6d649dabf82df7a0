package de.hybris.platform.servicelayer.i18n.impl;

import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;


/**
 * A resource bundle over several bundles: a key is looked up in them in their order, the first that has it answers.
 */
public class CompositeResourceBundle extends ResourceBundle
{
	private final List<ResourceBundle> bundles;

	public CompositeResourceBundle(final List<ResourceBundle> bundles)
	{
		this.bundles = bundles;
	}

	@Override
	protected Object handleGetObject(final String key)
	{
		for (final ResourceBundle bundle : bundles)
		{
			if (bundle.containsKey(key))
			{
				return bundle.getObject(key);
			}
		}
		return null;
	}

	@Override
	public Enumeration<String> getKeys()
	{
		final Set<String> keys = new LinkedHashSet<>();
		for (final ResourceBundle bundle : bundles)
		{
			keys.addAll(bundle.keySet());
		}
		return Collections.enumeration(keys);
	}
}
