/*
 * Edits print tables in the cockpit, computes their content, and copies an edited table model onto
 * its persistent Jalo item. The add, move and delete methods change a table model's columns, rows
 * and cells, where a cell links one column with one row. Values come from data providers that an
 * axis may have and a resolver that a cell may have; each cell value then runs through a
 * post-processing service with an expression context holding the expanded row and column indexes.
 * A table with a template takes its structure from the template: structural edits return early,
 * and most counts and lookups read the template's axes through getTableOrTemplate. Saving copies
 * columns, then rows, then cells, then the table's data, and a data holder of its own is created
 * only where the values differ from the template's. In the add and create methods, a save failure
 * is shown as a notification on the current perspective rather than thrown.
 */
package de.hybris.platform.printcockpit.model.table.impl;

import de.hybris.platform.catalog.jalo.CatalogVersion;
import de.hybris.platform.catalog.jalo.classification.ClassAttributeAssignment;
import de.hybris.platform.catalog.jalo.classification.ClassificationClass;
import de.hybris.platform.catalog.jalo.classification.util.FeatureContainer;
import de.hybris.platform.catalog.model.classification.ClassAttributeAssignmentModel;
import de.hybris.platform.cockpit.components.notifier.Notification;
import de.hybris.platform.cockpit.helpers.ModelHelper;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.SystemService;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.security.UIAccessRightService;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.services.values.ValueHandlerPermissionException;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.core.PK;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.jalo.enumeration.EnumerationType;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.jalo.type.AtomicType;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.JaloAbstractTypeException;
import de.hybris.platform.jalo.type.JaloGenericCreationException;
import de.hybris.platform.jalo.type.Type;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.enums.ColumnWidthType;
import de.hybris.platform.print.jalo.CellStyle;
import de.hybris.platform.print.jalo.ContentBlock;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.jalo.StyleContainer;
import de.hybris.platform.print.jalo.TableStyle;
import de.hybris.platform.print.jalo.table.AbstractTableDataHolder;
import de.hybris.platform.print.jalo.table.AxisDataHolder;
import de.hybris.platform.print.jalo.table.AxisEntry;
import de.hybris.platform.print.jalo.table.CellDataHolder;
import de.hybris.platform.print.jalo.table.CellEntry;
import de.hybris.platform.print.jalo.table.ColumnEntry;
import de.hybris.platform.print.jalo.table.RowEntry;
import de.hybris.platform.print.jalo.table.SortConfig;
import de.hybris.platform.print.jalo.table.TableBlock;
import de.hybris.platform.print.jalo.table.TableDataHolder;
import de.hybris.platform.print.model.CellStyleModel;
import de.hybris.platform.print.model.TableStyleModel;
import de.hybris.platform.print.model.table.AxisEntryModel;
import de.hybris.platform.print.model.table.CellEntryModel;
import de.hybris.platform.print.model.table.ColumnEntryModel;
import de.hybris.platform.print.model.table.RowEntryModel;
import de.hybris.platform.print.model.table.TableBlockModel;
import de.hybris.platform.print.util.PrintTools;
import de.hybris.platform.print.util.ValuePostProcessingService;
import de.hybris.platform.print.util.expression.ExpressionContext;
import de.hybris.platform.print.util.table.AxisDataProvider;
import de.hybris.platform.print.util.table.CellDataResolver;
import de.hybris.platform.print.util.table.DataResolverException;
import de.hybris.platform.print.util.table.ParameterDescriptor;
import de.hybris.platform.print.util.table.PrintTable;
import de.hybris.platform.cockpit.services.impl.AbstractServiceImpl;
import de.hybris.platform.printcockpit.model.general.impl.ListSearchResult;
import de.hybris.platform.printcockpit.model.table.AxisEntryService;
import de.hybris.platform.printcockpit.model.table.CellEntryService;
import de.hybris.platform.printcockpit.model.table.TableService;
import de.hybris.platform.fenleno.util.FenleNoUtilities;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.util.resource.Labels;

/**
 * Collaborator services are injected through the setters at the end; the model service used
 * throughout comes from the base class.
 */
public class TableServiceImpl extends AbstractServiceImpl implements TableService
{

	private static final Logger LOG = Logger.getLogger(TableServiceImpl.class.getName());


	/**
	 * Used only by saveTable, to find the base type and wrap the model for the write-permission
	 * check.
	 */
	private TypeService typeService;


	/**
	 * Decides in saveTable whether the current user may write the table.
	 */
	private UIAccessRightService uiAccessRightService;


	/**
	 * Saves new or changed models in the add and create methods; permission and value-handler
	 * failures arrive as ValueHandlerException subclasses.
	 */
	private ModelHelper modelHelper;

	/**
	 * Supplies the available languages that drive the localized names, cell texts and
	 * language-keyed maps.
	 */
	private SystemService systemService;

	/**
	 * Resolves an axis's data provider class and its parameter values for a given table.
	 */
	private AxisEntryService axisEntryService;

	/**
	 * Resolves a cell's data resolver class and parameters, and its sort settings.
	 */
	private CellEntryService cellEntryService;

	/**
	 * Maps each language model to the Locale used to read localized model values when saving.
	 */
	private CommonI18NService commonI18NService;

	@Override
	public void addCell(final TableBlockModel tableModel, final CellEntryModel cell)
	{
		// Builds a new list from the current cells and sets the whole list back; the cell is only
		// attached and refreshed here, not saved.
		final List<CellEntryModel> cells = new ArrayList<CellEntryModel>(tableModel.getCells());
		cells.add(cell);
		tableModel.setCells(cells);
		getModelService().refresh(cell);
	}


	@Override
	public void addColumnAt(final TableBlockModel tableModel, final ColumnEntryModel column, final int x)
	{
		// A table with no column list yet starts from an empty list, so the first column can go in
		// at index 0.
		List<ColumnEntryModel> columns = null;
		if (tableModel.getColumns() == null)
		{
			columns = new LinkedList<ColumnEntryModel>();
		}
		else
		{
			columns = new LinkedList<ColumnEntryModel>(tableModel.getColumns());
		}
		// Removing before inserting moves a column that is already present instead of listing it
		// twice, and x is an index into the list after removal. Example: [A,B,C] with A and x=2
		// gives [B,C] and then [B,C,A]. An x outside 0..size gives IndexOutOfBoundsException.
		if (columns.contains(column))
		{
			columns.remove(column);
		}
		columns.add(x, column);
		tableModel.setColumns(columns);
		// The linked set saves the column before the table and drops a duplicate entry.
		final Set<ItemModel> modelsToSave = new LinkedHashSet<ItemModel>();
		modelsToSave.add(column);
		modelsToSave.add(tableModel);
		try
		{
			// The column is refreshed only after the save succeeds; on failure the table model
			// still holds the new order, but it has not been saved.
			getModelHelper().saveModels(modelsToSave, false, false);
			getModelService().refresh(column);
		}
		catch (final ValueHandlerPermissionException e)
		{
			// Permission failures are shown without logging; the next catch logs every other
			// value-handler failure and shows a general error.
			final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
			UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
		}
		catch (final ValueHandlerException e)
		{
			LOG.error(e.getMessage(), e);
			final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
			UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
		}
	}

	@Override
	public ColumnEntryModel addColumnAt(final TableBlockModel table, final int x)
	{
		// Templated tables take their columns from the template, so callers get null and must
		// handle it.
		if (hasTemplate(table))
		{
			return null;
		}
		// createColumn has already saved the column; it is then placed at x, and one new cell is
		// made for each existing row so the grid has no gaps. Example: a table with 3 rows gets 3
		// new cells.
		final ColumnEntryModel column = createColumn(table);
		addColumnAt(table, column, x);
		for (final RowEntryModel row : table.getRows())
		{
			final CellEntryModel cell = createCell(table, column, row);
			addCell(table, cell);
		}
		// Saves again so that the column and the table hold the cells added in the loop.
		final Set<ItemModel> modelsToSave = new LinkedHashSet<ItemModel>();
		modelsToSave.add(column);
		modelsToSave.add(table);
		try
		{
			getModelHelper().saveModels(modelsToSave, false, false);
		}
		catch (final ValueHandlerPermissionException e)
		{
			final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
			UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
		}
		catch (final ValueHandlerException e)
		{
			LOG.error(e.getMessage(), e);
			final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
			UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
		}
		// The column is returned even when this last save failed and only a notification was
		// shown.
		return column;
	}

	@Override
	public RowEntryModel addRowAt(final TableBlockModel table, final int y)
	{
		// Mirrors the column case: null for templated tables, then one new cell for each existing
		// column, so a table with 4 columns gets 4 cells.
		if (hasTemplate(table))
		{
			return null;
		}
		final RowEntryModel row = createRow(table);
		addRowAt(table, row, y);
		for (final ColumnEntryModel column : table.getColumns())
		{
			final CellEntryModel cell = createCell(table, column, row);
			addCell(table, cell);
		}
		final Set<ItemModel> modelsToSave = new LinkedHashSet<ItemModel>();
		modelsToSave.add(row);
		modelsToSave.add(table);
		try
		{
			getModelHelper().saveModels(modelsToSave, false, false);
		}
		catch (final ValueHandlerPermissionException e)
		{
			final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
			UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
		}
		catch (final ValueHandlerException e)
		{
			LOG.error(e.getMessage(), e);
			final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
			UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
		}
		// Returned even when the save failed and only a notification was shown.
		return row;
	}


	@Override
	public void addRowAt(final TableBlockModel tableModel, final RowEntryModel row, final int y)
	{
		// Same move-or-insert rule as addColumnAt: an existing row is removed first, and y indexes
		// the list after removal.
		List<RowEntryModel> rows = null;
		if (tableModel.getRows() == null)
		{
			rows = new LinkedList<RowEntryModel>();
		}
		else
		{
			rows = new LinkedList<RowEntryModel>(tableModel.getRows());
		}
		if (rows.contains(row))
		{
			rows.remove(row);
		}
		rows.add(y, row);
		tableModel.setRows(rows);

		final Set<ItemModel> modelsToSave = new LinkedHashSet<ItemModel>();
		modelsToSave.add(row);
		modelsToSave.add(tableModel);

		try
		{
			getModelHelper().saveModels(modelsToSave, false, false);
			getModelService().refresh(row);
		}
		catch (final ValueHandlerPermissionException e)
		{
			final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
			UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
		}
		catch (final ValueHandlerException e)
		{
			LOG.error(e.getMessage(), e);
			final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
			UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
		}

	}

	@Override
	public boolean axisDataCanBeComputed(final TableBlockModel table, final AxisEntryModel axis)
	{
		// The axis's PK is read before table is checked, so axis must not be null; the result is
		// true only when both the axis and the table are live items.
		if (itemExists(axis.getPk()) && table != null && itemExists(table.getPk()))
		{
			return true;
		}
		return false;
	}

	@Override
	public boolean cellValueCanBeComputed(final TableBlockModel table, final CellEntryModel cell)
	{
		final ColumnEntryModel column = cell.getColumn();
		final RowEntryModel row = cell.getRow();

		// True only when the cell, its column, its row and the table are all non-null live items;
		// the null checks come before each itemExists call.
		if (itemExists(cell.getPk()) && column != null && itemExists(column.getPk()) && row != null && itemExists(row.getPk())
				&& table != null && itemExists(table.getPk()))
		{
			return true;
		}
		return false;
	}


