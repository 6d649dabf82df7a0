/*
 * A parameter value holding an ordered List of other parameter values, so lists can nest. Each
 * child has a collParam attribute, declared in ParameterValueModel, that is typed as this class.
 * Access goes through the persistence context under ENTRIES.
 */
package de.hybris.platform.print.model.table;

import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.List;


/**
 * The model of the type CollectionParameterValue.
 */
public class CollectionParameterValueModel extends ParameterValueModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CollectionParameterValue";
	public static final String ENTRIES = "entries";

	public CollectionParameterValueModel()
	{
		super();
	}

	public CollectionParameterValueModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public List<ParameterValueModel> getEntries()
	{
		return getPersistenceContext().getPropertyValue(ENTRIES);
	}

	public void setEntries(final List<ParameterValueModel> value)
	{
		getPersistenceContext().setPropertyValue(ENTRIES, value);
	}
}
