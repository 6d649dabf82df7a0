/*
 * Indexes the code of a product's root product. For a variant, it follows base products upward
 * until it reaches a product that is not a variant. The same code goes into every field name the
 * field name provider returns for the indexed property. A null model throws
 * IllegalArgumentException. A model that is not a ProductModel gives an empty collection.
 */
package de.hybris.platform.commercesearch.search.solrfacetsearch.providers;

import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.solrfacetsearch.config.IndexConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.config.exceptions.FieldValueProviderException;
import de.hybris.platform.solrfacetsearch.provider.FieldNameProvider;
import de.hybris.platform.solrfacetsearch.provider.FieldValue;
import de.hybris.platform.solrfacetsearch.provider.FieldValueProvider;
import de.hybris.platform.solrfacetsearch.provider.impl.AbstractPropertyFieldValueProvider;
import de.hybris.platform.variants.model.VariantProductModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;

/**
 * Provides the code of the root base product of a (variant) product to be indexed.
 *
 */
public class RootProductCodeValueProvider extends AbstractPropertyFieldValueProvider implements FieldValueProvider, Serializable
{
	private FieldNameProvider fieldNameProvider;

	@Override
	public Collection<FieldValue> getFieldValues(final IndexConfig indexConfig, final IndexedProperty indexedProperty,
			final Object model) throws FieldValueProviderException
	{
		if (model == null)
		{
			throw new IllegalArgumentException("No model given");
		}

		final List<FieldValue> fieldValues = new ArrayList<FieldValue>();

		// A model that is not a product adds no values, and the empty list is returned.
		if (model instanceof ProductModel)
		{
			final ProductModel rootProduct = getRootProduct((ProductModel) model);

			// This field name list decides how many values are added, each holding the same root
			// code.
			final Collection<String> fieldNames = getFieldNameProvider().getFieldNames(indexedProperty, null);
			for (final String fieldName : fieldNames)
			{
				fieldValues.add(new FieldValue(fieldName, rootProduct.getCode()));
			}
		}

		return fieldValues;
	}

	protected ProductModel getRootProduct(final ProductModel product)
	{
		// for a variant, walk up to its base product until the root product is reached
		if (product instanceof VariantProductModel)
		{
			// The recursion climbs one level per call. For variant V2 based on variant V1, which
			// is based on product P, the result is P.
			return getRootProduct(((VariantProductModel) product).getBaseProduct());
		}

		return product;
	}

	protected FieldNameProvider getFieldNameProvider()
	{
		return fieldNameProvider;
	}

	@Required
	public void setFieldNameProvider(final FieldNameProvider fieldNameProvider)
	{
		this.fieldNameProvider = fieldNameProvider;
	}
}
