package de.hybris.platform.commercefacades.order.data;

import java.io.Serializable;


/**
 * The data of a cart or an order that facades hand to the views; populators fill it from the model.
 */
public class AbstractOrderData implements Serializable
{
	private static final long serialVersionUID = 1L;
}
