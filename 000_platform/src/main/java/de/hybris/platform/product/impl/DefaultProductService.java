/*
 * Finds one product by its code with a flexible search built from ProductModel's constants,
 * restricted to the session's catalog versions when the session has any, and requires exactly one
 * match. The collaborators are injected through setters and read through protected getters, so a
 * subclass can swap them.
 */
package de.hybris.platform.product.impl;

import de.hybris.platform.catalog.CatalogVersionService;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.product.ProductService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.util.ServicesUtil;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;


/**
 * Finds products by flexible search on their code, restricted to the session's catalog versions where it has them.
 */
public class DefaultProductService implements ProductService
{
	private FlexibleSearchService flexibleSearchService;
	private CatalogVersionService catalogVersionService;

	@Override
	public ProductModel getProductForCode(final String code)
	{
		// A null code is rejected before any query is run.
		ServicesUtil.validateParameterNotNullStandardMessage("code", code);
		final StringBuilder query = new StringBuilder("SELECT {pk} FROM {").append(ProductModel._TYPECODE).append("} WHERE {")
				.append(ProductModel.CODE).append("} = ?code");
		final Map<String, Object> params = new HashMap<>();
		params.put("code", code);
		final Collection<CatalogVersionModel> versions = getCatalogVersionService().getSessionCatalogVersions();
		// With no session catalog versions the search covers all of them, so a code present in,
		// e.g., a staged and an online version yields two matches and the ambiguity error.
		if (!versions.isEmpty())
		{
			query.append(" AND {").append(ProductModel.CATALOGVERSION).append("} IN (?versions)");
			params.put("versions", versions);
		}
		final List<ProductModel> result = getFlexibleSearchService().<ProductModel> search(
				new FlexibleSearchQuery(query.toString(), params)).getResult();
		// No match throws with the first message and several with the second, e.g. "2 products
		// have the code X", so get(0) is the single match.
		ServicesUtil.validateIfSingleResult(result, "no product has the code " + code,
				result.size() + " products have the code " + code);
		return result.get(0);
	}

	protected FlexibleSearchService getFlexibleSearchService()
	{
		return flexibleSearchService;
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}

	protected CatalogVersionService getCatalogVersionService()
	{
		return catalogVersionService;
	}

	@Required
	public void setCatalogVersionService(final CatalogVersionService catalogVersionService)
	{
		this.catalogVersionService = catalogVersionService;
	}
}
