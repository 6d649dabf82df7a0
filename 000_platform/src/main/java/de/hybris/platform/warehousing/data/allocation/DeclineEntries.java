package de.hybris.platform.warehousing.data.allocation;

import de.hybris.platform.ordersplitting.model.WarehouseModel;

import java.util.Collection;


/**
 * The declined entries of a consignment, and the warehouse that is to ship them instead (none to leave them
 * unallocated).
 */
public class DeclineEntries
{
	private Collection<DeclineEntry> entries;
	private WarehouseModel reallocationWarehouse;

	public Collection<DeclineEntry> getEntries()
	{
		return entries;
	}

	public void setEntries(final Collection<DeclineEntry> entries)
	{
		this.entries = entries;
	}

	public WarehouseModel getReallocationWarehouse()
	{
		return reallocationWarehouse;
	}

	public void setReallocationWarehouse(final WarehouseModel reallocationWarehouse)
	{
		this.reallocationWarehouse = reallocationWarehouse;
	}
}
