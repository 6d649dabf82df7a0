package de.hybris.platform.printcockpit.model.table;

import de.hybris.platform.catalog.model.classification.ClassAttributeAssignmentModel;
import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.core.PK;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.print.jalo.table.AbstractTableDataHolder;
import de.hybris.platform.print.model.CellStyleModel;
import de.hybris.platform.print.model.TableStyleModel;
import de.hybris.platform.print.model.table.AxisEntryModel;
import de.hybris.platform.print.model.table.CellEntryModel;
import de.hybris.platform.print.model.table.ColumnEntryModel;
import de.hybris.platform.print.model.table.RowEntryModel;
import de.hybris.platform.print.model.table.TableBlockModel;
import de.hybris.platform.print.util.table.DataResolverException;
import de.hybris.platform.print.util.table.ParameterDescriptor;
import de.hybris.platform.printcockpit.model.general.impl.ListSearchResult;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Table editing and computation: rows, columns, cells, data parameters, previews and persistence.
 */
public interface TableService
{
	void addCell(TableBlockModel table, CellEntryModel cell);

	/**
	 * Returns the column it adds; the overload below takes a column the caller already has.
	 */
	ColumnEntryModel addColumnAt(final TableBlockModel table, final int index);

	void addColumnAt(TableBlockModel table, ColumnEntryModel column, int index);

	RowEntryModel addRowAt(final TableBlockModel table, final int index);


	void addRowAt(TableBlockModel table, RowEntryModel row, int index);


	/**
	 * Boolean prechecks paired with computeAxisData and computeCellValue; each takes the same
	 * table and entry arguments.
	 */
	boolean axisDataCanBeComputed(final TableBlockModel table, final AxisEntryModel axis);

	boolean cellValueCanBeComputed(final TableBlockModel table, final CellEntryModel cell);


	/**
	 * @param table
	 * @return list of descriptor objects describing the parameters needed by global data resolvers. Look at
	 *
	 *         <pre>
	 * classes:
	 * &circ; de.hybris.platform.print.util.table.DataResolverParamsFactory
	 * &circ; de.hybris.platform.print.util.table.ComputeParamsFactory
	 * &circ; de.hybris.platform.print.util.table.GlobalDataResolverFactory
	 *         </pre>
	 *
	 * Return value is never null. If no parameters are needed, empty list is returned.
	 */
	List<ParameterDescriptor> collectGlobalDataParams(final TableBlockModel table);

	/**
	 * The raw List carries no element type, so callers cast each element themselves; the
	 * annotation only hides the compiler warning.
	 */
	@SuppressWarnings("rawtypes")
	List computeAxisData(final TableBlockModel table, final AxisEntryModel axis);

	/**
	 * Throws the checked DataResolverException, so every caller must catch or declare it. Column
	 * and row are int positions passed alongside the cell.
	 */
	Object computeCellValue(final TableBlockModel table, final CellEntryModel cell, final int column, final int row)
			throws DataResolverException;

	void deleteColumn(final ColumnEntryModel column);

	void deleteRow(final RowEntryModel row);

	Collection<AttributeDescriptorModel> getAllAttributes(final String typeCode);

	List<CellStyleModel> getAllCellStyles();

	/**
	 * Returns all classification attributes, assigned to the product
	 *
	 * @param product
	 *           - product model
	 * @return - list of classification attributes
	 */
	Collection<ClassAttributeAssignmentModel> getAllClassAttributes(final ProductModel product);

	List<HybrisEnumValue> getAllEnumValues(final String typeCode);

	List<Class> getAllSortComparators();

	List<TableStyleModel> getAllTableStyles();

	CellEntryModel getCell(final ColumnEntryModel column, final RowEntryModel row);

	ColumnEntryModel getColumnAt(final TableBlockModel table, final int index);

	int getColumnCount(final TableBlockModel table);


	/**
	 * Returns the column index for a given column.
	 *
	 * @param table
	 * @param column
	 * @return 0-based index
	 */
	int getColumnIndex(final TableBlockModel table, final ColumnEntryModel column);


	/**
	 * @param table
	 * @return map of all parameters needed by global data resolvers. Look at classes:
	 *         <ul>
	 *         <li>{@link de.hybris.platform.print.util.table.DataResolverParamsFactory}</li>
	 *         <li>{@link de.hybris.platform.print.util.table.ComputeParamsFactory}</li>
	 *         <li>{@link de.hybris.platform.print.util.table.GlobalDataResolverFactory}</li>
	 *         </ul>
	 *         The parameters are collected from the params of the axis entries and the global params of the table
	 *         itself. Return value is never null. If no parameters are needed, empty map is returned.
	 *         <p/>
	 *         Any version of data provider available via spring mechanisms can be used. So the returned map can be
	 *         passed to the data provider as is. No specifics for any data provider version are resolved in any extra
	 *         way. The map may be unmodifiable.
	 */
	Map<String, Object> getDataParams(final TableBlockModel table);


	Object getDefaultValue(final String typeCode, final String propQualifier);


	/**
	 * Gets modification time
	 *
	 * @param pk
	 *           - the pk
	 * @return modification time
	 */
	long getModificationTime(PK pk);

	RowEntryModel getRowAt(final TableBlockModel table, final int index);

	int getRowCount(final TableBlockModel table);

	/**
	 * Returns the row index for a given row.
	 *
	 * @param table
	 * @param row
	 * @return 0-based index
	 */
	int getRowIndex(final TableBlockModel table, final RowEntryModel row);

	String getShortTablePreview(final PK pk);

	String getTablePreview(final PK pk);


	Class getTypeClass(final String typeCode);


	boolean hasTemplate(final TableBlockModel table);

	boolean isOwnAxis(final TableBlockModel table, final AxisEntryModel axis);

	boolean isOwnCell(final TableBlockModel table, final CellEntryModel cell);

	boolean itemExists(PK pk);


	TableBlockModel loadTable(final PK tablePK);

	List<TableBlockModel> loadTablesForTemplateDropdown();

	void moveColumn(TableBlockModel table, ColumnEntryModel column, ColumnEntryModel before);

	void moveRow(TableBlockModel table, RowEntryModel row, RowEntryModel before);

	/**
	 * Saves from a jalo AbstractTableDataHolder rather than a TableBlockModel, taking the global
	 * parameter descriptors and a String-keyed map of input values.
	 */
	void saveData(final AbstractTableDataHolder table, final List<ParameterDescriptor> globalParams,
			final Map<String, Object> inputParams);

	void saveTable(final TableBlockModel table);

	void saveTableWithoutTemplate(final TableBlockModel table);

	void saveTableAs(TableBlockModel table);

	/**
	 * sortBy and fields are raw types, so their element types are not checked at compile time.
	 */
	ListSearchResult searchAttributes(final List<AttributeDescriptorModel> attributes, final String query, List sortBy,
			Collection fields);

	ListSearchResult searchClassAttributes(final List<ClassAttributeAssignmentModel> classAttributes, final String query,
			final List sortBy, final Collection fields);

	void setDataParams(final TableBlockModel table, final Map<String, Object> params);

	/**
	 * Companion of wrapDataParameters; both take and return a String-keyed map.
	 */
	Map<String, Object> unwrapDataParameters(final Map<String, Object> parameters);

	Map<String, Object> wrapDataParameters(final Map<String, Object> parameters);

}
