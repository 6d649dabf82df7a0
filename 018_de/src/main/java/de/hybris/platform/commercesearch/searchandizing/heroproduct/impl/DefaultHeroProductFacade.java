/*
 * Manages the ordered list of hero products per category for callers that work with category and
 * product codes. Each change looks up the category's hero product definition through the
 * definition service, edits a copy of its product list, writes the list back through the setter
 * and persists with saveAll. Adding and removing also update the product's own list of
 * definitions, so both sides of the link stay in step. Only adding creates a definition when none
 * exists; the other changes return quietly in that case.
 */
package de.hybris.platform.commercesearch.searchandizing.heroproduct.impl;

import de.hybris.platform.commercesearch.model.SolrHeroProductDefinitionModel;
import de.hybris.platform.commercesearch.searchandizing.heroproduct.HeroProductDefinitionService;
import de.hybris.platform.commercesearch.searchandizing.heroproduct.HeroProductFacade;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.product.ProductService;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.beanutils.BeanToPropertyValueTransformer;
import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Required;

public class DefaultHeroProductFacade implements HeroProductFacade
{

	private ModelService modelService;
	private ProductService productService;
	private HeroProductDefinitionService heroProductDefinitionService;

	@Override
	public List<String> getHeroProductsForCategory(final String categoryCode)
	{
		final SolrHeroProductDefinitionModel solrHeroProductDef = heroProductDefinitionService.getSolrHeroProductDefinitionForCategoryCode(categoryCode);
		if (solrHeroProductDef == null)
		{
			return Collections.emptyList();
		}

		// Maps each product to its code in list order. The true flag makes the transformer return
		// null for a null in the property path instead of throwing.
		return (List) CollectionUtils.collect(solrHeroProductDef.getProducts(), new BeanToPropertyValueTransformer("code", true), new ArrayList<>());
	}

	@Override
	public void addHeroProduct(final String categoryCode, final String productCode)
	{
		final SolrHeroProductDefinitionModel heroProductDef = getOrCreateSolrHeroProductDefinition(categoryCode);
		final ProductModel product = productService.getProductForCode(productCode);

		// Adding is idempotent: a product already in the list is not appended again and keeps its
		// position, while new products go to the end.
		final List<ProductModel> resultProducts =  new ArrayList<>(heroProductDef.getProducts());
		if (!resultProducts.contains(product))
		{
			resultProducts.add(product);
			heroProductDef.setProducts(resultProducts);
		}

		// The product side is checked and updated on its own, so an add also completes a link that
		// is present on only one side.
		final List<SolrHeroProductDefinitionModel> solrHeroProductDefs = new ArrayList<>(product.getSolrHeroProductDefinitions());
		if (!solrHeroProductDefs.contains(heroProductDef))
		{
			solrHeroProductDefs.add(heroProductDef);
			product.setSolrHeroProductDefinitions(solrHeroProductDefs);
		}

		// saveAll persists every modified model in the context, which covers both the definition
		// and the product changed above.
		modelService.saveAll();
	}

	protected SolrHeroProductDefinitionModel getOrCreateSolrHeroProductDefinition(final String categoryCode)
	{
		SolrHeroProductDefinitionModel heroProductDef = heroProductDefinitionService.getSolrHeroProductDefinitionForCategoryCode(categoryCode);
		if (heroProductDef == null)
		{
			// createSolrHeroProductDefinition saves the new definition, so this path persists one
			// even if the product lookup that follows fails.
			heroProductDef = heroProductDefinitionService.createSolrHeroProductDefinition(categoryCode);
		}

		return heroProductDef;
	}

