package de.hybris.platform.importcockpit.model.mappingview.mappingline.impl;

import de.hybris.platform.importcockpit.model.mappingview.mappingline.MappingLineModel;

import java.util.Locale;


/**
 * A localized attribute of an atomic type dropped onto the mapping view: its languages are chosen in a dialog, which maps
 * the attribute with a line for each language chosen; its locale is the language chosen first. A source column can't be
 * dropped onto the line itself.
 */
public class LocalizedTypeMapping extends AbstractMappingLine
{
	/**
	 * @param propDescriptorQualifier
	 *           the target attribute's qualifier with its type's code (<code>Product.name</code>)
	 * @param locale
	 *           the language chosen first, or null
	 */
	public LocalizedTypeMapping(final String propDescriptorQualifier, final Locale locale)
	{
		super(propDescriptorQualifier, locale);
	}

	/**
	 * @return false: the lines of its languages are imported, not this one
	 */
	@Override
	public boolean isValid()
	{
		return false;
	}

	@Override
	public MappingLineModel deepCopy()
	{
		final LocalizedTypeMapping copy = new LocalizedTypeMapping(getPropDescriptorQualifier(), getLocale());
		copyInto(copy);
		return copy;
	}
}
