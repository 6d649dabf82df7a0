/*
 * Holds a pattern and a locale shared by import formats. The label and toString both show the
 * pattern, and the tooltip is a localized text built from the locale code. Two formats are equal
 * only when they have the same runtime class, pattern and locale, and hashCode uses the same two
 * fields. JAXB uses the no-argument constructor and setters, which skip the null checks that the
 * public constructor enforces.
 */
package de.hybris.platform.importcockpit.format.model;

import de.hybris.platform.importcockpit.services.mapping.jaxb.adapter.LocaleAdapter;
import de.hybris.platform.servicelayer.util.ServicesUtil;

import java.util.Locale;

import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang.ObjectUtils;
import org.zkoss.util.resource.Labels;

public abstract class AbstractImportFormat implements ImportFormat
{
	private String pattern;
	private Locale locale;

	/**
	 * default constructor used by JAXB.
	 */
	protected AbstractImportFormat()
	{
	}

	/**
	 * Rejects a null pattern or locale before storing either one.
	 */
	public AbstractImportFormat(final String pattern, final Locale locale)
	{
		ServicesUtil.validateParameterNotNull(pattern, "Pattern is required but not set");
		ServicesUtil.validateParameterNotNull(locale, "Locale is required but not set");
		setPattern(pattern);
		setLocale(locale);
	}

	@Override
	public String getPattern()
	{
		return pattern;
	}

	@Override
	@XmlJavaTypeAdapter(LocaleAdapter.class)
	public Locale getLocale()
	{
		return locale;
	}

	@Override
	@XmlTransient
	public String getLabel()
	{
		return getPattern();
	}

	@Override
	public String toString()
	{
		return getPattern();
	}

	@Override
	public String getTooltip()
	{
		// The locale string is passed both as the default text and as the message argument; this
		// needs a non-null locale.
		return Labels.getLabel("importcockpit.locale.isocode.tooltip", getLocale().toString(),
				new Object[]
				{ getLocale().toString() });
	}

	@Override
	public boolean equals(final Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		// The exact-class check means that a subclass instance never equals a base-class instance,
		// even when the pattern and locale match.
		if (!(obj instanceof ImportFormat) || !getClass().equals(obj.getClass()))
		{
			return false;
		}
		final ImportFormat target = (ImportFormat) obj;
		if (ObjectUtils.equals(getPattern(), target.getPattern()) && ObjectUtils.equals(getLocale(), target.getLocale()))
		{
			return true;
		}
		return false;

	}

	@Override
	public int hashCode()
	{
		// ObjectUtils.hashCode maps null to 0, so a format with a null pattern hashes to its
		// locale's hash alone.
		return 31 * ObjectUtils.hashCode(getPattern()) + ObjectUtils.hashCode(getLocale());
	}

	public void setPattern(final String pattern)
	{
		this.pattern = pattern;
	}

	public void setLocale(final Locale locale)
	{
		this.locale = locale;
	}
}
