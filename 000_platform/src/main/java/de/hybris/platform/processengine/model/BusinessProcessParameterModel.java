/*
 * A named parameter attached to one business process: a name, an Object value and the owning
 * BusinessProcessModel. Accessors forward to the persistence context. The process reference is the
 * only link shown between a parameter and its process, because BusinessProcessModel exposes no
 * parameter list.
 */
package de.hybris.platform.processengine.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BusinessProcessParameter.
 */
public class BusinessProcessParameterModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BusinessProcessParameter";
	public static final String NAME = "name";
	public static final String VALUE = "value";
	public static final String PROCESS = "process";

	public BusinessProcessParameterModel()
	{
		super();
	}

	public BusinessProcessParameterModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getName()
	{
		return getPersistenceContext().getPropertyValue(NAME);
	}

	public void setName(final String value)
	{
		getPersistenceContext().setPropertyValue(NAME, value);
	}

	/**
	 * Typed as Object, so the caller casts, and a value of an unexpected class fails only at that
	 * cast.
	 */
	public Object getValue()
	{
		return getPersistenceContext().getPropertyValue(VALUE);
	}

	public void setValue(final Object value)
	{
		getPersistenceContext().setPropertyValue(VALUE, value);
	}

	public BusinessProcessModel getProcess()
	{
		return getPersistenceContext().getPropertyValue(PROCESS);
	}

	public void setProcess(final BusinessProcessModel value)
	{
		getPersistenceContext().setPropertyValue(PROCESS, value);
	}
}