	@Override
	public void removeHeroProduct(final String categoryCode, final String productCode)
	{
		final SolrHeroProductDefinitionModel heroProductDef = heroProductDefinitionService.getSolrHeroProductDefinitionForCategoryCode(categoryCode);
		if (heroProductDef == null)
		{
			return;
		}
		final ProductModel product = productService.getProductForCode(productCode);

		final List<ProductModel> products = new ArrayList<>(heroProductDef.getProducts());
		// List.remove drops only the first occurrence and reports whether anything was removed, so
		// the setter is called only when the list changed.
		final boolean removedProduct = products.remove(product);
		if (removedProduct)
		{
			heroProductDef.setProducts(products);
		}

		final List<SolrHeroProductDefinitionModel> solrHeroProductDefinitions = new ArrayList<>(product.getSolrHeroProductDefinitions());
		final boolean removedHeroProductDef = solrHeroProductDefinitions.remove(heroProductDef);
		if (removedHeroProductDef)
		{
			product.setSolrHeroProductDefinitions(solrHeroProductDefinitions);
		}

		modelService.saveAll();
	}

	@Override
	public void moveHeroProductUp(final String categoryCode, final String productCode)
	{
		final SolrHeroProductDefinitionModel heroProductDef = heroProductDefinitionService.getSolrHeroProductDefinitionForCategoryCode(categoryCode);
		if (heroProductDef == null)
		{
			return;
		}
		final ProductModel product = productService.getProductForCode(productCode);

		final List<ProductModel> products = new ArrayList<>(heroProductDef.getProducts());
		if (!products.contains(product))
		{
			return;
		}

		final int currentPosition = products.indexOf(product);
		// The product is already first, so there is nothing to swap. Example: in [A, B, C], moving
		// C up gives [A, C, B].
		if (currentPosition == 0)
		{
			return;
		}

		Collections.swap(products, currentPosition, currentPosition - 1);
		heroProductDef.setProducts(products);

		modelService.saveAll();
	}

	@Override
	public void moveHeroProductDown(final String categoryCode, final String productCode)
	{
		final SolrHeroProductDefinitionModel heroProductDef = heroProductDefinitionService.getSolrHeroProductDefinitionForCategoryCode(categoryCode);
		if (heroProductDef == null)
		{
			return;
		}
		final ProductModel product = productService.getProductForCode(productCode);

		final List<ProductModel> products = new ArrayList<>(heroProductDef.getProducts());
		if (!products.contains(product))
		{
			return;
		}

		final int currentPosition = products.indexOf(product);
		// The product is already last, so there is nothing to swap. Example: in [A, B, C], moving
		// A down gives [B, A, C].
		if (currentPosition == products.size() - 1)
		{
			return;
		}

		Collections.swap(products, currentPosition, currentPosition + 1);
		heroProductDef.setProducts(products);

		modelService.saveAll();
	}

	@Override
	public void moveHeroProductToPosition(final String categoryCode, final String productCode, final int position)
	{
		final SolrHeroProductDefinitionModel heroProductDef = heroProductDefinitionService.getSolrHeroProductDefinitionForCategoryCode(categoryCode);
		if (heroProductDef == null)
		{
			return;
		}
		final ProductModel product = productService.getProductForCode(productCode);

		final List<ProductModel> products = new ArrayList<>(heroProductDef.getProducts());
		if (!products.contains(product))
		{
			return;
		}

		// clamp the requested position to the bounds of the list
		int productPosition = position;
		// Example with three products: 7 becomes 2, -1 becomes 0, and 1 stays 1.
		if (position > 0 && position > products.size() - 1) {
			productPosition = products.size() - 1;
		} else if (position < 0) {
			productPosition = 0;
		}

		final int currentPosition = products.indexOf(product);
		if (currentPosition == position)
		{
			return;
		}

		// Removing before inserting shifts later elements left, so the index refers to the
		// shortened list. Example: in [A, B, C], moving A to 2 gives [B, C, A].
		products.remove(product);

		products.add(productPosition, product);
		heroProductDef.setProducts(products);

		modelService.saveAll();
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setProductService(final ProductService productService)
	{
		this.productService = productService;
	}

	@Required
	public void setHeroProductDefinitionService(final HeroProductDefinitionService heroProductDefinitionService)
	{
		this.heroProductDefinitionService = heroProductDefinitionService;
	}
}
