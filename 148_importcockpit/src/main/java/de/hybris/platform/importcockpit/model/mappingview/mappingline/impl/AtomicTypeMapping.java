package de.hybris.platform.importcockpit.model.mappingview.mappingline.impl;

import de.hybris.platform.importcockpit.model.mappingview.mappingline.MappingLineModel;

import java.util.Locale;


/**
 * A line whose target is an attribute of an atomic type (a text, a number, a date, a flag), in the language of its locale
 * if it is localized.
 */
public class AtomicTypeMapping extends AbstractMappingLine
{
	/**
	 * @param propDescriptorQualifier
	 *           the target attribute's qualifier with its type's code (<code>Product.name</code>)
	 * @param locale
	 *           the language of a localized attribute, else null
	 */
	public AtomicTypeMapping(final String propDescriptorQualifier, final Locale locale)
	{
		super(propDescriptorQualifier, locale);
	}

	@Override
	public boolean isValid()
	{
		return getPropDescriptorQualifier() != null && (hasSource() || getValue() != null);
	}

	@Override
	public MappingLineModel deepCopy()
	{
		final AtomicTypeMapping copy = new AtomicTypeMapping(getPropDescriptorQualifier(), getLocale());
		copyInto(copy);
		return copy;
	}
}
