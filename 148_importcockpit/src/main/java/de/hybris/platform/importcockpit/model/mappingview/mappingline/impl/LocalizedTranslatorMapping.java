package de.hybris.platform.importcockpit.model.mappingview.mappingline.impl;

import de.hybris.platform.importcockpit.model.mappingview.mappingline.MappingLineModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.TranslatorMappingLine;

import java.util.Locale;


/**
 * The base of a translator line mapped for several languages at once: its languages are configured in a dialog, and a
 * source column can't be dropped onto the line itself.
 */
public abstract class LocalizedTranslatorMapping extends AbstractMappingLine implements TranslatorMappingLine
{
	protected LocalizedTranslatorMapping(final String propDescriptorQualifier, final Locale locale)
	{
		super(propDescriptorQualifier, locale);
	}

	/**
	 * @return the line of the translator for the language, which the dialog adds to the mapping
	 */
	public abstract MappingLineModel createLine(Locale locale);

	/**
	 * @return false: the lines of its languages are imported, not this one
	 */
	@Override
	public boolean isValid()
	{
		return false;
	}
}
