/*
 * Turns a product into one field value for each pair of field name and category code. The codes
 * come from the product's direct categories and from what each category's getAllSupercategories
 * returns. The field name provider must be set before use, and it is asked for names with no
 * qualifier; under DefaultFieldNameProvider a localized or currency property therefore gets one
 * field per language or currency, and each field gets the same codes.
 */
package de.hybris.platform.solrfacetsearch.provider.impl;

import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.solrfacetsearch.config.IndexConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.config.exceptions.FieldValueProviderException;
import de.hybris.platform.solrfacetsearch.provider.FieldNameProvider;
import de.hybris.platform.solrfacetsearch.provider.FieldValue;
import de.hybris.platform.solrfacetsearch.provider.FieldValueProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Required;


/**
 * Gives the codes of a product's categories and of all their super categories, so that a category facet finds a
 * product under each category above it.
 */
public class CategoryCodeValueProvider implements FieldValueProvider
{
	private FieldNameProvider fieldNameProvider;

	@Override
	public Collection<FieldValue> getFieldValues(final IndexConfig indexConfig, final IndexedProperty indexedProperty,
			final Object model) throws FieldValueProviderException
	{
		if (!(model instanceof ProductModel))
		{
			throw new FieldValueProviderException("Cannot evaluate categories of non-product item");
		}
		// The LinkedHashSet drops a code reached along two paths, such as two categories with one
		// shared parent, and keeps the order in which codes were first seen, so each field gets
		// each code once.
		final Set<String> codes = new LinkedHashSet<String>();
		for (final CategoryModel category : ((ProductModel) model).getSupercategories())
		{
			codes.add(category.getCode());
			for (final CategoryModel superCategory : category.getAllSupercategories())
			{
				codes.add(superCategory.getCode());
			}
		}
		final List<FieldValue> values = new ArrayList<FieldValue>();
		// Field names form the outer loop: with fields a and b and codes x and y, the values come
		// out as a=x, a=y, b=x, b=y.
		for (final String fieldName : fieldNameProvider.getFieldNames(indexedProperty, null))
		{
			for (final String code : codes)
			{
				values.add(new FieldValue(fieldName, code));
			}
		}
		return values;
	}

	@Required
	public void setFieldNameProvider(final FieldNameProvider fieldNameProvider)
	{
		this.fieldNameProvider = fieldNameProvider;
	}
}
