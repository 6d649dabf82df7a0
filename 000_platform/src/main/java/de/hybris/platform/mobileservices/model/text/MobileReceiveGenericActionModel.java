/*
 * Generic receive action with no attributes of its own; both constructors only hand over to the
 * action model it extends, and a shortcode's default action is typed with it so any subclass fits.
 */
package de.hybris.platform.mobileservices.model.text;

import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.servicelayer.model.action.AbstractActionModel;


/**
 * The model of the type MobileReceiveGenericAction.
 */
public class MobileReceiveGenericActionModel extends AbstractActionModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "MobileReceiveGenericAction";

	public MobileReceiveGenericActionModel()
	{
		super();
	}

	public MobileReceiveGenericActionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
