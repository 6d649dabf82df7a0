/*
 * Adds a content page attribute to the generic item action. The class has a getter but no setter,
 * so it reads the page from the persistence context under CONTENT but offers no way to write it.
 */
package de.hybris.platform.mobileoptionals.model.text;

import de.hybris.platform.cms2.model.pages.ContentPageModel;
import de.hybris.platform.mobileservices.model.text.MobileReceiveAndSendItemActionModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type MobileReceiveAndSendPageAction.
 */
public class MobileReceiveAndSendPageActionModel extends MobileReceiveAndSendItemActionModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "MobileReceiveAndSendPageAction";
	public static final String CONTENT = "content";

	public MobileReceiveAndSendPageActionModel()
	{
		super();
	}

	public MobileReceiveAndSendPageActionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Reads the value stored under the key content and returns it as a ContentPageModel.
	 */
	public ContentPageModel getContent()
	{
		return getPersistenceContext().getPropertyValue(CONTENT);
	}
}
