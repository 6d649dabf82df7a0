/*
 * Service-layer model of the CxCmsAction item type with one read-only property, containerId, read
 * from the model's persistence context under the CONTAINERID key.
 */
package de.hybris.platform.personalizationcms.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type CxCmsAction.
 */
public class CxCmsActionModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CxCmsAction";
	/**
	 * Attribute qualifier, used as the key for persistence-context lookups.
	 */
	public static final String CONTAINERID = "containerId";

	public CxCmsActionModel()
	{
		super();
	}

	public CxCmsActionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getContainerId()
	{
		return getPersistenceContext().getPropertyValue(CONTAINERID);
	}
}
