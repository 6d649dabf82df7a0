/*
 * Model for the AbstractCMSComponentContainer type. It adds only its type code, so instances carry
 * the same visibility, restriction, slot and action attributes as any component, and can be passed
 * wherever an AbstractCMSComponentModel is expected.
 */
package de.hybris.platform.cms2.model.contents.containers;

import de.hybris.platform.cms2.model.contents.components.AbstractCMSComponentModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type AbstractCMSComponentContainer.
 */
public class AbstractCMSComponentContainerModel extends AbstractCMSComponentModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "AbstractCMSComponentContainer";

	public AbstractCMSComponentContainerModel()
	{
		super();
	}

	public AbstractCMSComponentContainerModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
