package de.hybris.platform.commercefacades.product;

/**
 * What a product facade fills into a product's data: the basic values (code, name) or its price.
 */
public enum ProductOption
{
	BASIC, PRICE
}
