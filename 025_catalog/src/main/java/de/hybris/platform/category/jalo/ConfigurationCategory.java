package de.hybris.platform.category.jalo;

/**
 * The jalo item of the type ConfigurationCategory.
 */
public class ConfigurationCategory extends Category
{
	private static final long serialVersionUID = 1L;
}
