/*
 * Adds a string indexed property whose field value provider is the rootProductCodeValueProvider
 * bean, then saves a variant of the red shirt. indexedConfig is called only after both saves. A
 * query on the new property with the red shirt's code must then return exactly the red shirt and
 * its variant.
 */
package de.hybris.platform.commercesearch;

import static org.junit.Assert.assertEquals;

import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.enums.SolrPropertiesTypes;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedPropertyModel;
import de.hybris.platform.solrfacetsearch.search.SearchQuery;
import de.hybris.platform.variants.model.VariantProductModel;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

import org.junit.Test;


/**
 * The root product code value provider indexes a variant under the code of its base product: a search by the base
 * product's code finds the product and its variant.
 */
public class RootProductCodeValueProviderTest extends AbstractCommerceSearchTest
{
	@Test
	public void variantIsIndexedUnderItsBaseProductCode() throws Exception
	{
		final SolrIndexedPropertyModel property = modelService.create(SolrIndexedPropertyModel.class);
		property.setName("baseProductCode");
		// Type, value provider and indexed type are set by attribute name through the model
		// service, not through typed setters.
		modelService.setAttributeValue(property, "type", SolrPropertiesTypes.STRING);
		modelService.setAttributeValue(property, "fieldValueProvider", "rootProductCodeValueProvider");
		modelService.setAttributeValue(property, "solrIndexedType", indexedTypeModel());
		save(property);
		final VariantProductModel variant = modelService.create(VariantProductModel.class);
		variant.setCode("P1V" + suffix);
		variant.setCatalogVersion(catalogVersion);
		variant.setName("red shirt, small", Locale.ENGLISH);
		// The red shirt becomes the variant's base product, and the provider reads it to index the
		// variant under that product's code.
		modelService.setAttributeValue(variant, VariantProductModel.BASEPRODUCT, redShirt);
		save(variant);

		final FacetSearchConfig config = indexedConfig();
		final SearchQuery query = query(config, "en");
		query.addQuery("baseProductCode", SearchQuery.Operator.OR, redShirt.getCode());
		// Both sides are compared as sets, so only which products are found matters, not their
		// order.
		assertEquals(new HashSet<>(Arrays.asList(redShirt, variant)),
				new HashSet<>(facetSearchService.search(query).getResults()));
	}
}
