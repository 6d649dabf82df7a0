package de.hybris.platform.commerceservices.strategies.impl;

import de.hybris.platform.commerceservices.strategies.CustomerNameStrategy;


/**
 * The first name is the name's first word, the last name the rest (null for a name of one word).
 */
public class DefaultCustomerNameStrategy implements CustomerNameStrategy
{
	@Override
	public String[] splitName(final String name)
	{
		if (name == null || name.trim().isEmpty())
		{
			return null;
		}
		final String[] parts = name.trim().split("\\s+", 2);
		return new String[]
		{ parts[0], parts.length > 1 ? parts[1] : null };
	}
}
