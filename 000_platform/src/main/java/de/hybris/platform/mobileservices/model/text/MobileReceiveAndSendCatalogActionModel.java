/*
 * Narrows the item action's content to a catalog by redeclaring getContent with a CatalogModel
 * return type over the same content attribute.
 */
package de.hybris.platform.mobileservices.model.text;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type MobileReceiveAndSendCatalogAction.
 */
public class MobileReceiveAndSendCatalogActionModel extends MobileReceiveAndSendItemActionModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "MobileReceiveAndSendCatalogAction";
	public static final String CONTENT = "content";

	public MobileReceiveAndSendCatalogActionModel()
	{
		super();
	}

	public MobileReceiveAndSendCatalogActionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * The stored value is cast to CatalogModel on return. Content written through the inherited
	 * setContent must therefore be a catalog, or this getter throws ClassCastException.
	 */
	public CatalogModel getContent()
	{
		return getPersistenceContext().getPropertyValue(CONTENT);
	}
}
