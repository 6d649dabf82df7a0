/*
 * Describes a search interface with a name and the ranges linked to it, both kept in the
 * persistence context under the qualifier constants. The name can be read and set, while the
 * ranges can only be read through this class.
 */
package de.hybris.platform.hyend2.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;


/**
 * The model of the type Hyend2SearchInterface.
 */
public class Hyend2SearchInterfaceModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Hyend2SearchInterface";
	public static final String NAME = "name";
	public static final String RANGES = "ranges";

	public Hyend2SearchInterfaceModel()
	{
		super();
	}

	public Hyend2SearchInterfaceModel(final ItemModelContext ctx)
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
	 * Returned as the persistence context holds it, with no null check or copy in this method.
	 */
	public Collection<Hyend2RangeModel> getRanges()
	{
		return getPersistenceContext().getPropertyValue(RANGES);
	}
}
