/*
 * Declares per-cell settings of a table: sorting options read and written directly on a cell, a
 * data-resolver class and parameter map read and written together with its table, and generic
 * attribute access by name.
 */
package de.hybris.platform.printcockpit.model.table;

import de.hybris.platform.print.model.table.CellEntryModel;
import de.hybris.platform.print.model.table.TableBlockModel;
import de.hybris.platform.print.util.table.CellDataResolver;

import java.util.List;
import java.util.Map;

public interface CellEntryService
{
	/**
	 * Attribute-name constants for the sort options; each string equals the property part of its
	 * accessor name, e.g. SORTPRIORITY is sortPriority for getSortPriority.
	 */
	public static final String DOSORT = "doSort";
	public static final String SORTCOMPARATORCLASS = "sortComparatorClass";
	public static final String SORTBYRAWVALUE = "sortByRawValue";
	public static final String SORTASCENDING = "sortAscending";
	public static final String SORTCASESENSITIVE = "sortCaseSensitive";
	public static final String SORTVERTICALLY = "sortVertically";
	public static final String SORTPRIORITY = "sortPriority";

	public static final	String DATARESOLVERCLASS = "dataResolverClass";
	public static final	String DATARESOLVERPARAMS = "dataResolverParams";

	/**
	 * Sort flags use the Boolean wrapper, so the signatures admit null as a value, unlike the int
	 * sort priority.
	 */
	public Boolean getDoSort(CellEntryModel cell);

	public void setDoSort(CellEntryModel cell, Boolean doSort);

	public Class getSortComparatorClass(CellEntryModel cell);

	public void setSortComparatorClass(CellEntryModel cell, Class comparatorClass);

	public Boolean getSortByRawValue(CellEntryModel cell);

	public void setSortByRawValue(CellEntryModel cell, Boolean byRawValue);

	public Boolean getSortVertically(CellEntryModel cell);

	public void setSortVertically(CellEntryModel cell, Boolean vertically);

	public Boolean getSortAscending(CellEntryModel cell);

	public void setSortAscending(CellEntryModel cell, Boolean ascending);

	public Boolean getSortCaseSensitive(CellEntryModel cell);

	public void setSortCaseSensitive(CellEntryModel cell, Boolean caseSensitive);

	/**
	 * Priority is a primitive int and so can never be null.
	 */
	public int getSortPriority(CellEntryModel cell);

	public void setSortPriority(CellEntryModel cell, int priority);

	public Object getAttribute(final TableBlockModel table, final CellEntryModel cell, String attribute);

	public void setAttribute(final TableBlockModel table, final CellEntryModel cell, final String attribute, final Object value);

	public List<String> getAttributes();

	/**
	 * The bounded wildcard limits the resolver class to CellDataResolver subtypes at compile time,
	 * whereas the comparator class is a raw Class.
	 */
	public Class<? extends CellDataResolver> getDataResolverClass(TableBlockModel table, CellEntryModel cell);

	public void setDataResolverClass(TableBlockModel table, CellEntryModel cell, Class<? extends CellDataResolver> resolverClass);

	public Map<String, Object> getDataResolverParams(TableBlockModel table, CellEntryModel cell);

	public void setDataResolverParams(TableBlockModel table, CellEntryModel cell, final Map<String, Object> params);

}
