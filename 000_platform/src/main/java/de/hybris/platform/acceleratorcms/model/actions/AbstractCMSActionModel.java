/*
 * Model of the AbstractCMSAction type, a CMS item whose values live in the persistence context it
 * inherits from CMSItemModel, keyed by the names below.
 */
package de.hybris.platform.acceleratorcms.model.actions;

import de.hybris.platform.cms2.model.contents.CMSItemModel;
import de.hybris.platform.cms2.model.contents.components.AbstractCMSComponentModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;


/**
 * The model of the type AbstractCMSAction.
 */
public class AbstractCMSActionModel extends CMSItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "AbstractCMSAction";
	public static final String COMPONENTS = "components";

	public AbstractCMSActionModel()
	{
		super();
	}

	public AbstractCMSActionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Stores the collection under the key "components" exactly as passed; this method does no null
	 * or empty check.
	 */
	public void setComponents(final Collection<AbstractCMSComponentModel> value)
	{
		getPersistenceContext().setPropertyValue(COMPONENTS, value);
	}
}