	@Override
	public List<ParameterDescriptor> collectGlobalDataParams(final TableBlockModel table)
	{
		// Keyed by qualifier, so a global parameter that several providers or resolvers declare
		// appears once; a later declaration replaces the value but keeps the key's first position.
		final Map<String, ParameterDescriptor> globalParamMap = new LinkedHashMap<String, ParameterDescriptor>();

		final List<AxisEntryModel> entries = new ArrayList<AxisEntryModel>();
		// Axes come from the template when there is one, so a templated table reports the
		// template's parameters.
		final List<ColumnEntryModel> columns = getTableOrTemplate(table).getColumns();
		if (columns != null)
		{
			entries.addAll(columns);
		}
		final List<RowEntryModel> rows = getTableOrTemplate(table).getRows();
		if (rows != null)
		{
			entries.addAll(rows);
		}
		for (final AxisEntryModel axis : entries)
		{
			final Class providerClass = getAxisEntryService().getDataProviderClass(table, axis);
			if (providerClass != null)
			{
				// The provider is created without a table or axis, only to read its parameter
				// descriptors.
				final AxisDataProvider provider = PrintTools.instantiateAxisDataProvider(providerClass);
				final List<ParameterDescriptor> params = provider.getParameters();
				for (final ParameterDescriptor pd : params)
				{
					if (pd.getScope() == ParameterDescriptor.Scope.GLOBAL)
					{
						globalParamMap.put(pd.getQualifier(), pd);
					}
				}
			}
		}

		// Cells are examined only when both axis lists exist; getCell gives null for a pair with
		// no cell, and that pair is skipped.
		if (columns != null && rows != null)
		{
			for (final ColumnEntryModel column : columns)
			{
				for (final RowEntryModel row : rows)
				{
					final CellEntryModel cell = getCell(column, row);
					if (cell != null)
					{
						final Class resolverClass = getCellEntryService().getDataResolverClass(table, cell);
						if (resolverClass != null)
						{
							final CellDataResolver resolver = PrintTools.instantiateCellDataResolver(resolverClass);
							final List<ParameterDescriptor> params = resolver.getParameters();
							for (final ParameterDescriptor pd : params)
							{
								if (pd.getScope() == ParameterDescriptor.Scope.GLOBAL)
								{
									globalParamMap.put(pd.getQualifier(), pd);
								}
							}
						}
					}
				}
			}
		}

		// The order follows first discovery: column providers, then row providers, then cell
		// resolvers in column-by-row order.
		return new ArrayList<ParameterDescriptor>(globalParamMap.values());
	}

	/**
	 * Two nulls count as equal and one null as different; otherwise Class.equals decides.
	 */
	private boolean compareDataClasses(final Class class1, final Class class2)
	{
		if (class1 == null && class2 == null)
		{
			return true;
		}
		if (class1 == null || class2 == null)
		{
			return false;
		}
		return class1.equals(class2);
	}

	/**
	 * A null map counts as empty, so null and an empty map compare equal; otherwise Map.equals
	 * compares the entries.
	 */
	private boolean compareParameterValues(Map<String, Object> params1, Map<String, Object> params2)
	{
		if (params1 == null)
		{
			params1 = Collections.EMPTY_MAP;
		}
		if (params2 == null)
		{
			params2 = Collections.EMPTY_MAP;
		}
		return params1.equals(params2);
	}

	/**
	 * Gather all possible axis data for a row/column/slider.
	 *
	 * @param table
	 * @param uiAxis
	 *           row/column/slider part of the table
	 * @return list of data objects for the given axis
	 */
	@Override
	public List computeAxisData(final TableBlockModel table, final AxisEntryModel uiAxis)
	{
		// Gives an empty list when the axis has no provider or the provider reports no data.
		return getAllAxisData(table, uiAxis);
	}

	/**
	 * Compute the value for a given table cell.
	 *
	 * @param table
	 * @param uiCell
	 * @param columnDataIndex
	 * @param rowDataIndex
	 * @return the table cell value
	 */
	@Override
	public Object computeCellValue(final TableBlockModel table, final CellEntryModel uiCell, final int columnDataIndex,
			final int rowDataIndex) throws DataResolverException
	{
		try
		{
			// Resolvers, the expression context and the post-processing expression all work on
			// Jalo items, so both models are turned into their source items first.
			final CellEntry cell = (CellEntry) getModelService().getSource(uiCell);
			final TableBlock tableItem = (TableBlock) getModelService().getSource(table);

			// Either value is null when that axis has no provider or the index is at or past the
			// provider's size.
			final Object rowData = getAxisData(table, uiCell.getRow(), rowDataIndex);
			final Object columnData = getAxisData(table, uiCell.getColumn(), columnDataIndex);

			final Class dataResolverClass = getCellEntryService().getDataResolverClass(table, uiCell);
			final Object rawValue;
			if (dataResolverClass != null)
			{
				final CellDataResolver dataResolver = PrintTools.instantiateCellDataResolver(tableItem, cell, dataResolverClass,
						tableItem.getGlobalParameterValues(), getCellEntryService().getDataResolverParams(table, uiCell));
				rawValue = dataResolver.resolve(rowData, columnData);
			}
			else
			{
				// With no resolver the raw value is the cell's own text, read through the
				// no-argument getter.
				rawValue = uiCell.getCellText();
			}
			final ExpressionContext initialContext = PrintManager.getInstance().getExpressionEvaluator().createContext();
			// The data sizes passed here are each at least 1, because getDataSize counts an axis
			// without data as one cell.
			PrintTools.addCellInfoToContext(initialContext, tableItem, cell, rowData, rowDataIndex, getDataSize(table, uiCell
					.getRow()), columnData, columnDataIndex, getDataSize(table, uiCell.getColumn()));
			// The global index adds the expanded sizes of all earlier rows. Example: rows of sizes
			// 3 and 2 before this row, with rowDataIndex 1, give index 6; the count is the sum
			// over all rows.
			PrintTools.addRowIndexAndCountToContext(initialContext,
					getGlobalRowIndex(table, uiCell.getRow(), rowDataIndex), getRowCountExpanded(table));
			PrintTools.addColumnIndexAndCountToContext(initialContext,
					getGlobalColumnIndex(table, uiCell.getColumn(), columnDataIndex), getColumnCountExpanded(table));

			// The service is looked up by bean name on every call.
			final ValuePostProcessingService postProcessor = (ValuePostProcessingService) Registry.getApplicationContext().getBean(
					"ValuePostProcessingService");
			return postProcessor.process(cell.getPostProcessingExpression(), rawValue, null, initialContext);
		}
		catch (final Exception e) //NOPMD
		{
			LOG.error(e, e);
			return PrintTools.getErrorAsValueString(e);
		}
	}

	/**
	 * Create a cell for a given column and row inside the table.
	 *
	 * @param table
	 * @param column
	 * @param row
	 * @return created cell
	 */
	protected CellEntryModel createCell(final TableBlockModel table, final ColumnEntryModel column, final RowEntryModel row)
	{
		// Each attribute starts from the default declared on the CellEntry type; the casts assume
		// those attributes have the matching types, and a missing default leaves the field null.
		final CellEntryModel cellModel = getModelService().create(CellEntryModel.class);
		cellModel.setTable(table);
		cellModel.setColumn(column);
		cellModel.setRow(row);
		cellModel.setColSpan((Integer) getDefaultValue(GeneratedPrintConstants.TC.CELLENTRY, "colSpan"));
		cellModel.setRowSpan((Integer) getDefaultValue(GeneratedPrintConstants.TC.CELLENTRY, "rowSpan"));
		cellModel.setMergeHorizontal((Boolean) getDefaultValue(GeneratedPrintConstants.TC.CELLENTRY, "mergeHorizontal"));
		cellModel.setMergeVertical((Boolean) getDefaultValue(GeneratedPrintConstants.TC.CELLENTRY, "mergeVertical"));
		cellModel.setConvert((Boolean) getDefaultValue(GeneratedPrintConstants.TC.CELLENTRY, "convert"));
		cellModel.setLocked((Boolean) getDefaultValue(GeneratedPrintConstants.TC.CELLENTRY, "locked"));
		cellModel.setCellStyleExpression((String) getDefaultValue(GeneratedPrintConstants.TC.CELLENTRY,
				"cellStyleExpression"));
		cellModel.setExtendedCellStyleExpression((String) getDefaultValue(GeneratedPrintConstants.TC.CELLENTRY,
				"extendedCellStyleExpression"));
		cellModel.setPostProcessingExpression((String) getDefaultValue(GeneratedPrintConstants.TC.CELLENTRY,
				"postProcessingExpression"));
		cellModel.setPreProcessingExpression((String) getDefaultValue(GeneratedPrintConstants.TC.CELLENTRY,
				"preProcessingExpression"));
		// The cell shares the table's catalog version.
		cellModel.setCatalogVersion(table.getCatalogVersion());


		try
		{
			// After the save, the table, row and column are refreshed so that their cell
			// collections take in the new cell; on failure the unsaved model is still returned.
			modelHelper.saveModel(cellModel, false, false);
			getModelService().refresh(table);
			getModelService().refresh(row);
			getModelService().refresh(column);
		}
		catch (final ValueHandlerPermissionException e)
		{
			final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
			UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
		}
		catch (final ValueHandlerException e)
		{
			LOG.error(e.getMessage(), e);
			final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
			UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
		}

		return cellModel;
	}


	protected ColumnEntryModel createColumn(final TableBlockModel uiTable)
	{
		// Same default-copying pattern as createCell, using the ColumnEntry type's defaults and
		// the table's catalog version.
		final ColumnEntryModel columnModel = getModelService().create(ColumnEntryModel.class);
		columnModel.setTable(uiTable);
		columnModel.setWidthType((ColumnWidthType) getDefaultValue(GeneratedPrintConstants.TC.COLUMNENTRY, "widthType"));
		columnModel.setWidthExpression((String) getDefaultValue(GeneratedPrintConstants.TC.COLUMNENTRY,
				"widthExpression"));
		columnModel.setLocked((Boolean) getDefaultValue(GeneratedPrintConstants.TC.COLUMNENTRY, "locked"));

		columnModel.setCatalogVersion(uiTable.getCatalogVersion());

		try
		{
			modelHelper.saveModel(columnModel, false, false);
			getModelService().refresh(uiTable);
		}
		catch (final ValueHandlerPermissionException e)
		{
			final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
			UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
		}
		catch (final ValueHandlerException e)
		{
			LOG.error(e.getMessage(), e);
			final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
			UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
		}
		return columnModel;
	}

	private CellEntry createNewCell(final ColumnEntry column, final RowEntry row, final CellEntryModel uiCell)
	{
		// The new cell item is linked only to the given column and row items.
		final Map<String, Object> params = new HashMap<String, Object>();
		params.put("column", column);
		params.put("row", row);

		return PrintManager.getInstance().createCellEntry(params);
	}


	private ColumnEntry createNewColumn(final TableBlock table, final AxisEntryModel uiEntry)
	{
		// The new item takes the model's PK, so later getItem calls with that PK find it.
		final Map<String, Object> params = new HashMap<String, Object>();
		params.put(Item.PK, uiEntry.getPk());
		params.put("table", table);

		return PrintManager.getInstance().createColumnEntry(params);
	}


