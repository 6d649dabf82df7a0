package de.hybris.platform.commercefacades.order.data;

/**
 * The data of a cart that facades hand to the views.
 */
public class CartData extends AbstractOrderData
{
	private static final long serialVersionUID = 1L;
}
