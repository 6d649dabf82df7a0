/*
 * Base item for table axes, extended by RowEntryModel and ColumnEntryModel, which add their own
 * geometry and a reference to the owning table. It carries an id, a catalog version, a lock flag,
 * the cells on the axis and a list of sort configurations. SortConfigModel in turn has an axis
 * attribute of this type. Every accessor delegates to the persistence context under the matching
 * qualifier constant, so subclasses reuse these keys unchanged.
 */
package de.hybris.platform.print.model.table;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;
import java.util.List;


/**
 * The model of the type AxisEntry.
 */
public class AxisEntryModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "AxisEntry";
	public static final String ID = "id";
	public static final String CATALOGVERSION = "catalogVersion";
	public static final String LOCKED = "locked";
	public static final String CELLS = "cells";
	public static final String SORTCONFIGS = "sortConfigs";

	public AxisEntryModel()
	{
		super();
	}

	public AxisEntryModel(final ItemModelContext ctx)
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

	public CatalogVersionModel getCatalogVersion()
	{
		return getPersistenceContext().getPropertyValue(CATALOGVERSION);
	}

	public void setCatalogVersion(final CatalogVersionModel value)
	{
		getPersistenceContext().setPropertyValue(CATALOGVERSION, value);
	}

	public Boolean getLocked()
	{
		return getPersistenceContext().getPropertyValue(LOCKED);
	}

	public void setLocked(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(LOCKED, value);
	}

	/**
	 * Cells come back as an unordered Collection, while sortConfigs is a List, so only the sort
	 * configurations carry a position by their type.
	 */
	public Collection<CellEntryModel> getCells()
	{
		return getPersistenceContext().getPropertyValue(CELLS);
	}

	public void setCells(final Collection<CellEntryModel> value)
	{
		getPersistenceContext().setPropertyValue(CELLS, value);
	}

	public List<SortConfigModel> getSortConfigs()
	{
		return getPersistenceContext().getPropertyValue(SORTCONFIGS);
	}

	public void setSortConfigs(final List<SortConfigModel> value)
	{
		getPersistenceContext().setPropertyValue(SORTCONFIGS, value);
	}
}