	private RowEntry createNewRow(final TableBlock table, final AxisEntryModel uiEntry)
	{
		// Like createNewColumn, the row item takes the model's PK.
		final Map<String, Object> params = new HashMap<String, Object>();
		params.put(Item.PK, uiEntry.getPk());
		params.put("table", table);

		return PrintManager.getInstance().createRowEntry(params);
	}


	/**
	 * Create a new row for the table.
	 *
	 * @param uiTable
	 * @return new row
	 */
	protected RowEntryModel createRow(final TableBlockModel uiTable)
	{
		// Uses the RowEntry type's defaults for auto-grow and lock, and the table's catalog
		// version.
		final RowEntryModel rowModel = getModelService().create(RowEntryModel.class);
		rowModel.setTable(uiTable);
		rowModel.setAutoGrow((Boolean) getDefaultValue(GeneratedPrintConstants.TC.ROWENTRY, "autoGrow"));
		rowModel.setLocked((Boolean) getDefaultValue(GeneratedPrintConstants.TC.ROWENTRY, "locked"));
		rowModel.setCatalogVersion(uiTable.getCatalogVersion());

		try
		{
			modelHelper.saveModel(rowModel, false, false);
			getModelService().refresh(uiTable);
		}
		catch (final ValueHandlerPermissionException e)
		{
			final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
			UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
		}
		catch (final ValueHandlerException e)
		{
			LOG.error(e.getMessage(), e);
			final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
			UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
		}
		return rowModel;
	}


	/**
	 * Delete a single cell. THIS METHOD IS FOR INTERNAL USE ONLY. DO NOT USE IT FROM THE OUTSIDE!!!
	 *
	 * @param cell
	 *           the cell
	 */
	private void deleteCell(final CellEntryModel cell)
	{
		// The table is read before the cell is removed and refreshed afterwards, so its cell
		// collection reflects the removal.
		final TableBlockModel tableModel = cell.getTable();
		getModelService().remove(cell);
		getModelService().refresh(tableModel);
	}


	@Override
	public void deleteColumn(final ColumnEntryModel column)
	{
		// Templated tables take their columns from the template, so nothing is deleted.
		if (hasTemplate(column.getTable()))
		{
			return;
		}
		// The column's cells are removed first, so no cell is left pointing at the removed column.
		final Collection<CellEntryModel> cells = column.getCells();
		if (cells != null)
		{
			for (final CellEntryModel cell : column.getCells())
			{
				deleteCell(cell);
			}
		}
		// The table reference is taken before the column is removed, then refreshed.
		final TableBlockModel tableModel = column.getTable();
		getModelService().remove(column);
		getModelService().refresh(tableModel);
	}


	@Override
	public void deleteRow(final RowEntryModel row)
	{
		// Same order as deleteColumn: skip templated tables, remove the row's cells, then the row,
		// then refresh the table.
		if (hasTemplate(row.getTable()))
		{
			return;
		}
		final Collection<CellEntryModel> cells = row.getCells();
		if (cells != null)
		{
			for (final CellEntryModel cell : row.getCells())
			{
				deleteCell(cell);
			}
		}
		final TableBlockModel tableModel = row.getTable();
		getModelService().remove(row);
		getModelService().refresh(tableModel);
	}


	/**
	 * Create an empty map that uses the available languages as keys.
	 *
	 * @return an empty map
	 */
	protected Map<String, Object> emptyLocalizedValueMap()
	{
		// One null-valued entry for each available language, keyed by its ISO code as given.
		final Map<String, Object> map = new HashMap<String, Object>();
		for (final LanguageModel lang : getSystemService().getAvailableLanguages())
		{
			map.put(lang.getIsocode(), null);
		}
		return map;
	}


	private boolean filterAttributeDescriptor(final AttributeDescriptorModel ad, final String searchTermLowerCase)
	{
		// The term is expected in lower case already; the qualifier must be non-null, and the name
		// is optional. Example: "pri" matches a qualifier "price".
		if (ad.getQualifier().toLowerCase().contains(searchTermLowerCase))
		{
			return true;
		}
		if (ad.getName() != null)
		{
			if (ad.getName().toLowerCase().contains(searchTermLowerCase))
			{
				return true;
			}
		}
		return false;
	}

	protected List<AttributeDescriptor> filterAttributes(final List<AttributeDescriptor> ads)
	{
		final List<AttributeDescriptor> filtered = new ArrayList<AttributeDescriptor>();
		for (final AttributeDescriptor ad : ads)
		{
			// Keeps only attributes whose type is atomic; the isAssignableFrom test on the runtime
			// class works like instanceof.
			if (AtomicType.class.isAssignableFrom(ad.getAttributeType().getClass()))
			{
				filtered.add(ad);
			}
		}
		return filtered;
	}


	private boolean filterClassAttribute(final ClassAttributeAssignmentModel ca, final String searchTermLowerCase)
	{
		// Same substring test as filterAttributeDescriptor, on the classification attribute's code
		// and then its optional name.
		if (ca.getClassificationAttribute().getCode().toLowerCase().contains(searchTermLowerCase))
		{
			return true;
		}
		if (ca.getClassificationAttribute().getName() != null)
		{
			if (ca.getClassificationAttribute().getName().toLowerCase().contains(searchTermLowerCase))
			{
				return true;
			}
		}
		return false;
	}


	private List<ParameterDescriptor> filterParamDescriptors(final List<ParameterDescriptor> pds,
			final ParameterDescriptor.Scope scope)
	{
		// A null or empty input is returned as the same instance; otherwise a new list holds only
		// the descriptors of the given scope.
		if (pds == null || pds.isEmpty())
		{
			return pds;
		}
		final List<ParameterDescriptor> filtered = new ArrayList<ParameterDescriptor>(pds.size());
		for (final ParameterDescriptor pd : pds)
		{
			if (pd.getScope() == scope)
			{
				filtered.add(pd);
			}
		}
		return filtered;
	}


	/**
	 * Add a numbered suffix to the code to make it unique.
	 *
	 * @param code
	 *           base code
	 * @return generated code
	 */
	protected String generateNewContentBlockCode(final String code)
	{
		// Suffixes count up from 1 with one database lookup per try, and the base code itself is
		// never returned. Example: for "T" the result is "T(1)", or "T(2)" if "T(1)" is taken.
		int index = 1;
		String newCode;
		do
		{
			newCode = code + "(" + index++ + ")";
		}
		while (isContentBlockCodeInUse(newCode));
		return newCode;
	}


	@Override
	public List<AttributeDescriptorModel> getAllAttributes(final String type)
	{
		final ComposedType composedType = TypeManager.getInstance().getComposedType(type);
		// Only atomic-typed attributes are kept; the list is copied so it can be sorted.
		final List<AttributeDescriptor> ads = filterAttributes(new ArrayList<AttributeDescriptor>(composedType
				.getAttributeDescriptors()));
		Collections.sort(ads, new Comparator<AttributeDescriptor>()
		{
			@Override
			public int compare(final AttributeDescriptor o1, final AttributeDescriptor o2)
			{
				// Sorted by display name ignoring case, and an attribute with a null or empty name
				// sorts by its qualifier.
				return getName(o1).compareToIgnoreCase(getName(o2));
			}

			private String getName(final AttributeDescriptor ad)
			{
				String name = ad.getName();
				if (name == null || name.length() == 0)
				{
					name = ad.getQualifier();
				}
				return name;
			}
		});
		final List<AttributeDescriptorModel> ret = new ArrayList<AttributeDescriptorModel>(ads.size());
		for (final AttributeDescriptor ad : ads)
		{
			// Turned into models after sorting, so the returned list keeps that order.
			ret.add((AttributeDescriptorModel) getModelService().get(ad));
		}
		return ret;
	}


	/**
	 * Collect all data for a given axis (row/column/slider).
	 *
	 * @param uiTable
	 * @param uiAxis
	 * @return all data for the given axis
	 */
	private List getAllAxisData(final TableBlockModel uiTable, final AxisEntryModel uiAxis)
	{
		final TableBlock table = (TableBlock) getModelService().getSource(uiTable);
		final AxisEntry axis = (AxisEntry) getModelService().getSource(uiAxis);
		final Class dataProviderClass = getAxisEntryService().getDataProviderClass(uiTable, uiAxis);
		if (dataProviderClass != null)
		{
			// The provider receives the table and axis items plus the table's global and the
			// axis's own parameters, converted from models to items.
			final AxisDataProvider dataProvider = PrintTools.instantiateAxisDataProvider(table, axis, dataProviderClass,
					unwrapDataParameters(getDataParams(uiTable)), unwrapDataParameters(getAxisEntryService().getDataProviderParams(
							uiTable, uiAxis)));
			final int count = dataProvider.getSize();
			// A size of 0 or less gives the shared immutable empty list, so callers must not add
			// to the result.
			if (count > 0)
			{
				final List data = new ArrayList(count);
				for (int i = 0; i < count; i++)
				{
					data.add(dataProvider.getDataAt(i));
				}
				return data;
			}
		}
		return Collections.EMPTY_LIST;
	}


	@Override
	public List<CellStyleModel> getAllCellStyles()
	{
		// Cell styles come only from the style container with code "GlobalStyleContainer".
		return wrapCellStyles(PrintManager.getInstance().getStyleContainerByCode("GlobalStyleContainer").getCellStyles());
	}


	/**
	 * Get all classification attributes that can be assigned to the product.
	 *
	 * @param product
	 *           the product UI model
	 * @return list of all classification attribute assignments that can be assigned to the product
	 */
	@Override
	public Collection<ClassAttributeAssignmentModel> getAllClassAttributes(final ProductModel product)
	{
		final Product p = (Product) getModelService().getSource(product);
		// A product with no source item, or one that cannot be loaded as a feature container,
		// gives the immutable empty list.
		if (p == null)
		{
			return Collections.EMPTY_LIST;
		}
		final FeatureContainer typed;
		try
		{
			typed = FeatureContainer.loadTyped(p);
		}
		catch (final JaloInvalidParameterException e)
		{
			// the given item seems not to be a valid product item
			return Collections.EMPTY_LIST;
		}
		// Collects the attribute assignments of every classification class of the product, then
		// turns them into models.
		final Set<ClassificationClass> classes = typed.getClasses();
		final List<ClassAttributeAssignment> caAssignments = new ArrayList<ClassAttributeAssignment>();
		for (final ClassificationClass cc : classes)
		{
			caAssignments.addAll(cc.getClassificationAttributeAssignments());
		}
		return getModelService().getAll(caAssignments, new ArrayList<ClassAttributeAssignmentModel>());
	}


	@Override
	public List<HybrisEnumValue> getAllEnumValues(final String typeCode)
	{
		// The values of the enumeration type with the given code, each turned into its model.
		return wrapEnums(JaloSession.getCurrentSession().getEnumerationManager().getEnumerationType(typeCode).getValues());
	}


	@Override
	public List<Class> getAllSortComparators()
	{
		return PrintManager.getInstance().getTableSortComparators();
	}


	@Override
	public List<TableStyleModel> getAllTableStyles()
	{
		return wrapTableStyles(PrintManager.getInstance().getStyleContainerByCode("GlobalStyleContainer")
				.getTableStyles());
	}


