package de.hybris.platform.solrfacetsearch.provider.impl;

import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.provider.FieldNameProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;


/**
 * Names the index fields after the dynamic fields of the shipped schema: a property's name, then for a localized text
 * property {@code _<type>_<language>} (e.g. {@code name_text_en}), else {@code _<qualifier>_<type>} or {@code _<type>}
 * (e.g. {@code price_usd_double}, {@code code_string}), and {@code _mv} at the end for a multi-valued one. Text is
 * sorted by its {@code sortabletext} field. A property's name has no underscore, so a field's property is the part
 * before the first underscore.
 */
public class DefaultFieldNameProvider implements FieldNameProvider
{
	private static final String SEPARATOR = "_";
	private static final String TEXT = "text";
	private static final String SORTABLE_TEXT = "sortabletext";
	private static final String MULTI_VALUE = "_mv";

	private CommonI18NService commonI18NService;

	@Override
	public String getFieldName(final IndexedProperty indexedProperty, final String qualifier, final FieldType fieldType)
	{
		String type = indexedProperty.getType().toLowerCase();
		if (fieldType == FieldType.SORT && TEXT.equals(type))
		{
			type = SORTABLE_TEXT;
		}
		final StringBuilder name = new StringBuilder(indexedProperty.getName());
		if ((TEXT.equals(type) || SORTABLE_TEXT.equals(type)) && indexedProperty.isLocalized() && qualifier != null)
		{
			name.append(SEPARATOR).append(type).append(SEPARATOR).append(qualifier.toLowerCase());
		}
		else
		{
			if (qualifier != null)
			{
				name.append(SEPARATOR).append(qualifier.toLowerCase());
			}
			name.append(SEPARATOR).append(type);
		}
		if (indexedProperty.isMultiValue() && fieldType == FieldType.INDEX)
		{
			name.append(MULTI_VALUE);
		}
		return name.toString();
	}

	@Override
	public Collection<String> getFieldNames(final IndexedProperty indexedProperty, final String qualifier)
	{
		if (qualifier != null || !(indexedProperty.isLocalized() || indexedProperty.isCurrency()))
		{
			return Collections.singletonList(getFieldName(indexedProperty, qualifier, FieldType.INDEX));
		}
		final List<String> names = new ArrayList<String>();
		if (indexedProperty.isLocalized())
		{
			for (final LanguageModel language : commonI18NService.getAllLanguages())
			{
				names.add(getFieldName(indexedProperty, language.getIsocode(), FieldType.INDEX));
			}
		}
		else
		{
			for (final CurrencyModel currency : commonI18NService.getAllCurrencies())
			{
				names.add(getFieldName(indexedProperty, currency.getIsocode(), FieldType.INDEX));
			}
		}
		return names;
	}

	@Override
	public String getPropertyName(final String fieldName)
	{
		final int separator = fieldName.indexOf(SEPARATOR);
		return separator < 0 ? fieldName : fieldName.substring(0, separator);
	}

	@Required
	public void setCommonI18NService(final CommonI18NService commonI18NService)
	{
		this.commonI18NService = commonI18NService;
	}
}
