/*
 * Edits the ordered product list of a category's hero product definition for the current search
 * context, found through the definition service by category code. Reads and every edit except add
 * return quietly when no definition exists, and add creates one first. Each edit copies the
 * model's product list into a new ArrayList, changes the copy, sets it back and calls saveAll. Add
 * and remove also keep the product's list of definitions in step, and moves that would change
 * nothing skip the save.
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

/**
 * Default implementation of the {@link HeroProductFacade}
 * that manages {@link de.hybris.platform.commercesearch.model.SolrHeroProductDefinitionModel#products}
 */
public class DefaultHeroProductFacade implements HeroProductFacade
{

	private ModelService modelService;
	private ProductService productService;
	private HeroProductDefinitionService heroProductDefinitionService;

	@Override
	public List<String> getHeroProductsForCategory(final String categoryCode)
	{
		final SolrHeroProductDefinitionModel solrHeroProductDef = heroProductDefinitionService
				.getSolrHeroProductDefinitionForCategoryCode(categoryCode);
		if (solrHeroProductDef == null)
		{
			// EMPTY_LIST is immutable, so callers must not modify the result in this case, whereas
			// the list built below is a fresh ArrayList.
			return Collections.EMPTY_LIST;
		}

		// Maps each product to its code, keeping list order; the true flag makes a null in the
		// property path yield null instead of an exception.
		return (List<String>) CollectionUtils.collect(solrHeroProductDef.getProducts(), new BeanToPropertyValueTransformer("code",
				true), new ArrayList<String>());
	}

	@Override
	public void addHeroProduct(final String categoryCode, final String productCode)
	{
		final SolrHeroProductDefinitionModel heroProductDef = getOrCreateSolrHeroProductDefinition(categoryCode);
		final ProductModel product = productService.getProductForCode(productCode);

		// Working on a copy and calling the setter only when needed means the definition is
		// changed only if the product was actually missing.
		final List<ProductModel> resultProducts = new ArrayList<>(heroProductDef.getProducts());

		// Adding a product that is already present leaves the order as it is, so a repeated add
		// does not move the product to the end.
		if (!resultProducts.contains(product))
		{
			resultProducts.add(product);
			heroProductDef.setProducts(resultProducts);
		}

		// The product side of the relation is updated as well, so both sides agree before the
		// single save; a product that is already linked is left alone.
		final List<SolrHeroProductDefinitionModel> solrHeroProductDefs = new ArrayList<SolrHeroProductDefinitionModel>(
				product.getSolrHeroProductDefinitions());
		if (!solrHeroProductDefs.contains(heroProductDef))
		{
			solrHeroProductDefs.add(heroProductDef);
			product.setSolrHeroProductDefinitions(solrHeroProductDefs);
		}
		// saveAll saves the modified models in the context, which covers both the definition and
		// the product changed above.
		modelService.saveAll();
	}

	/**
	 * Used only by add: when the read finds nothing, a new definition is created and saved, so a
	 * category gets one the first time a product is added to it.
	 */
	private SolrHeroProductDefinitionModel getOrCreateSolrHeroProductDefinition(final String categoryCode)
	{
		SolrHeroProductDefinitionModel heroProductDef = heroProductDefinitionService
				.getSolrHeroProductDefinitionForCategoryCode(categoryCode);
		if (heroProductDef == null)
		{
			heroProductDef = heroProductDefinitionService.createSolrHeroProductDefinition(categoryCode);
		}
		return heroProductDef;
	}

	@Override
	public void removeHeroProduct(final String categoryCode, final String productCode)
	{
		final SolrHeroProductDefinitionModel heroProductDef = heroProductDefinitionService
				.getSolrHeroProductDefinitionForCategoryCode(categoryCode);

		if (heroProductDef == null)
		{
			return;
		}

		final ProductModel product = productService.getProductForCode(productCode);

		final List<ProductModel> products = new ArrayList<>(heroProductDef.getProducts());
		// List.remove(Object) drops only the first occurrence, and add never inserts duplicates,
		// so this one call clears the product.
		final boolean removedProduct = products.remove(product);
		if (removedProduct)
		{
			heroProductDef.setProducts(products);
		}

		final List<SolrHeroProductDefinitionModel> solrHeroProductDefinitions = new ArrayList<SolrHeroProductDefinitionModel>(
				product.getSolrHeroProductDefinitions());
		// The back-reference is removed even when the product was not in the definition's list, so
		// a link set on one side only is cleared too.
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
		final SolrHeroProductDefinitionModel heroProductDef = heroProductDefinitionService
				.getSolrHeroProductDefinitionForCategoryCode(categoryCode);
		if (heroProductDef == null)
		{
			return;
		}

		final ProductModel product = productService.getProductForCode(productCode);
		final List<ProductModel> products = new ArrayList<>(heroProductDef.getProducts());

		// A product that is not among this category's hero products is ignored rather than
		// reported.
		if (!products.contains(product))
		{
			return;
		}

		final int currentPosition = products.indexOf(product);
		// At index 0 nothing happens; otherwise the product swaps with the item before it, so
		// moving C in [A, B, C] gives [A, C, B].
		if (currentPosition != 0)
		{
			Collections.swap(products, currentPosition, currentPosition - 1);
			heroProductDef.setProducts(products);
			modelService.saveAll();
		}

	}

	@Override
	public void moveHeroProductDown(final String categoryCode, final String productCode)
	{
		final SolrHeroProductDefinitionModel heroProductDef = heroProductDefinitionService
				.getSolrHeroProductDefinitionForCategoryCode(categoryCode);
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
		// The last item stays in place; moving A down in [A, B, C] gives [B, A, C].
		if (currentPosition != products.size() - 1)
		{
			Collections.swap(products, currentPosition, currentPosition + 1);
			heroProductDef.setProducts(products);
			modelService.saveAll();
		}

	}

	@Override
	public void moveHeroProductToPosition(final String categoryCode, final String productCode, int position)
	{
		final SolrHeroProductDefinitionModel heroProductDef = heroProductDefinitionService
				.getSolrHeroProductDefinitionForCategoryCode(categoryCode);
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

		// Clamps the target into 0..size-1: with three products, 7 becomes 2 and -4 becomes 0.
		if (position > 0 && position > products.size() - 1)
		{
			position = products.size() - 1;
		}
		else if (position < 0)
		{
			position = 0;
		}

		final int currentPosition = products.indexOf(product);
		if (currentPosition != position)
		{
			// Removing first and then inserting at the target index leaves the product exactly
			// there, so moving A to 2 in [A, B, C, D] gives [B, C, A, D].
			products.remove(product);
			products.add(position, product);
			heroProductDef.setProducts(products);
			modelService.saveAll();
		}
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
