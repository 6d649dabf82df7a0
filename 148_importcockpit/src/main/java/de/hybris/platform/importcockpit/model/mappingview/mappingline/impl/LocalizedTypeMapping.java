package de.hybris.platform.importcockpit.model.mappingview.mappingline.impl;

import java.util.Locale;


/**
 * The base of a line whose target is a localized attribute mapped for several languages at once: its languages are
 * configured in a dialog, and a source column can't be dropped onto the line itself.
 */
public abstract class LocalizedTypeMapping extends AbstractMappingLine
{
	protected LocalizedTypeMapping(final String propDescriptorQualifier, final Locale locale)
	{
		super(propDescriptorQualifier, locale);
	}
}
