/*
 * Turns a product's categories into identifier strings for export. resolve swaps a variant for its
 * base product, then reads the product's categories either in every catalog version of the export
 * context or, when a root category is given, only under that root and in the root's own catalog
 * version. Each category found is handed to the taxonomy strategy for its ids, and a warning is
 * logged when no ids result.
 */
package de.hybris.platform.oblarix.resolvers.impl;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.category.jalo.Category;
import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.oblarix.resolvers.PropertyResolver;
import de.hybris.platform.oblarix.resolvers.taxonomy.strategies.TaxonomyResolverStrategy;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.search.SearchResult;
import de.hybris.platform.variants.model.VariantProductModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;

/**
 * Default resolver for categories.<br>
 * Reads the categories of the products and provides their identifiers as resolved by the taxonomy strategy.
 */
public class DefaultCategoryResolver implements PropertyResolver<CategoryModel, ProductModel>

{
	protected static final Logger LOG = Logger.getLogger(DefaultCategoryResolver.class.getName());

	/**
	 * Runs the category lookup in getCategoriesByProduct; it must be set before resolve is called.
	 */
	private FlexibleSearchService flexibleSearchService;
	/**
	 * Supplies the id strings for each category found; it must be set before resolve is called.
	 */
	private TaxonomyResolverStrategy taxonomyResolverStrategy;

	public Collection<String> resolve(final ExportContext exportContext, final ProductModel item, final CategoryModel rootCategory)
	{
		List<String> values = new ArrayList<String>();
		final Locale locale = exportContext.getLocale();
		final Collection<CatalogVersionModel> cvs = exportContext.getCatalogVersions();

		// Variants are resolved through their base product, so a variant gets its base product's
		// categories, and the warning below names the base product.
		ProductModel localProduct = item;

		//check if the product is variant -> use the base product instead
		if (item instanceof VariantProductModel)
		{
			localProduct = ((VariantProductModel) item).getBaseProduct();
		}

		if (rootCategory == null)
		{
			// Results are appended per catalog version, so a product linked to categories in two
			// versions gets the ids from both.
			for (final CatalogVersionModel cv : cvs)
			{
				final Collection<CategoryModel> productCategories = getCategoriesByProduct(cv, localProduct);
				values.addAll(getCategoriesValues(locale, productCategories, exportContext));
			}
		}
		else
		{
			final CatalogVersionModel categoryCV = rootCategory.getCatalogVersion();
			// When the root's catalog version is not among the context's versions, values stays
			// empty and the warning below is logged.
			if (cvs.contains(categoryCV))
			{
				final Collection<CategoryModel> productCategories = getProductCategoriesInRoot(categoryCV, rootCategory,
						localProduct);
				values = getCategoriesValues(locale, productCategories, exportContext);
			}

		}

		// An empty list is still returned; the warning only flags it.
		if (values.isEmpty())
		{
			LOG.warn("Product " + localProduct
					+ " has no categories assigned to or 'Name' attribute isn't set for categories");
		}

		return values;

	}

	private List<String> getCategoriesValues(final Locale locale, final Collection<CategoryModel> categories,
			final ExportContext exportContext)
	{
		// The capacity is only a starting size, because the strategy may return several ids for
		// one category, or none.
		final List<String> values = new ArrayList<String>(categories.size());
		for (final CategoryModel cat : categories)
		{
			values.addAll(taxonomyResolverStrategy.getIds(cat, locale, exportContext));
		}

		return values;
	}


	private Collection<CategoryModel> getProductCategoriesInRoot(final CatalogVersionModel catalogVersion,
			final CategoryModel rootCategory, final ProductModel product)
	{

		// Only those of the product's categories that also appear in the root's
		// getAllSubcategories are kept.
		final Collection<CategoryModel> catz = getCategoriesByProduct(catalogVersion, product);
		return filterCategories(rootCategory, catz);

	}

	private Collection<CategoryModel> filterCategories(final CategoryModel root, final Collection<CategoryModel> productCatz)
	{
		// CollectionUtils.retainAll builds a new collection of the elements of catz that occur in
		// productCatz and leaves both inputs unchanged.
		final Collection<CategoryModel> catz = root.getAllSubcategories();
		return CollectionUtils.retainAll(catz, productCatz);
	}

	private Collection<CategoryModel> getCategoriesByProduct(final CatalogVersionModel catver, final ProductModel product)
	{
		// Selects the categories in the given catalog version whose PK is the source of a
		// CategoryProductRelation row whose target is the product; ?cv and ?product are bound from
		// the map below.
		final String query = new StringBuilder("SELECT {pk}  FROM {").append("Category").append(" AS cat  ")
		.append("  JOIN CategoryProductRelation AS c2pRel ").append("   ON {c2pRel:").append("source").append("}={cat:")
				.append(Category.PK).append("} } ").append(" WHERE {cat:").append("catalogVersion").append("} = ?cv ")
				.append(" AND {c2pRel:").append("target").append("} = ?product").toString();

		final Map<String, Object> values = new HashMap<String, Object>();
		values.put("cv", catver);
		values.put("product", product);

		final SearchResult<CategoryModel> result = flexibleSearchService.search(query, values);
		return result.getResult();

	}

	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}

	public void setTaxonomyResolverStrategy(final TaxonomyResolverStrategy taxonomyResolverStrategy)
	{
		this.taxonomyResolverStrategy = taxonomyResolverStrategy;
	}

}
