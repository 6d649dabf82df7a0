/*
 * Number import format that adds group and decimal separators, fraction digit bounds and a
 * separate display format to the inherited pattern and locale. Its label combines the display
 * format, both separators and the locale. Equality extends the parent's pattern, class and locale
 * check only by the display format, so separators and digit counts do not affect it. hashCode is
 * inherited, which stays consistent because equal objects already share pattern and locale.
 */
package de.hybris.platform.importcockpit.format.model.impl;

import de.hybris.platform.importcockpit.format.model.AbstractImportFormat;

import java.io.Serializable;
import java.util.Locale;

import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.ObjectUtils;

@XmlType(name = "importNumberFormat")
public class ImportNumberFormat extends AbstractImportFormat implements Serializable
{
	private char groupSeparator;
	private char decimalSeparator;
	private int maxFractionDigits;
	private int minFractionDigits;
	private String displayFormat;

	/**
	 * default constructor used by JAXB
	 */
	private ImportNumberFormat()
	{
	}

	/**
	 * Minimum digits come before maximum in the arguments; nothing checks that min is at most max.
	 */
	public ImportNumberFormat(final String pattern, final String displayFormat, final char groupSeparator,
			final char decimalSeparator,
			final int minFractionDigits, final int maxFractionDigits, final Locale locale)
	{
		super(pattern, locale);
		setGroupSeparator(groupSeparator);
		setDecimalSeparator(decimalSeparator);
		setMinFractionDigits(minFractionDigits);
		setMaxFractionDigits(maxFractionDigits);
		setDisplayFormat(displayFormat);
	}

	@Override
	@XmlTransient
	public String getLabel()
	{
		// For example, the default number format gives "###,###.## [,|.|en_US]".
		return new StringBuilder().append(getDisplayFormat()).append(" [").append(getGroupSeparator()).append("|")
				.append(getDecimalSeparator()).append("|").append(getLocale()).append("]").toString();
	}

	@Override
	public boolean equals(final Object obj)
	{
		if (super.equals(obj))
		{
			if (obj instanceof ImportNumberFormat)
			{
				// Only the display format is compared beyond what super.equals already checked.
				return (ObjectUtils.equals(getDisplayFormat(), ((ImportNumberFormat) obj).getDisplayFormat()));
			}
			else
			{
				return false;
			}
		}
		else
		{
			return false;
		}
	}

	public char getGroupSeparator()
	{
		return groupSeparator;
	}

	public char getDecimalSeparator()
	{
		return decimalSeparator;
	}

	public int getMaxFractionDigits()
	{
		return maxFractionDigits;
	}

	public void setGroupSeparator(final char groupSeparator)
	{
		this.groupSeparator = groupSeparator;
	}

	public void setDecimalSeparator(final char decimalSeparator)
	{
		this.decimalSeparator = decimalSeparator;
	}

	public void setMaxFractionDigits(final int maxFractionDigits)
	{
		this.maxFractionDigits = maxFractionDigits;
	}

	public int getMinFractionDigits()
	{
		return minFractionDigits;
	}

	public void setMinFractionDigits(final int minFractionDigits)
	{
		this.minFractionDigits = minFractionDigits;
	}

	public String getDisplayFormat()
	{
		return displayFormat;
	}

	public void setDisplayFormat(final String displayFormat)
	{
		this.displayFormat = displayFormat;
	}
}
