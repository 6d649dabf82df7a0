/*
 * Holds the i18n, model and localization services for subclasses and finds which named value range
 * a property value falls into. getRangeName walks the ranges from rangeNameProvider, casts the
 * value by the property's declared type and returns the name of the first range that contains it.
 * The two getRangeNameList methods hand the whole job to rangeNameProvider. rangeNameProvider must
 * be set before any range method runs, because isRanged, getValueRanges and both list methods call
 * it directly.
 */
package de.hybris.platform.solrfacetsearch.provider.impl;

import de.hybris.platform.servicelayer.i18n.I18NService;
import de.hybris.platform.servicelayer.internal.i18n.LocalizationService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.config.ValueRange;
import de.hybris.platform.solrfacetsearch.config.ValueRangeType;
import de.hybris.platform.solrfacetsearch.config.exceptions.FieldValueProviderException;
import de.hybris.platform.solrfacetsearch.config.exceptions.PropertyOutOfRangeException;
import de.hybris.platform.solrfacetsearch.provider.RangeNameProvider;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * The base of the value providers that read a property of the item: the services they share and the value ranges
 * of ranged properties.
 */
public abstract class AbstractPropertyFieldValueProvider
{
	protected static final Logger LOG = Logger.getLogger(AbstractPropertyFieldValueProvider.class);

	protected I18NService i18nService;
	protected ModelService modelService;
	protected LocalizationService localeService;

	protected RangeNameProvider rangeNameProvider;

	@Deprecated
	public String getRangeName(final IndexedProperty property, final Object value) throws FieldValueProviderException
	{
		// A null qualifier is passed through to getValueRanges as the range-set selector.
		return getRangeName(property, value, null);
	}

	@Deprecated
	public String getRangeName(final IndexedProperty property, final Object value, final String valueProviderParam)
			throws FieldValueProviderException
	{
		// Unranged properties and null values both give null instead of an exception.
		if (!isRanged(property))
		{
			return null;
		}
		if (value == null)
		{
			return null;
		}

		try
		{
			String rangeName = null;

			Comparable cFrom;
			Comparable cTo;
			Comparable cValue;

			// Ranges are tried in list order and the first match wins, so with overlapping ranges
			// the earlier one takes the value.
			for (final ValueRange range : getValueRanges(property, valueProviderParam))
			{
				cFrom = (Comparable)range.getFrom();
				cTo = range.getTo() == null ? null : (Comparable)range.getTo();
				cValue = null;

				// For example, the value "Berlin" with a range from "a" to "c" gives "b", and
				// since "a" <= "b" <= "c" that range matches.
				if (ValueRangeType.STRING.toString().equalsIgnoreCase(property.getType())
						|| ValueRangeType.TEXT.toString().equalsIgnoreCase(property.getType()))
				{
					// text values are compared by their leading part, at most as long as the range start
					cValue = ((String)value).toLowerCase().substring(0,
							Math.min(((String)value).toLowerCase().length(), ((String)cFrom).length()));
				}
				else if (ValueRangeType.DOUBLE.toString().equalsIgnoreCase(property.getType()))
				{
					// A missing upper bound becomes the type's maximum, so a range from 100.0 with
					// no end matches 250.0.
					cValue = (Double)value;
					if (range.getTo() == null)
					{
						cTo = Double.MAX_VALUE;
					}
				}
				else if (ValueRangeType.FLOAT.toString().equalsIgnoreCase(property.getType()))
				{
					cValue = (Float)value;
					if (range.getTo() == null)
					{
						cTo = Float.MAX_VALUE;
					}
				}
				else if (ValueRangeType.INT.toString().equalsIgnoreCase(property.getType()))
				{
					cValue = (Integer)value;
					if (range.getTo() == null)
					{
						cTo = Integer.MAX_VALUE;
					}
				}
				else
				{
					// For other types cTo stays null when the range has no upper bound, so the
					// test below skips that range.
					cValue = (Comparable)value;
				}

				// Both bounds are inclusive.
				if (cTo != null && cFrom.compareTo(cValue) <= 0 && cTo.compareTo(cValue) >= 0)
				{
					rangeName = range.getName();
					break;
				}
			}

			// A ranged value that fits no range is an error rather than a null result.
			if (rangeName == null)
			{
				throw new PropertyOutOfRangeException("No range found for property: [" + property.getName() + "] with value ["
						+ value + "] and qualifier [" + valueProviderParam + "]");
			}

			return rangeName;
		}
		catch (final ClassCastException cce)
		{
			// This is raised when the value's runtime type does not match the declared property
			// type, such as an Integer for a DOUBLE property. The cast exception is wrapped so
			// that callers only handle FieldValueProviderException.
			throw new FieldValueProviderException("Cannot get range for property [" + property.getName() + "] with value ["
					+ value + "]", cce);
		}
		catch (final NumberFormatException nfe)
		{
			throw new FieldValueProviderException("Cannot get range for property [" + property.getName() + "] with value ["
					+ value + "]", nfe);
		}
	}

	@Deprecated
	protected boolean isRanged(final IndexedProperty property)
	{
		return this.rangeNameProvider.isRanged(property);
	}

	@Deprecated
	protected List<ValueRange> getValueRanges(final IndexedProperty property, final String valueProviderParam)
	{
		return rangeNameProvider.getValueRanges(property, valueProviderParam);
	}

	@Deprecated
	public List<String> getRangeNameList(final IndexedProperty property, final Object value)
			throws FieldValueProviderException
	{
		// Unlike getRangeName, no casting happens here, so rangeNameProvider decides how the value
		// is matched.
		return rangeNameProvider.getRangeNameList(property, value);
	}

	@Deprecated
	public List<String> getRangeNameList(final IndexedProperty property, final Object value,
			final String valueProviderParam) throws FieldValueProviderException
	{
		return rangeNameProvider.getRangeNameList(property, value, valueProviderParam);
	}

	public void setI18nService(final I18NService i18nService)
	{
		this.i18nService = i18nService;
	}

	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	public void setLocaleService(final LocalizationService localeService)
	{
		this.localeService = localeService;
	}

	public void setRangeNameProvider(final RangeNameProvider rangeNameProvider)
	{
		// Must be called before any range lookup, because each lookup dereferences this field.
		this.rangeNameProvider = rangeNameProvider;
	}
}
