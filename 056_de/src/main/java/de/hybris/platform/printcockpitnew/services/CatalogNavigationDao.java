/*
 * Data access contract for the catalog navigation: it finds a catalog version's products that
 * belong to no category and runs a free-text search for printable elements that returns only their
 * primary keys, with sort criteria and a set of permission strings.
 */
package de.hybris.platform.printcockpitnew.services;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.PK;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.printcockpit.model.general.SortCriterion;
import de.hybris.platform.servicelayer.internal.dao.Dao;
import de.hybris.platform.servicelayer.search.SearchResult;

import java.util.List;
import java.util.Set;

public abstract interface CatalogNavigationDao extends Dao
{
	public abstract SearchResult<ProductModel> findUncategorizedProducts(CatalogVersionModel catalogVersion);

	public abstract SearchResult<PK> queryPrintElements(String queryString, List<SortCriterion> options, Set<String> permissions);
}
