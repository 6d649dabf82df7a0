package de.hybris.platform.commercesearch.searchandizing.heroproduct;

import java.util.List;

/**
 * Services for administration part
 * Manages the list of Hero products
 */
public interface HeroProductFacade
{
	/**
	 * Gets Hero Products by {@link de.hybris.platform.category.model.CategoryModel#code}.
	 * 
	 * @param categoryCode
	 *           the code of the category
	 * @return
	 *           the list of {@link de.hybris.platform.commercesearch.model.SolrHeroProductDefinitionModel#products} that belongs to the category
	 */
	List<String> getHeroProductsForCategory(String categoryCode);

	/**
	 * Adds Hero Product to the {@link de.hybris.platform.commercesearch.model.SolrHeroProductDefinitionModel}
	 * 
	 * @param productCode
	 *           the product code to be added
	 * @param categoryCode
	 *           the code of the category
	 */
	void addHeroProduct(String categoryCode, String productCode);

	/**
	 * Removes Hero Product from the {@link de.hybris.platform.commercesearch.model.SolrHeroProductDefinitionModel}
	 * 
	 * @param productCode
	 *           the code of the product to be removed
	 * @param categoryCode
	 *           the code of the category
	 */
	void removeHeroProduct(String categoryCode, String productCode);

	/**
	 * Moves Hero Product up by one position on the list of products, if possible.
	 * 
	 * @param productCode
	 *           the code of the product to be moved
	 * @param categoryCode
	 *           the code of the category
	 */
	void moveHeroProductUp(String categoryCode, String productCode);

	/**
	 * Moves Hero Product down by one position on the list of products, if possible.
	 * 
	 * @param productCode
	 *           the code of the product to be moved
	 * @param categoryCode
	 *           the code of the category
	 */
	void moveHeroProductDown(String categoryCode, String productCode);

	/**
	 * Moves Hero Product to a given position on the list of products. <br>
	 * If the position is not valid for the list of products, it will move to a valid position.
	 * 
	 * @param productCode
	 *           the code of the product to be moved
	 * @param categoryCode
	 *           the code of the category
	 * @param position
	 *           the new position of the product on the list.positive number higher than the
	 *           maximum position will move the product to the last position.<br>
	 *           negative number lower than the
	 *           minimum position will move the product to the first position.
	 */
	void moveHeroProductToPosition(String categoryCode, String productCode, int position);
}