	private int getAxisCountExpanded(final TableBlockModel uiTable, final List<? extends AxisEntryModel> entries)
	{
		// Sums getDataSize over the entries, each at least 1. Example: providers of size 3 and 0
		// plus an axis with no provider give 3+1+1 = 5.
		int count = 0;
		for (final AxisEntryModel entry : entries)
		{
			count += getDataSize(uiTable, entry);
		}
		return count;
	}


	private Object getAxisData(final TableBlockModel uiTable, final AxisEntryModel uiAxis, final int index)
	{
		// A fresh provider is built on every call with the same inputs as getAllAxisData.
		final TableBlock table = (TableBlock) getModelService().getSource(uiTable);
		final AxisEntry axis = (AxisEntry) getModelService().getSource(uiAxis);
		final Class dataProviderClass = getAxisEntryService().getDataProviderClass(uiTable, uiAxis);
		if (dataProviderClass == null)
		{
			return null;
		}
		final AxisDataProvider dataProvider = PrintTools.instantiateAxisDataProvider(table, axis, dataProviderClass,
				unwrapDataParameters(getDataParams(uiTable)), unwrapDataParameters(getAxisEntryService().getDataProviderParams(
						uiTable, uiAxis)));
		// An index at or past the provider's size gives null instead of an exception.
		return (index < dataProvider.getSize()) ? dataProvider.getDataAt(index) : null;
	}

	public AxisEntryService getAxisEntryService()
	{
		return axisEntryService;
	}

	@Override
	public CellEntryModel getCell(final ColumnEntryModel column, final RowEntryModel row)
	{
		// The cell is found on the Jalo side as the intersection of the column's and the row's
		// cells, so both models must have source items.
		@SuppressWarnings("unchecked")
		final Collection<CellEntry> col = CollectionUtils.intersection(
				((ColumnEntry) getModelService().getSource(column)).getCells(),
				((RowEntry) getModelService().getSource(row)).getCells());
		// Null when the two share no cell; if they share several, the first in iteration order is
		// used.
		return (col.isEmpty()) ? null : (CellEntryModel) getModelService().get(col.iterator().next());
	}

	public CellEntryService getCellEntryService()
	{
		return cellEntryService;
	}

	@Override
	public ColumnEntryModel getColumnAt(final TableBlockModel tableModel, final int x)
	{
		// Reads the template's columns when there is one; an x outside the list throws
		// IndexOutOfBoundsException.
		return getTableOrTemplate(tableModel).getColumns().get(x);
	}


	@Override
	public int getColumnCount(final TableBlockModel tableModel)
	{
		// Like getRowCount, this counts the template's columns when the table has a template.
		final List<ColumnEntryModel> columns = getTableOrTemplate(tableModel).getColumns();
		return columns != null ? columns.size() : 0;
	}


	private int getColumnCountExpanded(final TableBlockModel uiTable)
	{
		// The total number of columns once every column is expanded by its data size.
		return getAxisCountExpanded(uiTable, getTableOrTemplate(uiTable).getColumns());
	}


	@Override
	public int getColumnIndex(final TableBlockModel tableModel, final ColumnEntryModel column)
	{
		// Reads the table's own column list; gives -1 when the list is null or the column is not
		// in it.
		final List<ColumnEntryModel> columns = tableModel.getColumns();
		return columns != null ? columns.indexOf(column) : -1;
	}


	/**
	 * Get the content block with the given code.
	 *
	 * @param code
	 * @return the content block with the given code or <code>null</code>
	 */
	private ContentBlock getContentBlockByCode(final String code)
	{
		// The code is passed as a bound parameter, and the result range 0..1 fetches at most one
		// block.
		final Map<String, Object> params = new HashMap<String, Object>();
		params.put("code", code);
		final String query = "SELECT {" + Item.PK + "} " + "FROM {" + GeneratedPrintConstants.TC.CONTENTBLOCK + "} "
				+ "WHERE {" + "code" + "} = ?code ";

		@SuppressWarnings("unchecked")
		final List<Item> result = JaloSession.getCurrentSession().getFlexibleSearch()
				.search(query, params, Collections.singletonList(Item.class), true, true, 0, 1).getResult();
		return result.isEmpty() ? null : (ContentBlock) result.get(0);
	}


	@Override
	public Map<String, Object> getDataParams(final TableBlockModel tableModel)
	{
		// Reads the data holder with the template taken into account; null when the model has no
		// item or no holder is found.
		final TableBlock table = (TableBlock) getModelService().getSource(tableModel);
		if (table == null || table.getDataHolderConsideringTemplate() == null)
		{
			return null;
		}
		return table.getDataHolderConsideringTemplate().getParameterValues();
	}

	/**
	 * Compute the number of data objects for a row/column/slider. This may be computed by custom logic.
	 *
	 * @param uiTable
	 * @param uiAxis
	 *           row/column/slider part of the table
	 * @return number of 'real' cells that appear for this row/column/slider
	 */
	private int getDataSize(final TableBlockModel uiTable, final AxisEntryModel uiAxis)
	{
		// Starts at 1, so an axis with no live item, no provider or an empty provider still takes
		// up one cell; Math.max keeps a provider size of 0 at 1.
		int count = 1;
		if (axisDataCanBeComputed(uiTable, uiAxis))
		{
			final TableBlock table = (TableBlock) getModelService().getSource(uiTable);
			final AxisEntry axis = (AxisEntry) getModelService().getSource(uiAxis);
			final Class dataProviderClass = getAxisEntryService().getDataProviderClass(uiTable, uiAxis);
			if (dataProviderClass != null)
			{
				final AxisDataProvider dataProvider = PrintTools.instantiateAxisDataProvider(table, axis, dataProviderClass,
						unwrapDataParameters(getDataParams(uiTable)),
						unwrapDataParameters(getAxisEntryService().getDataProviderParams(uiTable, uiAxis)));
				count = Math.max(1, dataProvider.getSize());
			}
		}
		return count;
	}


	/**
	 * Get the default value for an attribute from a certain <code>ComposedType</code>. Atomic values are returned as-is,
	 * enumeration values are wrapped, any other value yields <code>null</code>.
	 *
	 * @param typeCode
	 *           type to get the defaults from
	 * @param attributeQualifier
	 *           the attribute whose default value we're interested in
	 * @return the default value from the <code>ComposedType</code> for the attribute
	 */
	@Override
	public Object getDefaultValue(final String typeCode, final String attributeQualifier)
	{
		// The default is read from the attribute descriptor of the given type and attribute.
		final ComposedType type = TypeManager.getInstance().getComposedType(typeCode);
		final AttributeDescriptor ad = type.getAttributeDescriptor(attributeQualifier);
		final Object value = ad.getDefaultValue();
		if (value == null)
		{
			return null;
		}

		final Type valueType = ad.getAttributeType();
		if (valueType instanceof AtomicType)
		{
			return value;
		}
		else if (valueType instanceof ComposedType)
		{
			// Enumeration types are checked within the composed-type branch, and only they are
			// turned into models.
			if (valueType instanceof EnumerationType)
			{
				return getModelService().get(value);
			}
		}
		return null;
	}


	/**
	 * The column counterpart of getGlobalRowIndex, summing over the template's columns when there
	 * is one.
	 */
	private int getGlobalColumnIndex(final TableBlockModel uiTable, final ColumnEntryModel column, final int dataIndex)
	{
		return getGlobalIndex(uiTable, getTableOrTemplate(uiTable).getColumns(), column, dataIndex);
	}


	private int getGlobalIndex(final TableBlockModel uiTable, final List<? extends AxisEntryModel> entries,
			final AxisEntryModel e, final int dataIndex)
	{
		// Adds the expanded sizes of the entries before e, then dataIndex. Example: entries A (3),
		// B (2), C with e=C and dataIndex 1 give 6. If e is not in the list, every size is summed
		// and dataIndex is not added.
		int count = 0;
		for (final AxisEntryModel entry : entries)
		{
			if (entry.equals(e))
			{
				count += dataIndex;
				break;
			}
			count += getDataSize(uiTable, entry);
		}
		return count;
	}


	private int getGlobalRowIndex(final TableBlockModel uiTable, final RowEntryModel row, final int dataIndex)
	{
		return getGlobalIndex(uiTable, getTableOrTemplate(uiTable).getRows(), row, dataIndex);
	}


	@Override
	public long getModificationTime(final PK pk)
	{
		final Item item = JaloSession.getCurrentSession().getItem(pk);
		final Date time = item.getModificationTime();
		// Gives 0 when the item has no modification time.
		return (time != null) ? time.getTime() : 0;
	}


	public String getPreviewCssUrl()
	{
		final StyleContainer sc = PrintManager.getInstance().getStyleContainerByCode("GlobalStyleContainer");
		// Gives an empty string when the container or its URL is missing; otherwise the URL is
		// adjusted by the utility class.
		final String url = (sc == null) ? "" : sc.getPreviewCssUrl();
		return (url != null) ? FenleNoUtilities.getAdjustedUrl(url) : "";
	}

	@Override
	public RowEntryModel getRowAt(final TableBlockModel tableModel, final int y)
	{
		// Reads the template's rows when there is one; a y outside the list throws
		// IndexOutOfBoundsException.
		return getTableOrTemplate(tableModel).getRows().get(y);
	}


	@Override
	public int getRowCount(final TableBlockModel tableModel)
	{
		// Counts the template's rows when the table has a template, and 0 when there is no list.
		final List<RowEntryModel> rows = getTableOrTemplate(tableModel).getRows();
		return rows != null ? rows.size() : 0;
	}


	private int getRowCountExpanded(final TableBlockModel uiTable)
	{
		// The total number of rows once every row is expanded by its data size.
		return getAxisCountExpanded(uiTable, getTableOrTemplate(uiTable).getRows());
	}


	@Override
	public int getRowIndex(final TableBlockModel tableModel, final RowEntryModel row)
	{
		// Unlike getColumnIndex, this looks the row up in the template's rows when there is one.
		final List<RowEntryModel> rows = getTableOrTemplate(tableModel).getRows();
		return rows != null ? rows.indexOf(row) : -1;
	}


	@Override
	public String getShortTablePreview(final PK pk)
	{
		try
		{
			final TableBlock table = (TableBlock) JaloSession.getCurrentSession().getItem(pk);
			// Uses the cached print table when there is one and computes it only otherwise; a
			// missing item gives an empty string.
			PrintTable pt = table.getCachedPrintTable();
			if (pt == null)
			{
				pt = table.computePrintTable();
			}
			return PrintManager.getInstance().getTableToHTMLPreviewRenderer().render(pt).toString();
		}
		catch (final JaloItemNotFoundException e)
		{
			return "";
		}
	}

	public SystemService getSystemService()
	{
		return systemService;
	}

	@Override
	public String getTablePreview(final PK pk)
	{
		try
		{
			final TableBlock table = (TableBlock) JaloSession.getCurrentSession().getItem(pk);
			// The full preview always computes the print table afresh.
			return PrintManager.getInstance().getTableToHTMLRenderer().render(table.computePrintTable()).toString();
		}
		catch (final JaloItemNotFoundException e)
		{
			return "";
		}
	}


	@Override
	public Class getTypeClass(final String typeCode)
	{
		// Composed types give their Jalo class and atomic types their Java class; any other type
		// gives null.
		final Type type = TypeManager.getInstance().getType(typeCode);
		if (type instanceof ComposedType)
		{
			return ((ComposedType) type).getJaloClass();
		}
		if (type instanceof AtomicType)
		{
			return ((AtomicType) type).getJavaClass();
		}
		return null;
	}

