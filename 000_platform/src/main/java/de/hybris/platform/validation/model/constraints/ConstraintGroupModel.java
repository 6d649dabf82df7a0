/*
 * Model of a constraint group item: an id, the name of the interface that stands for the group in
 * the validation engine, and the set of constraints in the group, each kept as one attribute in
 * the persistence context.
 */
package de.hybris.platform.validation.model.constraints;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Set;


/**
 * Model of the item type ConstraintGroup, written by hand (a group is created with its id).
 */
public class ConstraintGroupModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * Type code of this item type.
	 */
	public static final String _TYPECODE = "ConstraintGroup";
	/**
	 * Attribute keys that the accessors below pass to the persistence context.
	 */
	public static final String ID = "id";
	public static final String INTERFACENAME = "interfaceName";
	public static final String CONSTRAINTS = "constraints";

	public ConstraintGroupModel()
	{
		super();
	}

	public ConstraintGroupModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getId()
	{
		return getPersistenceContext().getPropertyValue(ID);
	}

	public void setId(final String value)
	{
		getPersistenceContext().setPropertyValue(ID, value);
	}

	/**
	 * The DAO passes this name to the interface generator to obtain the group's class.
	 */
	public String getInterfaceName()
	{
		return getPersistenceContext().getPropertyValue(INTERFACENAME);
	}

	public void setInterfaceName(final String value)
	{
		getPersistenceContext().setPropertyValue(INTERFACENAME, value);
	}

	/**
	 * The member constraints, returned as the persistence context holds them.
	 */
	public Set<AbstractConstraintModel> getConstraints()
	{
		return getPersistenceContext().getPropertyValue(CONSTRAINTS);
	}

	public void setConstraints(final Set<AbstractConstraintModel> value)
	{
		getPersistenceContext().setPropertyValue(CONSTRAINTS, value);
	}
}
