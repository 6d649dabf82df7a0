/*
 * Narrows the item action's content to a product by redeclaring getContent with a ProductModel
 * return type over the inherited content attribute.
 */
package de.hybris.platform.mobileservices.model.text;

import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type MobileReceiveAndSendProductAction.
 */
public class MobileReceiveAndSendProductActionModel extends MobileReceiveAndSendItemActionModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "MobileReceiveAndSendProductAction";
	public static final String CONTENT = "content";

	public MobileReceiveAndSendProductActionModel()
	{
		super();
	}

	public MobileReceiveAndSendProductActionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * The value is cast to ProductModel on return, so any other item stored through the inherited
	 * setContent makes this getter throw ClassCastException.
	 */
	public ProductModel getContent()
	{
		return getPersistenceContext().getPropertyValue(CONTENT);
	}
}