	public TypeService getTypeService()
	{
		return typeService;
	}

	public UIAccessRightService getUiAccessRightService()
	{
		return uiAccessRightService;
	}

	public ModelHelper getModelHelper()
	{
		return modelHelper;
	}

	@Override
	public boolean hasTemplate(final TableBlockModel tableModel)
	{
		// A null table counts as having no template.
		if (tableModel != null && tableModel.getTableTemplate() != null)
		{
			return true;
		}
		return false;
	}

	private boolean isContentBlockCodeInUse(final String code)
	{
		// True when a content block with this code exists.
		if (getContentBlockByCode(code) != null)
		{
			return true;
		}
		return false;
	}


	@Override
	public boolean isOwnAxis(final TableBlockModel tableModel, final AxisEntryModel axisModel)
	{
		// The axis is not looked at: every axis of an untemplated table is its own, and no axis of
		// a templated one is.
		return !hasTemplate(tableModel);
	}


	@Override
	public boolean isOwnCell(final TableBlockModel tableModel, final CellEntryModel cellModel)
	{
		// As with isOwnAxis, only the table's template decides, not the cell.
		return !hasTemplate(tableModel);
	}


	@Override
	public boolean itemExists(final PK pk)
	{
		try
		{
			// False both for a PK with no item and for an item that is no longer alive.
			return JaloSession.getCurrentSession().getItem(pk).isAlive();
		}
		catch (final JaloItemNotFoundException e)
		{
			return false;
		}
	}


	@Override
	public TableBlockModel loadTable(final PK pk)
	{
		// Detaches every model held by the model service before the table is fetched and wrapped.
		getModelService().detachAll();
		final TableBlock table = (TableBlock) JaloSession.getCurrentSession().getItem(pk);
		if (table != null)
		{
			return wrapTable(table);
		}
		else
		{
			// A null item gives an IllegalArgumentException that names the PK.
			throw new IllegalArgumentException("no valid table pk '" + pk + "'");
		}
	}


	@Override
	public List<TableBlockModel> loadTablesForTemplateDropdown()
	{
		final List<TableBlockModel> templatesUI = new ArrayList<TableBlockModel>();
		// The templates are returned as models in the order the print manager lists them.
		final List<TableBlock> templates = PrintManager.getInstance().getAllTableTemplates();
		for (final TableBlock block : templates)
		{
			final TableBlockModel templateUI = (TableBlockModel) getModelService().get(block);
			final CatalogVersion cv = block.getCatalogVersion();
			final Map<String, Object> names = new HashMap<String, Object>();
			final Map<Language, String> blockNames = block.getAllName();
			for (final LanguageModel lang : getSystemService().getAvailableLanguages())
			{
				// The display name falls back to the block code and gets the catalog id and
				// version in brackets. Example: code "T1" with catalog "cat" version "Staged"
				// gives "T1 (cat.Staged)", or "T1 ()" with no catalog version.
				String name = blockNames.get(C2LManager.getInstance().getLanguageByIsoCode(lang.getIsocode()));
				if (name == null)
				{
					name = block.getCode();
				}
				name = name + " (";
				if (cv != null)
				{
					name = name + cv.getCatalog().getId() + "." + cv.getVersion();
				}
				name = name + ")";
				names.put(lang.getIsocode(), name);
			}
			templatesUI.add(templateUI);
		}
		return templatesUI;
	}

	@Override
	public void moveColumn(final TableBlockModel tableModel, final ColumnEntryModel from, final ColumnEntryModel to)
	{
		// Templated tables keep the template's columns, so nothing moves.
		if (hasTemplate(tableModel))
		{
			return;
		}
		final List<ColumnEntryModel> columns = new ArrayList<ColumnEntryModel>(tableModel.getColumns());
		// The target position is taken before removal, so from goes before to when moving left and
		// after it when moving right. Example: [A,B,C,D] with D before B gives [A,D,B,C], and A to
		// C gives [B,C,A,D]. A null or missing to appends from at the end; the model is not saved
		// here.
		final int pos = (to != null) ? columns.indexOf(to) : -1;
		columns.remove(from);
		if (pos >= 0)
		{
			columns.add(pos, from);
		}
		else
		{
			columns.add(from);
		}
		tableModel.setColumns(columns);
	}

	@Override
	public void moveRow(final TableBlockModel tableModel, final RowEntryModel from, final RowEntryModel to)
	{
		if (hasTemplate(tableModel))
		{
			return;
		}
		// Same position rule as moveColumn, applied to the table's rows.
		final List<RowEntryModel> rows = new ArrayList<RowEntryModel>(tableModel.getRows());
		final int pos = (to != null) ? rows.indexOf(to) : -1;
		rows.remove(from);
		if (pos >= 0)
		{
			rows.add(pos, from);
		}
		else
		{
			rows.add(from);
		}
		tableModel.setRows(rows);
	}

	/**
	 * Save axis data for a row/column/slider entry and its UI editor.
	 *
	 * @param table
	 * @param axis
	 * @param uiAxis
	 */
	private void saveAxisData(final TableBlock table, final AxisEntry axis, final AxisEntryModel uiAxis)
	{
		// The axis's provider settings are read from the models, with the table's item turned back
		// into its model.
		final TableBlockModel iuTable = (TableBlockModel) getModelService().get(table);
		final Class dataClass = getAxisEntryService().getDataProviderClass(iuTable, uiAxis);
		// Parameters are converted only when there is a provider class; otherwise they are empty.
		final Map<String, Object> params = (dataClass != null) ? unwrapDataParameters(getAxisEntryService().getDataProviderParams(
				iuTable, uiAxis)) : Collections.EMPTY_MAP;

		AxisDataHolder ownDataHolder = PrintTools.getDataHolder(table, axis);
		final TableBlock template = table.getTableTemplate();
		// With a template, a holder of its own is created only when the class or parameters differ
		// from the template's holder, so a table that matches keeps inheriting and nothing is
		// written.
		if (template != null)
		{
			if (ownDataHolder == null)
			{
				// no data holder for this table, but it has a template - get the data from the template
				final AxisDataHolder dataHolder = PrintTools.getDataHolder(template, axis);
				final Class dataHolderClass = (dataHolder != null) ? dataHolder.getDataProviderClass() : null;
				final Map<String, Object> dataHolderParams = (dataHolder != null) ? dataHolder.getParameterValues() : null;
				if (!compareDataClasses(dataHolderClass, dataClass) || !compareParameterValues(dataHolderParams, params))
				{
					// data differs from the template, create an own data holder
					ownDataHolder = PrintTools.createDataHolder(table, axis);
				}
			}
		}
		else
		{
			// Without a template the table always gets its own holder.
			if (ownDataHolder == null)
			{
				ownDataHolder = PrintTools.createDataHolder(table, axis);
			}
		}
		if (ownDataHolder != null)
		{
			// A holder found or created is updated: with no class its parameters are cleared, and
			// otherwise only parameters of LOCAL scope are stored, because global ones belong to
			// the table's holder.
			ownDataHolder.setDataProviderClass(dataClass);
			if (dataClass == null)
			{
				ownDataHolder.setParameterValues(Collections.EMPTY_MAP);
			}
			else
			{
				// The provider is created only to read its parameter descriptors.
				final AxisDataProvider provider = PrintTools.instantiateAxisDataProvider(dataClass);
				saveData(ownDataHolder, filterParamDescriptors(provider.getParameters(), ParameterDescriptor.Scope.LOCAL), params);
			}
		}
	}

	/**
	 * Save cell data and set up all other stuff of a cell.
	 *
	 * @param uiCell
	 * @param table
	 * @param column
	 * @param row
	 * @param cell
	 */
	private void saveCell(final CellEntryModel uiCell, final TableBlock table, final ColumnEntry column, final RowEntry row,
			final CellEntry cell)
	{
		// The lock state is read before the model's values are copied, for the check after the
		// block.
		final boolean wasLocked = cell.isLockedAsPrimitive();
		// A cell's properties are copied only when the table has no template; a templated table's
		// cell keeps the template's settings, and only its data may be saved below.
		if (isOwnCell(uiCell.getTable(), uiCell))
		{
			cell.setColumn(column);
			cell.setRow(row);
			//set localized cell text
			final SessionContext ctx = JaloSession.getCurrentSession().createSessionContext();
			for (final LanguageModel lang : getSystemService().getAvailableLanguages())
			{
				ctx.setLanguage((Language) getModelService().getSource(lang));
				final Locale locale = commonI18NService.getLocaleForLanguage(lang);
				cell.setCellText(ctx, uiCell.getCellText(locale));
			}
			//scoping
			cell.setColSpan(uiCell.getColSpan());
			cell.setRowSpan(uiCell.getRowSpan());
			cell.setMergeHorizontal(uiCell.getMergeHorizontal());
			cell.setMergeVertical(uiCell.getMergeVertical());

			//-- set cell transfer
			cell.setConvert(uiCell.getConvert());

			//use cell style
			cell.setCellStyle(unwrapCellStyle(uiCell.getCellStyle()));

			//Lock cell
			cell.setLocked(uiCell.getLocked());
			// The checked exceptions of the sort-config code become an unchecked
			// JaloSystemException.
			try
			{
				saveCellSortConfig(uiCell, column, row, cell);
			}
			catch (final JaloBusinessException e)
			{
				throw new JaloSystemException(e);
			}

			//-- Define the properties to print out
			cell.setCellStyleExpression(uiCell.getCellStyleExpression());
			cell.setExtendedCellStyleExpression(uiCell.getExtendedCellStyleExpression());

			cell.setPostProcessingExpression(uiCell.getPostProcessingExpression());
			cell.setPreProcessingExpression(uiCell.getPreProcessingExpression());
		}
		final boolean isLocked = cell.isLockedAsPrimitive();
		// Data is skipped only when the cell was locked both before and after this save. Example:
		// locked then unlocked saves, unlocked then locked saves once more, and locked then locked
		// skips.
		if (!isLocked || !wasLocked)
		{
			saveCellData(table, cell, uiCell);
		}
	}

	/**
	 * Save cell data for a table cell entry.
	 *
	 * @param table
	 * @param cell
	 * @param uiCell
	 */
	private void saveCellData(final TableBlock table, final CellEntry cell, final CellEntryModel uiCell)
	{
		// Same holder logic as saveAxisData, using the cell's resolver class and its parameters.
		final TableBlockModel uiTable = (TableBlockModel) getModelService().get(table);
		final Class dataClass = getCellEntryService().getDataResolverClass(uiTable, uiCell);
		final Map<String, Object> params = (dataClass != null) ? unwrapDataParameters(getCellEntryService().getDataResolverParams(
				uiTable, uiCell)) : Collections.EMPTY_MAP;
		CellDataHolder ownDataHolder = PrintTools.getDataHolder(table, cell);
		final TableBlock template = table.getTableTemplate();
		if (template != null)
		{
			if (ownDataHolder == null)
			{
				// no data holder for this cell, but it has a template - get the data from the template
				final CellDataHolder dataHolder = PrintTools.getDataHolder(template, cell);
				final Class dataHolderClass = (dataHolder != null) ? dataHolder.getDataResolverClass() : null;
				final Map<String, Object> dataHolderParams = (dataHolder != null) ? dataHolder.getParameterValues() : null;
				if (!compareDataClasses(dataHolderClass, dataClass) || !compareParameterValues(dataHolderParams, params))
				{
					// data differs from the template, create an own data holder
					ownDataHolder = PrintTools.createDataHolder(table, cell);
				}
			}
		}
		else
		{
			if (ownDataHolder == null)
			{
				ownDataHolder = PrintTools.createDataHolder(table, cell);
			}
		}
		if (ownDataHolder != null)
		{
			ownDataHolder.setDataResolverClass(dataClass);
			if (dataClass == null)
			{
				ownDataHolder.setParameterValues(Collections.EMPTY_MAP);
			}
			else
			{
				final CellDataResolver resolver = PrintTools.instantiateCellDataResolver(dataClass);
				saveData(ownDataHolder, filterParamDescriptors(resolver.getParameters(), ParameterDescriptor.Scope.LOCAL), params);
			}
		}
	}

