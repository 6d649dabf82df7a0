/*
 * Reads the property's model attribute and passes each raw value to addFieldValues. A localized
 * property is read once per index language through the item model context; any other property is
 * read through modelService. addFieldValues names the field, splits collections, converts each
 * element with toIndexValue, and stores either the element or, for a ranged property, the names of
 * its ranges. modelService, isRanged and getRangeNameList are inherited from
 * AbstractPropertyFieldValueProvider. Both setters must be called before use.
 */
package de.hybris.platform.solrfacetsearch.provider.impl;

import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.servicelayer.exceptions.AttributeNotSupportedException;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.model.ModelContextUtils;
import de.hybris.platform.solrfacetsearch.config.IndexConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.config.exceptions.FieldValueProviderException;
import de.hybris.platform.solrfacetsearch.provider.FieldNameProvider;
import de.hybris.platform.solrfacetsearch.provider.FieldValue;
import de.hybris.platform.solrfacetsearch.provider.FieldValueProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;


/**
 * The default field value provider: the value of the model's attribute named by the property's value provider
 * parameter, or else by its name; of a localized property one value a language of the index configuration. A
 * collection gives each of its elements, an enumeration value its code, an item its PK; a ranged property gives the
 * names of the ranges the value falls in.
 */
public class ModelPropertyFieldValueProvider extends AbstractPropertyFieldValueProvider implements FieldValueProvider
{
	private FieldNameProvider fieldNameProvider;

	private CommonI18NService commonI18NService;

	@Override
	public Collection<FieldValue> getFieldValues(final IndexConfig indexConfig, final IndexedProperty indexedProperty,
			final Object model) throws FieldValueProviderException
	{
		final String qualifier = indexedProperty.getValueProviderParameter() == null ? indexedProperty.getName()
				: indexedProperty.getValueProviderParameter();
		final List<FieldValue> fieldValues = new ArrayList<FieldValue>();
		try
		{
			if (indexedProperty.isLocalized())
			{
				for (final LanguageModel language : indexConfig.getLanguages())
				{
					// A localized read casts the model to ItemModel to get its context. Each
					// language's value is read in that language's locale and written under that
					// language's ISO code.
					final Object value = ModelContextUtils.getItemModelContext((ItemModel) model).getLocalizedValue(qualifier,
							commonI18NService.getLocaleForLanguage(language));
					addFieldValues(fieldValues, indexedProperty, language.getIsocode(), value);
				}
			}
			else
			{
				addFieldValues(fieldValues, indexedProperty, null, modelService.getAttributeValue(model, qualifier));
			}
		}
		catch (final AttributeNotSupportedException e)
		{
			// An attribute the model does not support is rethrown as a FieldValueProviderException
			// that names the indexed property.
			throw new FieldValueProviderException("Cannot evaluate " + indexedProperty.getName() + ": " + e.getMessage(), e);
		}
		return fieldValues;
	}

	protected void addFieldValues(final List<FieldValue> fieldValues, final IndexedProperty indexedProperty,
			final String qualifier, final Object value) throws FieldValueProviderException
	{
		// A null attribute value adds nothing, so a language without a value gets no field.
		if (value == null)
		{
			return;
		}
		// One field name serves every element, so a collection of three tags yields three values
		// in the same field. Under DefaultFieldNameProvider, a multi-valued string property named
		// tags gets the field tags_string_mv.
		final String fieldName = fieldNameProvider.getFieldName(indexedProperty, qualifier, FieldNameProvider.FieldType.INDEX);
		final Collection<?> values = value instanceof Collection ? (Collection<?>) value : Collections.singletonList(value);
		for (final Object element : values)
		{
			final Object indexValue = toIndexValue(element);
			// For a ranged property the range names replace the value itself. No qualifier is
			// passed, so the property's default range set applies.
			if (isRanged(indexedProperty))
			{
				for (final String rangeName : getRangeNameList(indexedProperty, indexValue))
				{
					fieldValues.add(new FieldValue(fieldName, rangeName));
				}
			}
			else if (indexValue != null)
			{
				fieldValues.add(new FieldValue(fieldName, indexValue));
			}
		}
	}

	/**
	 * An enumeration value becomes its code and an item becomes its PK as text; for example, an
	 * item with PK 8796093054977 gives "8796093054977". Any other value passes through unchanged.
	 */
	protected Object toIndexValue(final Object value)
	{
		if (value instanceof HybrisEnumValue)
		{
			return ((HybrisEnumValue) value).getCode();
		}
		if (value instanceof ItemModel)
		{
			return ((ItemModel) value).getPk() == null ? null : ((ItemModel) value).getPk().toString();
		}
		return value;
	}

	@Required
	public void setFieldNameProvider(final FieldNameProvider fieldNameProvider)
	{
		this.fieldNameProvider = fieldNameProvider;
	}

	@Required
	public void setCommonI18NService(final CommonI18NService commonI18NService)
	{
		this.commonI18NService = commonI18NService;
	}
}
