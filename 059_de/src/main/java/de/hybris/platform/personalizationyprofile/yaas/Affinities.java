package de.hybris.platform.personalizationyprofile.yaas;

import java.util.Map;


/**
 * The affinities of a profile: those to categories, by category code.
 */
public class Affinities
{
	private Map<String, Affinity> categories;

	public Map<String, Affinity> getCategories()
	{
		return categories;
	}

	public void setCategories(final Map<String, Affinity> categories)
	{
		this.categories = categories;
	}
}
