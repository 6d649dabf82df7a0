package de.hybris.platform.importcockpit.components.contentbrowser.util;

/**
 * The helper of the mapping view's sections (the bean <code>importCockpitMappingUtils</code>), which the target section
 * and the property comparator look up.
 */
public class ImportCockpitMappingUtils
{
	// the sections name the bean; none of its members is called
}
