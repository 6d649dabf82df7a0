package de.hybris.platform.importcockpit.model.mappingview.mappingline.impl;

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
}
