package de.hybris.platform.commerceservices.url;

/**
 * Gives the storefront path of an item (a product's page, for instance).
 */
public interface UrlResolver<T>
{
	/**
	 * @return the path of the item's page in the storefront
	 */
	String resolve(T source);
}
