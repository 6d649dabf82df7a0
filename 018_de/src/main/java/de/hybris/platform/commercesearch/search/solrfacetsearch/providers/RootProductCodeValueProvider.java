/*
 * Indexes, for a product, the code of the product at the top of its variant chain, written once
 * under each field name the field name provider returns for the indexed property. getRootProduct
 * follows base products until it reaches a product that is not a variant, so a variant of a
 * variant still maps to the topmost base product. Models that are not products give an empty
 * collection, and a null model is rejected with IllegalArgumentException.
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

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;

/**
 * Field value provider that uses code of the root product for a given product.
 */
public class RootProductCodeValueProvider extends AbstractPropertyFieldValueProvider implements FieldValueProvider
{
	/**
	 * Injected through the required setter and read through getFieldNameProvider, so subclasses
	 * can override where field names come from.
	 */
	private FieldNameProvider fieldNameProvider;

	@Override
	public Collection<FieldValue> getFieldValues(final IndexConfig indexConfig, final IndexedProperty indexedProperty,
			final Object model) throws FieldValueProviderException
	{
		if (model == null)
		{
			throw new IllegalArgumentException("No model given");
		}
		final List<FieldValue> fieldValues = new ArrayList<>();

		// Any other model type falls through, and the returned list stays empty.
		if (model instanceof ProductModel)
		{
			final ProductModel rootProduct = getRootProduct((ProductModel) model);

			final Collection<String> fieldNames = getFieldNameProvider().getFieldNames(indexedProperty, null);
			for (final String fieldName : fieldNames)
			{
				fieldValues.add(new FieldValue(fieldName, rootProduct.getCode()));
			}
		}

		return fieldValues;
	}

	/**
	 * Recursive walk: for variant V2 whose base is variant V1 whose base is product P, the calls
	 * go V2, V1, P and return P.
	 */
	protected ProductModel getRootProduct(final ProductModel product)
	{
		if (product instanceof VariantProductModel)
		{
			return getRootProduct(((VariantProductModel) product).getBaseProduct());
		}
		else
		{
			return product;
		}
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
