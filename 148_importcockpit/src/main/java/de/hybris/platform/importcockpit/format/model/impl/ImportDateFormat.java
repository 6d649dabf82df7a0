package de.hybris.platform.importcockpit.format.model.impl;

import de.hybris.platform.importcockpit.format.model.AbstractImportFormat;

import java.io.Serializable;
import java.util.Locale;

import javax.xml.bind.annotation.XmlType;


/**
 * A format of dates (a pattern of {@link java.text.SimpleDateFormat}) in a locale.
 */
@XmlType(name = "importDateFormat")
public class ImportDateFormat extends AbstractImportFormat implements Serializable
{
	private static final long serialVersionUID = 1L;

	private ImportDateFormat()
	{
	}

	public ImportDateFormat(final String pattern, final Locale locale)
	{
		super(pattern, locale);
	}
}
