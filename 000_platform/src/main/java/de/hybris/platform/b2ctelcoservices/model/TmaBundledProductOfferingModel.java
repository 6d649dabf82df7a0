/*
 * Model of a bundled offering whose children, a set of offerings, are read and written through the
 * persistence context under the children attribute name.
 */
package de.hybris.platform.b2ctelcoservices.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Set;


/**
 * The model of the type TmaBundledProductOffering.
 */
public class TmaBundledProductOfferingModel extends TmaProductOfferingModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "TmaBundledProductOffering";
	/**
	 * Attribute name used as the key by both the getter and the setter.
	 */
	public static final String CHILDREN = "children";

	public TmaBundledProductOfferingModel()
	{
		super();
	}

	public TmaBundledProductOfferingModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Set<TmaProductOfferingModel> getChildren()
	{
		return getPersistenceContext().getPropertyValue(CHILDREN);
	}

	public void setChildren(final Set<TmaProductOfferingModel> value)
	{
		getPersistenceContext().setPropertyValue(CHILDREN, value);
	}
}
