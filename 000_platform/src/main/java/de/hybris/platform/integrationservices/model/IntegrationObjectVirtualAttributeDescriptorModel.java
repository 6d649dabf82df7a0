/*
 * Item model for a virtual attribute descriptor: a code, a logic location and a type model, each
 * stored under its qualifier constant. The write service either creates and saves one from dialog
 * data or looks up an existing one by code.
 */
package de.hybris.platform.integrationservices.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.type.TypeModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type IntegrationObjectVirtualAttributeDescriptor.
 */
public class IntegrationObjectVirtualAttributeDescriptorModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "IntegrationObjectVirtualAttributeDescriptor";
	public static final String CODE = "code";
	public static final String LOGICLOCATION = "logicLocation";
	public static final String TYPE = "type";

	public IntegrationObjectVirtualAttributeDescriptorModel()
	{
		super();
	}

	public IntegrationObjectVirtualAttributeDescriptorModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	public void setCode(final String value)
	{
		getPersistenceContext().setPropertyValue(CODE, value);
	}

	public String getLogicLocation()
	{
		return getPersistenceContext().getPropertyValue(LOGICLOCATION);
	}

	public void setLogicLocation(final String value)
	{
		getPersistenceContext().setPropertyValue(LOGICLOCATION, value);
	}

	/**
	 * A platform type model, which the write service resolves through ReadService from the
	 * dialog's type.
	 */
	public TypeModel getType()
	{
		return getPersistenceContext().getPropertyValue(TYPE);
	}

	public void setType(final TypeModel value)
	{
		getPersistenceContext().setPropertyValue(TYPE, value);
	}
}
