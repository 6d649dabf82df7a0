/*
 * Declares per-axis-entry settings within a table block: a data-provider class and parameter map,
 * name-based attribute access, lookup of the table for an axis, and collection of parameter
 * descriptors.
 */
package de.hybris.platform.printcockpit.model.table;

import de.hybris.platform.print.model.table.AxisEntryModel;
import de.hybris.platform.print.model.table.TableBlockModel;
import de.hybris.platform.print.util.table.ParameterDescriptor;

import java.util.List;
import java.util.Map;

public interface AxisEntryService
{

	/**
	 * Attribute-name constants, usable as the attribute argument of the name-based accessors
	 * below.
	 */
	public static final	String DATAPROVIDERCLASS = "dataProviderClass";
	public static final	String DATAPROVIDERPARAMS = "dataProviderParams";

	public Class getDataProviderClass(final TableBlockModel table, final AxisEntryModel axis);

	public void setDataProviderClass(final TableBlockModel table, final AxisEntryModel axis, final Class providerClass);

	public Map<String, Object> getDataProviderParams(final TableBlockModel table, final AxisEntryModel axis);

	public void setDataProviderParams(final TableBlockModel table, final AxisEntryModel axis, final Map<String, Object> params);

	public TableBlockModel getTableModel(AxisEntryModel axis);

	/**
	 * The parameter named cell is typed AxisEntryModel; name-based access always takes the table
	 * as well.
	 */
	public Object getAttribute(final TableBlockModel table, final AxisEntryModel cell, String attribute);

	public void setAttribute(final TableBlockModel table, final AxisEntryModel cell, final String attribute, final Object value);

	public List<String> getAttributes();

	public List<ParameterDescriptor> collectAxisDataParams(final TableBlockModel table, AxisEntryModel axisEntry);

}