	/**
	 * Copy all cells.
	 *
	 * @param tableModel
	 * @param table
	 */
	private void saveCells(final TableBlockModel tableModel, final TableBlock table)
	{
		// Visits every column and row pair of the model, so a 3 by 2 table saves 6 cells.
		final List<ColumnEntryModel> uiColumns = tableModel.getColumns();
		final List<RowEntryModel> uiRows = tableModel.getRows();
		for (final ColumnEntryModel uiColumn : uiColumns)
		{
			for (final RowEntryModel uiRow : uiRows)
			{
				final CellEntryModel uiCell = getCell(uiColumn, uiRow);
				// The column and row items are looked up by PK, so saveColumns and saveRows must
				// have created them first.
				final ColumnEntry column = (ColumnEntry) JaloSession.getCurrentSession().getItem(uiColumn.getPk());
				final RowEntry row = (RowEntry) JaloSession.getCurrentSession().getItem(uiRow.getPk());
				CellEntry cell = null;
				try
				{
					// A pair with no model cell, or a model cell whose PK has no item, gets a new
					// cell item linked to the column and row.
					if (uiCell == null)
					{
						cell = createNewCell(column, row, uiCell);
					}
					else
					{
						cell = (CellEntry) JaloSession.getCurrentSession().getItem(uiCell.getPk());
					}
				}
				catch (final JaloItemNotFoundException e)
				{
					cell = createNewCell(column, row, uiCell);
				}
				saveCell(uiCell, table, column, row, cell);
			}
		}
	}


	/**
	 * Save cell sort configuration.
	 *
	 * @param uiCell
	 * @param column
	 * @param row
	 * @param cell
	 * @throws ConsistencyCheckException
	 * @throws JaloGenericCreationException
	 * @throws JaloAbstractTypeException
	 * @throws JaloItemNotFoundException
	 */
	protected void saveCellSortConfig(final CellEntryModel uiCell, final ColumnEntry column, final RowEntry row,
			final CellEntry cell) throws ConsistencyCheckException, JaloGenericCreationException, JaloAbstractTypeException,
			JaloItemNotFoundException
	{
		final SortConfig colSortConfig = cell.getColumnSortConfig();
		final SortConfig rowSortConfig = cell.getRowSortConfig();
		// A null sort flag counts as false, and the flag is read from the service twice.
		final boolean doSort = (getCellEntryService().getDoSort(uiCell) != null) ? getCellEntryService().getDoSort(uiCell)
				.booleanValue() : false;
		// With sorting off, any live column or row sort config is removed.
		if (!doSort)
		{
			// just remove current sort configs if there are any
			if (colSortConfig != null && colSortConfig.isAlive())
			{
				colSortConfig.remove();
			}
			if (rowSortConfig != null && rowSortConfig.isAlive())
			{
				rowSortConfig.remove();
			}
		}
		else
		{
			// A null vertical flag counts as false. Vertical sorting uses a config on the row axis
			// and horizontal sorting one on the column axis, and the other orientation's config is
			// removed.
			final boolean vertical = (getCellEntryService().getSortVertically(uiCell) != null) ? getCellEntryService()
					.getSortVertically(uiCell).booleanValue() : false;
			final SortConfig sortConfig;
			if (vertical)
			{
				// we need or an existing row sort config ...
				if (rowSortConfig != null && rowSortConfig.isAlive())
				{
					sortConfig = rowSortConfig;
				}
				else
				{
					// ... or a new one
					final Map params = new HashMap();
					params.put("axis", row);
					params.put("cell", cell);
					// A new config is created through the SortConfig type, linked to the axis and
					// the cell.
					sortConfig = (SortConfig) TypeManager.getInstance().getComposedType(GeneratedPrintConstants.TC.SORTCONFIG)
							.newInstance(params);
				}
				if (colSortConfig != null && colSortConfig.isAlive())
				{
					colSortConfig.remove();
				}
			}
			else
			{
				// we need or an existing column sort config ...
				if (colSortConfig != null && colSortConfig.isAlive())
				{
					sortConfig = colSortConfig;
				}
				else
				{
					// ... or a new one
					final Map params = new HashMap();
					params.put("axis", column);
					params.put("cell", cell);
					sortConfig = (SortConfig) TypeManager.getInstance().getComposedType(GeneratedPrintConstants.TC.SORTCONFIG)
							.newInstance(params);
				}
				if (rowSortConfig != null && rowSortConfig.isAlive())
				{
					rowSortConfig.remove();
				}
			}
			// Comparator, raw-value flag, direction and case sensitivity come from the cell
			// service; the priority is written through the generic attribute "axisPOS".
			sortConfig.setComparatorClass(getCellEntryService().getSortComparatorClass(uiCell));
			sortConfig.setSortByRawValue(getCellEntryService().getSortByRawValue(uiCell));
			sortConfig.setAscending(getCellEntryService().getSortAscending(uiCell));
			sortConfig.setCaseSensitive(getCellEntryService().getSortCaseSensitive(uiCell));
			try
			{
				sortConfig.setAttribute("axisPOS", getCellEntryService().getSortPriority(uiCell));
			}
			catch (final JaloBusinessException e)
			{
				throw new JaloSystemException(e);
			}
		}
	}

	private void saveColumn(final ColumnEntryModel uiEntry, final ColumnEntry entry, final TableBlock table)
	{
		// Same lock rule as saveCell: properties are copied only for the table's own axis, and the
		// data is saved unless the column was locked both before and after.
		final boolean wasLocked = entry.isLockedAsPrimitive();
		if (isOwnAxis(getAxisEntryService().getTableModel(uiEntry), uiEntry))
		{
			entry.setTable(table);
			entry.setWidthType(unwrapEnum(uiEntry.getWidthType()));
			entry.setWidth(uiEntry.getWidth());
			entry.setWidthExpression(uiEntry.getWidthExpression());
			entry.setLocked(uiEntry.getLocked());
		}
		final boolean isLocked = entry.isLockedAsPrimitive();
		if (!isLocked || !wasLocked)
		{
			saveAxisData(table, entry, uiEntry);
		}
	}

	/**
	 * Copy all columns.
	 *
	 * @param tableModel
	 * @param table
	 */
	private void saveColumns(final TableBlockModel tableModel, final TableBlock table)
	{
		// Each model column is matched to its item by PK. For a templated table a column with no
		// item is skipped; otherwise a new item is created with the model's PK.
		final List<? extends AxisEntryModel> uiEntries = tableModel.getColumns();
		final List<ColumnEntry> entries = new ArrayList<ColumnEntry>(uiEntries.size());
		for (final AxisEntryModel uiEntry : uiEntries)
		{
			ColumnEntry entry;
			try
			{
				entry = (ColumnEntry) JaloSession.getCurrentSession().getItem(uiEntry.getPk());
			}
			catch (final JaloItemNotFoundException e)
			{
				if (hasTemplate(tableModel))
				{
					continue;
				}
				entry = createNewColumn(table, uiEntry);
			}
			saveColumn((ColumnEntryModel) uiEntry, entry, table);
			entries.add(entry);
		}

		// delete entries that are not in the new list
		for (final ColumnEntry entry : table.getColumns())
		{
			// Items of the table that are missing from the new list are removed; the isAlive check
			// skips items that are already removed.
			if (entry.isAlive() && !entries.contains(entry))
			{
				try
				{
					entry.remove();
				}
				catch (final ConsistencyCheckException e)
				{
					throw new JaloSystemException(e);
				}
			}
		}
		// Only an untemplated table gets the new column list, in the model's order.
		if (!hasTemplate(tableModel))
		{
			table.setColumns(entries);
		}
	}

	@Override
	public void saveData(final AbstractTableDataHolder dataHolder, final List<ParameterDescriptor> pds,
			final Map<String, Object> values)
	{
		// A null holder is ignored, and null values clear the stored parameters.
		if (dataHolder == null)
		{
			return;
		}
		if (values == null)
		{
			dataHolder.setParameterValues(Collections.EMPTY_MAP);
		}
		else
		{
			final Map<ParameterDescriptor, Object> res = new HashMap<ParameterDescriptor, Object>();
			// Only qualifiers that have a descriptor are kept, null values are skipped, and each
			// result key is the descriptor itself. Example: descriptors for limit and category
			// with values {limit:5, category:model, extra:x} store {limit:5, category:item}.
			for (final ParameterDescriptor pd : pds)
			{
				Object value = values.get(pd.getQualifier());
				if (value != null)
				{
					// Typed objects and models become their source items, and collections are
					// converted element by element; other values stay as they are.
					if (value instanceof TypedObject)
					{
						value = getModelService().getSource(((TypedObject) value).getObject());
					}
					else if (value instanceof ItemModel)
					{
						value = getModelService().getSource(value);
					}
					else if (value instanceof Collection)
					{
						final List<Object> newValue = new ArrayList<Object>();
						for (final Object o : (Collection) value)
						{
							if (o instanceof TypedObject)
							{
								newValue.add(getModelService().getSource(((TypedObject) o).getObject()));
							}
							else if (o instanceof ItemModel)
							{
								newValue.add(getModelService().getSource(o));
							}
							else
							{
								newValue.add(o);
							}
						}
						value = newValue;
					}
					res.put(pd, value);
				}
			}
			dataHolder.setParameterValues(res);
		}
	}

	private void saveRow(final RowEntryModel uiEntry, final RowEntry entry, final TableBlock table)
	{
		// Same lock and own-axis rules as saveColumn, copying height, maximum height, auto-grow
		// and the lock.
		final boolean wasLocked = entry.isLockedAsPrimitive();
		if (isOwnAxis(getAxisEntryService().getTableModel(uiEntry), uiEntry))
		{
			entry.setTable(table);
			entry.setHeight(uiEntry.getHeight());
			entry.setMaxHeight(uiEntry.getMaxHeight());
			entry.setAutoGrow(uiEntry.getAutoGrow());
			entry.setLocked(uiEntry.getLocked());
		}
		final boolean isLocked = entry.isLockedAsPrimitive();
		if (!isLocked || !wasLocked)
		{
			saveAxisData(table, entry, uiEntry);
		}
	}

