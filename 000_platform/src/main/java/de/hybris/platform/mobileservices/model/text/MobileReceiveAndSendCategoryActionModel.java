/*
 * Narrows the item action's content to a category by redeclaring getContent with a CategoryModel
 * return type over the inherited content attribute.
 */
package de.hybris.platform.mobileservices.model.text;

import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type MobileReceiveAndSendCategoryAction.
 */
public class MobileReceiveAndSendCategoryActionModel extends MobileReceiveAndSendItemActionModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "MobileReceiveAndSendCategoryAction";
	public static final String CONTENT = "content";

	public MobileReceiveAndSendCategoryActionModel()
	{
		super();
	}

	public MobileReceiveAndSendCategoryActionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * The value is cast to CategoryModel on return, so any other item stored through the inherited
	 * setContent makes this getter throw ClassCastException.
	 */
	public CategoryModel getContent()
	{
		return getPersistenceContext().getPropertyValue(CONTENT);
	}
}
