/*
 * A parameter value whose entries are ParameterValueModel items, each of which has a mapEntryKey
 * attribute for its key and a mapParam attribute typed as this class. The entries are held as an
 * unordered Collection rather than a List. Reads and writes go through the persistence context
 * under ENTRIES.
 */
package de.hybris.platform.print.model.table;

import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;


/**
 * The model of the type MapParameterValue.
 */
public class MapParameterValueModel extends ParameterValueModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "MapParameterValue";
	public static final String ENTRIES = "entries";

	public MapParameterValueModel()
	{
		super();
	}

	public MapParameterValueModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Collection<ParameterValueModel> getEntries()
	{
		return getPersistenceContext().getPropertyValue(ENTRIES);
	}

	public void setEntries(final Collection<ParameterValueModel> value)
	{
		getPersistenceContext().setPropertyValue(ENTRIES, value);
	}
}