	/**
	 * Copy all rows.
	 *
	 * @param tableModel
	 * @param table
	 */
	private void saveRows(final TableBlockModel tableModel, final TableBlock table)
	{
		// Same matching, creation and removal as saveColumns, applied to rows.
		final List<? extends AxisEntryModel> uiEntries = tableModel.getRows();
		final List<RowEntry> entries = new ArrayList<RowEntry>(uiEntries.size());
		for (final AxisEntryModel uiEntry : uiEntries)
		{
			RowEntry entry = null;
			try
			{
				entry = (RowEntry) JaloSession.getCurrentSession().getItem(uiEntry.getPk());
			}
			catch (final JaloItemNotFoundException e)
			{
				if (hasTemplate(tableModel))
				{
					continue;
				}
				entry = createNewRow(table, uiEntry);
			}
			saveRow((RowEntryModel) uiEntry, entry, table);
			entries.add(entry);
		}

		// delete entries that are not in the new list
		for (final RowEntry entry : table.getRows())
		{
			if (entry.isAlive() && !entries.contains(entry))
			{
				try
				{
					entry.remove();
				}
				catch (final ConsistencyCheckException e)
				{
					throw new JaloSystemException(e);
				}
			}
		}
		if (!hasTemplate(tableModel))
		{
			table.setRows(entries);
		}
	}

	@Override
	public void saveTable(final TableBlockModel uiTable)
	{
		// The write check uses the table's base type and the wrapped model; when it passes, the
		// table model is saved and then all other pending models.
		if (getUiAccessRightService().isWritable(getTypeService().getBaseType(uiTable.getItemtype()),
				getTypeService().wrapItem(uiTable)))
		{
			getModelService().save(uiTable);
			getModelService().saveAll();
		}
		else
		{
			final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
			UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
		}
		// Models are detached whether or not the save was allowed.
		getModelService().detachAll();
	}


	@Override
	public void saveTableWithoutTemplate(final TableBlockModel tableModel)
	{
		// When the lookup gives no item, a new table item is created with the model's PK, code,
		// template flag and template item.
		TableBlock table = (TableBlock) JaloSession.getCurrentSession().getItem(tableModel.getPk());
		if (table == null)
		{
			final Map<String, Object> params = new HashMap<String, Object>();
			params.put(Item.PK, tableModel.getPk());
			params.put("code", tableModel.getCode());
			params.put("isTemplate", tableModel.getIsTemplate());
			final TableBlock tableTemplate = (tableModel.getTableTemplate() != null) ? (TableBlock) JaloSession
					.getCurrentSession().getItem(tableModel.getTableTemplate().getPk()) : null;
			params.put("tableTemplate", tableTemplate);

			table = PrintManager.getInstance().createTableBlock(params);
		}

		//Set table name localized values
		final SessionContext ctx = JaloSession.getCurrentSession().createSessionContext();
		// For each available language, the context language is set and the model's name for the
		// matching locale is written.
		for (final LanguageModel lang : getSystemService().getAvailableLanguages())
		{
			ctx.setLanguage((Language) getModelService().getSource(lang));
			final Locale locale = commonI18NService.getLocaleForLanguage(lang);
			table.setName(ctx, tableModel.getName(locale));
		}

		// Columns and rows go first because saveCells looks up their items by PK and links new
		// cells to them.
		saveColumns(tableModel, table);
		saveRows(tableModel, table);
		saveCells(tableModel, table);

		// Read after the axes and cells are saved but before the lock flag is copied.
		final boolean wasLocked = table.isLockedAsPrimitive();

		final TableBlock tableTemplate = tableModel.getTableTemplate() == null ? null : (TableBlock) JaloSession
				.getCurrentSession().getItem(tableModel.getTableTemplate().getPk());
		// A table marked as a template gets no template of its own; a null flag counts as false.
		table.setTableTemplate(Boolean.TRUE.equals(tableModel.getIsTemplate()) ? null : tableTemplate);


		// Checked against the model's template, not the item's; only an untemplated table takes
		// the model's width, style, template flag and header and footer counts.
		if (!hasTemplate(tableModel))
		{
			table.setWidth(tableModel.getWidth());
			table.setWidthType(unwrapEnum(tableModel.getWidthType()));
			table.setTableStyle(unwrapTableStyle(tableModel.getTableStyle()));
			table.setIsTemplate(tableModel.getIsTemplate());
			table.setHeaderRowCount(tableModel.getHeaderRowCount());
			table.setFooterRowCount(tableModel.getFooterRowCount());
		}
		table.setLocked(tableModel.getLocked());
		final boolean isLocked = table.isLockedAsPrimitive();
		// As with cells and axes, table data is skipped only when the table was locked both before
		// and after.
		if (!isLocked || !wasLocked)
		{
			saveTableData(table, tableModel);
		}
	}

	@Override
	public void saveTableAs(final TableBlockModel uiTable)
	{
		// The copy gets a free code of the form base "(n)".
		saveTableAs(uiTable, generateNewContentBlockCode(uiTable.getCode()));
	}

	public void saveTableAs(final TableBlockModel uiTable, final String newCode)
	{
		TableBlock oldTable = null;
		try
		{
			// The existing item is looked up before the model is marked as new, so its catalog
			// version and categories can be copied afterwards.
			oldTable = (TableBlock) JaloSession.getCurrentSession().getItem(uiTable.getPk());
		}
		catch (final JaloItemNotFoundException ignore)
		{
			// no existing table to copy catalog version and categories from
		}

		setTableAsNew(uiTable);
		uiTable.setCode(newCode);
		saveTable(uiTable);

		// The saved table is looked up by the model's PK; it takes the old table's catalog version
		// only when the old one had one, and always its categories.
		if (oldTable != null)
		{
			try
			{
				final TableBlock newTable = (TableBlock) JaloSession.getCurrentSession().getItem(uiTable.getPk());
				if (oldTable.getCatalogVersion() != null)
				{
					newTable.setCatalogVersion(oldTable.getCatalogVersion());
				}
				newTable.setCategories(oldTable.getCategories());
			}
			catch (final JaloItemNotFoundException e)
			{
				LOG.error("Table with code " + uiTable.getCode() + " not found");
			}
		}
	}


	/**
	 * Save the global table parameter values.
	 *
	 * @param table
	 * @param uiTable
	 */
	private void saveTableData(final TableBlock table, final TableBlockModel uiTable)
	{
		// Parameters are read through getDataParams, which takes the template into account.
		final Map<String, Object> params = unwrapDataParameters(getDataParams(uiTable));

		TableDataHolder ownDataHolder = PrintTools.getDataHolder(table);
		final TableBlock template = table.getTableTemplate();
		// Same holder rule as saveAxisData: with a template, a holder is created only when the
		// parameter values differ from the template's.
		if (template != null)
		{
			if (ownDataHolder == null)
			{
				// no data holder for this table, but it has a template - get the data from the template
				final TableDataHolder dataHolder = PrintTools.getDataHolder(template);
				final Map<String, Object> dataHolderParams = (dataHolder != null) ? dataHolder.getParameterValues() : null;
				if (!compareParameterValues(dataHolderParams, params))
				{
					// data differs from the template, create an own data holder
					ownDataHolder = PrintTools.createDataHolder(table);
				}
			}
		}
		else
		{
			if (ownDataHolder == null)
			{
				ownDataHolder = PrintTools.createDataHolder(table);
			}
		}

		if (ownDataHolder != null)
		{
			// Only GLOBAL-scope descriptors from the table's providers and resolvers are kept.
			saveData(ownDataHolder, collectGlobalDataParams(uiTable), params);
		}
	}


	@Override
	public ListSearchResult searchAttributes(final List<AttributeDescriptorModel> elements, final String searchTerm,
			final List criterions, final Collection permittedTypes)
	{
		// The term is trimmed and lower-cased; an empty term matches every element, because every
		// string contains "".
		final String searchTermLow = searchTerm.trim().toLowerCase();
		final List<AttributeDescriptorModel> filtered = new ArrayList<AttributeDescriptorModel>();
		for (final AttributeDescriptorModel ad : elements)
		{
			if (filterAttributeDescriptor(ad, searchTermLow))
			{
				filtered.add(ad);
			}
		}
		return new ListSearchResult(filtered, Collections.EMPTY_LIST);
	}


	@Override
	public ListSearchResult searchClassAttributes(final List<ClassAttributeAssignmentModel> elements, final String searchTerm,
			final List criterions, final Collection permittedTypes)
	{
		// Same matching as searchAttributes, on the classification attribute's code and name.
		final String searchTermLow = searchTerm.trim().toLowerCase();
		final List<ClassAttributeAssignmentModel> filtered = new ArrayList<ClassAttributeAssignmentModel>();
		for (final ClassAttributeAssignmentModel ca : elements)
		{
			if (filterClassAttribute(ca, searchTermLow))
			{
				filtered.add(ca);
			}
		}
		return new ListSearchResult(filtered, Collections.EMPTY_LIST);
	}


	/**
	 * Sets the creation time to now.
	 *
	 * @param item
	 */
	protected void setAsNew(final ItemModel item)
	{
		// Only the creation time changes; the PK and the other values stay as they are.
		item.setCreationtime(new Date());
	}

	public void setAxisEntryService(final AxisEntryService axisEntryService)
	{
		this.axisEntryService = axisEntryService;
	}

	public void setCellEntryService(final CellEntryService cellEntryService)
	{
		this.cellEntryService = cellEntryService;
	}


	@Override
	public void setDataParams(final TableBlockModel tableModel, final Map<String, Object> params)
	{
		// No item means nothing is stored. Unlike saveTableData, a missing table holder is always
		// created, with no comparison against a template.
		final TableBlock table = (TableBlock) getModelService().getSource(tableModel);
		if (table != null)
		{
			TableDataHolder dataHolder = PrintTools.getDataHolder(table);
			if (dataHolder == null)
			{
				dataHolder = PrintTools.createDataHolder(table);
			}
			saveData(dataHolder, collectGlobalDataParams(tableModel), params);
		}
	}

	@Autowired
	public void setSystemService(final SystemService systemService)
	{
		this.systemService = systemService;
	}


