/*
 * Holds a wizard's context attributes in a map, so a value set under a key is read back until that
 * key is set again.
 */
package de.hybris.platform.cockpit.wizards.impl;

import de.hybris.platform.cockpit.wizards.MutableWizardContext;

import java.util.HashMap;
import java.util.Map;


/**
 * A wizard context of the values set on it.
 */
public class DefaultWizardContext implements MutableWizardContext
{
	private final Map<String, Object> attributes = new HashMap<String, Object>();

	@Override
	public Object getAttribute(final String key)
	{
		// A key that was never set yields null.
		return attributes.get(key);
	}

	@Override
	public void setAttribute(final String key, final Object value)
	{
		attributes.put(key, value);
	}
}