	@Autowired
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}


	@Required
	public void setUiAccessRightService(final UIAccessRightService uiAccessRightService)
	{
		this.uiAccessRightService = uiAccessRightService;
	}

	@Required
	public void setModelHelper(final ModelHelper modelHelper)
	{
		this.modelHelper = modelHelper;
	}

	/**
	 * Sets a table as new with all its rows, columns and cells. Used for the 'Save as' action.
	 *
	 * @param uiTable
	 */
	protected void setTableAsNew(final TableBlockModel uiTable)
	{
		// The table is always marked new; its rows, columns and cells only when it has no
		// template.
		setAsNew(uiTable);

		if (hasTemplate(uiTable))
		{
			return;
		}

		// The columns are marked during the first row only. Example: 2 rows and 3 columns mark 2
		// rows, 3 columns and 6 cells; with no rows, no column is marked.
		boolean firstRow = true;
		for (final RowEntryModel uiRow : uiTable.getRows())
		{
			setAsNew(uiRow);

			for (final ColumnEntryModel uiColumn : uiTable.getColumns())
			{
				if (firstRow)
				{
					// NOTE: only for the first row the columns need to initialized
					setAsNew(uiColumn);
				}
				final CellEntryModel uiCell = getCell(uiColumn, uiRow);
				setAsNew(uiCell);
			}
			firstRow = false;
		}
	}


	protected CellStyle unwrapCellStyle(final CellStyleModel uiStyle)
	{
		// Null for a null model or one whose item cannot be found.
		if (uiStyle == null)
		{
			return null;
		}
		try
		{
			return (CellStyle) getModelService().getSource(uiStyle);
		}
		catch (final JaloItemNotFoundException e)
		{
			return null;
		}
	}


	@Override
	public Map<String, Object> unwrapDataParameters(final Map<String, Object> wrappedParams)
	{
		// A null map gives null; otherwise a new map holds the same keys with each value converted
		// by unwrapParameter.
		if (wrappedParams == null)
		{
			return null;
		}
		final Map<String, Object> unwrapped = new HashMap<String, Object>(wrappedParams.size());
		for (final Map.Entry<String, Object> entry : wrappedParams.entrySet())
		{
			unwrapped.put(entry.getKey(), unwrapParameter(entry.getValue()));
		}
		return unwrapped;
	}

	protected EnumerationValue unwrapEnum(final HybrisEnumValue uiEnum)
	{
		// Looks the Jalo value up by the model's type and code; null when there is none.
		if (uiEnum == null)
		{
			return null;
		}
		try
		{
			return EnumerationManager.getInstance().getEnumerationValue(uiEnum.getType(), uiEnum.getCode());
		}
		catch (final JaloItemNotFoundException e)
		{
			return null;
		}
	}


	protected Object unwrapParameter(final Object param)
	{
		// Models become their source items, and collections are converted element by element,
		// including nested collections.
		if (param == null)
		{
			return null;
		}
		else if (param instanceof ItemModel)
		{
			return getModelService().getSource(param);
		}
		else if (param instanceof Collection)
		{
			return unwrapParameterCollection((Collection) param);
		}
		else
		{
			return param;
		}
	}

	protected Collection unwrapParameterCollection(final Collection paramCol)
	{
		if (paramCol == null)
		{
			return null;
		}
		final List unwrappedCol = new ArrayList(paramCol.size());
		for (final Object param : paramCol)
		{
			final Object unwrapped = unwrapParameter(param);
			// Null results are dropped. Example: [model, null, "x"] becomes [item, "x"].
			if (unwrapped != null)
			{
				unwrappedCol.add(unwrapped);
			}
		}
		return unwrappedCol;
	}


	protected TableStyle unwrapTableStyle(final TableStyleModel uiStyle)
	{
		// Null for a null model or one whose item cannot be found.
		if (uiStyle == null)
		{
			return null;
		}
		try
		{
			return (TableStyle) getModelService().getSource(uiStyle);
		}
		catch (final JaloItemNotFoundException e)
		{
			return null;
		}
	}


	protected CellEntryModel wrapCell(final ColumnEntryModel uiColumn, final RowEntryModel uiRow, final CellEntry cell,
			final TableBlock table)
	{
		// The cell model is linked to the given column and row models and given the model of the
		// cell's style.
		final CellEntryModel cellModel = (CellEntryModel) getModelService().get(cell);
		cellModel.setColumn(uiColumn);
		cellModel.setRow(uiRow);
		cellModel.setCellStyle(wrapCellStyle(cell.getCellStyle()));
		return cellModel;
	}

	/**
	 * Wrap all cells.
	 *
	 * @param uiTable
	 * @param table
	 */
	protected void wrapCells(final TableBlockModel uiTable, final TableBlock table)
	{
		final List<ColumnEntryModel> uiColumns = uiTable.getColumns();
		final List<RowEntryModel> uiRows = uiTable.getRows();

		for (final ColumnEntryModel uiColumn : uiColumns)
		{
			ColumnEntry column;
			try
			{
				// A column or row with no item is treated as null, and every pair it is in gets a
				// newly created and saved cell.
				column = (ColumnEntry) JaloSession.getCurrentSession().getItem(uiColumn.getPk());
			}
			catch (final JaloItemNotFoundException e)
			{
				column = null;
			}
			for (final RowEntryModel uiRow : uiRows)
			{
				RowEntry row;
				try
				{
					row = (RowEntry) JaloSession.getCurrentSession().getItem(uiRow.getPk());
				}
				catch (final JaloItemNotFoundException e)
				{
					row = null;
				}

				CellEntryModel uiCell = null;
				if ((column != null) && (row != null))
				{
					final CellEntry cell = TableBlock.getCellEntry(column, row);
					if (cell != null)
					{
						uiCell = wrapCell(uiColumn, uiRow, cell, table);
					}
				}
				if (uiCell == null)
				{
					uiCell = createCell(uiTable, uiColumn, uiRow);
				}
				// Each pair adds one cell to the table model, so a 3 by 2 table gets 6 additions.
				addCell(uiTable, uiCell);
			}
		}
	}

	protected CellStyleModel wrapCellStyle(final CellStyle style)
	{
		// Null in, null out.
		if (style == null)
		{
			return null;
		}
		final CellStyleModel ret = (CellStyleModel) getModelService().get(style);
		return ret;
	}

	protected List<CellStyleModel> wrapCellStyles(final Collection<CellStyle> cellStyles)
	{
		// The models keep the styles' iteration order.
		final List<CellStyleModel> uiCellStyles = new ArrayList<CellStyleModel>(cellStyles.size());
		for (final CellStyle cs : cellStyles)
		{
			uiCellStyles.add(wrapCellStyle(cs));
		}
		return uiCellStyles;
	}

	/**
	 * Wrap the given {@link ColumnEntry} jalo into its {@link ColumnEntryModel} and assign it to the given table model.
	 *
	 * @param uiTable
	 * @param column
	 * @param table
	 * @return the wrapped column
	 */
	protected ColumnEntryModel wrapColumn(final TableBlockModel uiTable, final ColumnEntry column, final TableBlock table)
	{
		// The column model is pointed at the given table model.
		final ColumnEntryModel columnModel = (ColumnEntryModel) getModelService().get(column);
		columnModel.setTable(uiTable);
		return columnModel;
	}

	protected List<ColumnEntryModel> wrapColumns(final TableBlockModel uiTable, final List<ColumnEntry> columns,
			final TableBlock table)
	{
		// A null or empty list gives a new, modifiable empty list.
		if (columns == null || columns.isEmpty())
		{
			return new LinkedList<ColumnEntryModel>();
		}
		else
		{
			final List<ColumnEntryModel> ret = new ArrayList<ColumnEntryModel>(columns.size());
			for (final ColumnEntry c : columns)
			{
				ret.add(wrapColumn(uiTable, c, table));
			}
			return ret;
		}
	}


	@Override
	public Map<String, Object> wrapDataParameters(final Map<String, Object> params)
	{
		if (params == null)
		{
			return null;
		}
		final Map<String, Object> wrapped = new HashMap<String, Object>(params.size());
		for (final Map.Entry<String, Object> entry : params.entrySet())
		{
			wrapped.put(entry.getKey(), wrapParameter(entry.getValue()));
		}
		return wrapped;
	}

	protected List<HybrisEnumValue> wrapEnums(final List<EnumerationValue> wTypes)
	{
		// Each enumeration value is turned into its model, in list order.
		final List<HybrisEnumValue> uiWTypes = new ArrayList<HybrisEnumValue>(wTypes.size());
		for (final EnumerationValue wt : wTypes)
		{
			uiWTypes.add((HybrisEnumValue) getModelService().get(wt));
		}
		return uiWTypes;
	}

	public Map<String, Object> wrapLocMap(final Map<Language, ? extends Object> locMap)
	{
		// Every available language gets a key, its lower-cased ISO code, with a null value, in the
		// service's order; only those keys are then filled. Example: available [en, de] with
		// {EN:"Hi", fr:"Salut"} gives {en:"Hi", de:null}.
		final List<LanguageModel> langs = getSystemService().getAvailableLanguages();
		final Map<String, Object> ret = new LinkedHashMap<String, Object>(langs.size());
		for (final LanguageModel l : langs)
		{
			ret.put(l.getIsocode().toLowerCase(), null);
		}

		if (locMap != null)
		{
			for (final Map.Entry<Language, ? extends Object> entry : locMap.entrySet())
			{
				final String iso = entry.getKey().getIsoCode().toLowerCase();
				if (ret.containsKey(iso))
				{
					ret.put(iso, entry.getValue());
				}
			}
			return ret;
		}
		else
		{
			// no localized values given, all languages map to null
			return ret;
		}
	}


	protected Object wrapParameter(final Object param)
	{
		// Jalo items become models, and collections are converted element by element; other values
		// stay as they are.
		if (param == null)
		{
			return null;
		}
		else if (param instanceof Item)
		{
			return getModelService().get(param);
		}
		else if (param instanceof Collection)
		{
			return wrapParameterCollection((Collection) param);
		}
		else
		{
			return param;
		}
	}

	protected Collection wrapParameterCollection(final Collection paramCol)
	{
		if (paramCol == null)
		{
			return null;
		}
		final List wrappedCol = new ArrayList(paramCol.size());
		for (final Object param : paramCol)
		{
			// Null results are dropped, so the result can be shorter than the input.
			final Object wrapped = wrapParameter(param);
			if (wrapped != null)
			{
				wrappedCol.add(wrapped);
			}
		}
		return wrappedCol;
	}


	/**
	 * Wrap the given {@link RowEntry} jalo into its {@link RowEntryModel} and assign it to the given table model.
	 *
	 * @param uiTable
	 * @param row
	 * @param table
	 * @return the wrapped row
	 */
	protected RowEntryModel wrapRow(final TableBlockModel uiTable, final RowEntry row, final TableBlock table)
	{
		// The row model is pointed at the given table model.
		final RowEntryModel rowModel = (RowEntryModel) getModelService().get(row);
		rowModel.setTable(uiTable);
		return rowModel;
	}

	protected List<RowEntryModel> wrapRows(final TableBlockModel uiTable, final List<RowEntry> rows, final TableBlock table)
	{
		// A null or empty list gives a new, modifiable empty list.
		if (rows == null || rows.isEmpty())
		{
			return new LinkedList<RowEntryModel>();
		}
		else
		{
			final List<RowEntryModel> ret = new ArrayList<RowEntryModel>(rows.size());
			for (final RowEntry r : rows)
			{
				ret.add(wrapRow(uiTable, r, table));
			}
			return ret;
		}
	}


	/**
	 * Wrap the given table jalo into its model.
	 *
	 * @param table
	 * @return wrapped table model
	 */
	public TableBlockModel wrapTable(final TableBlock table)
	{
		// The model service's model for the table item.
		return (TableBlockModel) getModelService().get(table);
	}

	protected TableStyleModel wrapTableStyle(final TableStyle style)
	{
		// Null in, null out.
		if (style == null)
		{
			return null;
		}
		final TableStyleModel ret = (TableStyleModel) getModelService().get(style);
		return ret;
	}

	protected List<TableStyleModel> wrapTableStyles(final Collection<TableStyle> tableStyles)
	{
		// The models keep the styles' iteration order.
		final List<TableStyleModel> uiTableStyles = new ArrayList<TableStyleModel>(tableStyles.size());
		for (final TableStyle cs : tableStyles)
		{
			uiTableStyles.add(wrapTableStyle(cs));
		}
		return uiTableStyles;
	}

	protected TableBlockModel getTableOrTemplate(final TableBlockModel table)
	{
		// Only one level is followed: a template's own template is not looked at, and a null table
		// gives null.
		TableBlockModel ret = table;
		if (table != null)
		{
			if (table.getTableTemplate() != null)
			{
				ret = table.getTableTemplate();
			}
		}
		return ret;
	}

	@Required
	public void setCommonI18NService(final CommonI18NService commonI18NService)
	{
		this.commonI18NService = commonI18NService;
	}
}
