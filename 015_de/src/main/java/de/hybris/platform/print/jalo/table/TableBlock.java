package de.hybris.platform.print.jalo.table;

import de.hybris.platform.catalog.jalo.CatalogVersion;
import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.jalo.CellStyle;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.util.PrintTools;
import de.hybris.platform.print.util.ValuePostProcessingService;
import de.hybris.platform.print.util.expression.ExpressionContext;
import de.hybris.platform.print.util.expression.ExpressionEvaluationException;
import de.hybris.platform.print.util.expression.ExpressionEvaluator;
import de.hybris.platform.print.util.table.AxisDataProvider;
import de.hybris.platform.print.util.table.CellDataResolver;
import de.hybris.platform.print.util.table.DataResolverException;
import de.hybris.platform.print.util.table.PrintTable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class TableBlock extends GeneratedTableBlock
{

	private static final Logger LOG = Logger.getLogger(TableBlock.class.getName());

	/**
	 * Session attribute to collect values for expression evaluation. Use getSession().getAttribute and setAttribute to
	 * work with it. The key is the name of the parameter, the value is the parameter's value.
	 */
	public static final String TABLE_INIT_PARAMETERS = "TABLE_INIT_PARAMETERS";

	/**
	 * transient attribute to store the computed table.
	 */
	private static final String COMPUTED_TABLE = "computedTable";


	@Override
	public void remove(final SessionContext ctx) throws ConsistencyCheckException
	{
		// Removal is refused while any other table references this one as its template.
		if (isUsedAsTemplate())
		{
			throw new ConsistencyCheckException("Can't remove this table. It is used as template by other tables.", 0);
		}
		else
		{
			super.remove(ctx);
		}
	}

	@Override
	public void setCatalogVersion(final SessionContext ctx, final CatalogVersion catalogVersion)
	{

		// The catalog version is copied to every row, column and cell that is still alive; removed
		// children are skipped.
		super.setCatalogVersion(ctx, catalogVersion);
		// we set the catalogversion to all children elements.
		for (final RowEntry row : getRows(ctx))
		{
			if (row.isAlive())
			{
				row.setCatalogVersion(ctx, catalogVersion);
			}
		}
		for (final ColumnEntry col : getColumns(ctx))
		{
			if (col.isAlive())
			{
				col.setCatalogVersion(ctx, catalogVersion);
			}
		}
		for (final CellEntry cell : getCells(ctx))
		{
			if (cell.isAlive())
			{
				cell.setCatalogVersion(ctx, catalogVersion);
			}
		}
	}

	@Override
	public void setIsTemplate(final SessionContext ctx, final Boolean isTemplate)
	{
		// A null argument counts as false. A template still in use cannot lose the template flag,
		// and a table that has a template cannot become one. Both checks apply only when the flag
		// actually changes.
		if ((isTemplate == null || !isTemplate.booleanValue()) && isIsTemplateAsPrimitive() && isUsedAsTemplate())
		{
			// available template in use => decline
			throw new JaloSystemException("Can't set this table as not a template. It is used as template by other tables.");
		}
		else if (isTemplate != null && isTemplate.booleanValue() && !isIsTemplateAsPrimitive() && getTableTemplate() != null)
		{
			// we have a template => decline
			throw new JaloSystemException("Can't set this table as template. It has a template.");
		}
		super.setIsTemplate(ctx, isTemplate);
	}

	public boolean isUsedAsTemplate()
	{
		// Counts the tables whose tableTemplate points to this table; any count above zero means
		// it is in use.
		final String query = new StringBuilder().append("SELECT count({table1:").append(Item.PK).append("}) ").append("FROM {")
				.append(GeneratedPrintConstants.TC.TABLEBLOCK).append(" AS table1 JOIN ")
				.append(GeneratedPrintConstants.TC.TABLEBLOCK).append(" AS table2 ").append("ON {table2:")
				.append("tableTemplate").append("} = {table1:").append(Item.PK).append("} ").append("} ")
				.append("WHERE {table1:").append(Item.PK).append("} = ?t").toString();
		final List result = getSession().getFlexibleSearch()
				.search(query, Collections.singletonMap("t", this), Collections.singletonList(Integer.class), true, true, 0, 1)
				.getResult();
		if (!result.isEmpty())
		{
			final Integer count = (Integer) result.get(0);
			if (count.intValue() > 0)
			{
				return true;
			}
		}
		return false;
	}

	@SuppressWarnings("unchecked")
	@Override
	public Collection<TableBlock> getAllTableTemplates(final SessionContext ctx)
	{
		return PrintManager.getInstance().getAllTableTemplates();
	}

	/**
	 * The template, when set, takes the place of this table entirely; columns and rows are never
	 * merged with its own.
	 */
	public TableBlock getTableOrTemplate()
	{
		final TableBlock template = getTableTemplate();
		return template == null ? this : template;
	}

	public List<ColumnEntry> getColumnsConsideringTemplate()
	{
		return getTableOrTemplate().getColumns();
	}

	public List<RowEntry> getRowsConsideringTemplate()
	{
		return getTableOrTemplate().getRows();
	}

	/**
	 * When locked to a template, only the template's holder is used, even if that holder is null.
	 * When unlocked, this table's own holder wins and the template's is only a fallback.
	 */
	public TableDataHolder getDataHolderConsideringTemplate()
	{
		final TableBlock template = getTableTemplate();
		if (template != null && isLockedAsPrimitive())
		{
			return PrintTools.getDataHolder(template);
		}
		else
		{
			TableDataHolder dataHolder = PrintTools.getDataHolder(this);
			if (dataHolder == null && template != null)
			{
				dataHolder = PrintTools.getDataHolder(template);
			}
			return dataHolder;
		}
	}

	/**
	 * Returns all global parameter values of the table with its data holder and its session values. If the same key exists in
	 * table's data holder and in session the session's value is taken.
	 * 
	 * @return global parameters
	 */
	public Map<String, Object> getGlobalParameterValues()
	{
		// Session values override the data holder's values for equal keys. The result may be null
		// when neither source has values.
		final TableDataHolder tableDataHolder = getDataHolderConsideringTemplate();
		Map<String, Object> values = tableDataHolder != null ? tableDataHolder.getParameterValues() : null;
		@SuppressWarnings("unchecked")
		final Map<String, Object> sessionValues = (Map<String, Object>) getSession().getAttribute(TableBlock.TABLE_INIT_PARAMETERS);
		if (sessionValues != null && !sessionValues.isEmpty())
		{
			if (values == null)
			{
				values = new HashMap<String, Object>(sessionValues.size());
			}
			else
			{
				// Copies the values so that the session overrides do not write into the data
				// holder's map.
				values = new HashMap<String, Object>(values);
			}
			for (final Map.Entry<String, Object> entry : sessionValues.entrySet())
			{
				values.put(entry.getKey(), entry.getValue());
			}
			return values;
		}
		else
		{
			// Without session values, the data holder's map itself is returned, or null.
			return values;
		}
	}


	/**
	 * Same lock and fallback rules as for the table holder, but the axis's own lock flag decides.
	 */
	public AxisDataHolder getDataHolderConsideringTemplate(final AxisEntry axis)
	{
		final TableBlock template = getTableTemplate();
		if (template != null && axis.isLockedAsPrimitive())
		{
			return PrintTools.getDataHolder(template, axis);
		}
		else
		{
			AxisDataHolder dataHolder = PrintTools.getDataHolder(this, axis);
			if (dataHolder == null && template != null)
			{
				dataHolder = PrintTools.getDataHolder(template, axis);
			}
			return dataHolder;
		}
	}

	/**
	 * Same lock and fallback rules as for the table holder, but the cell's own lock flag decides.
	 */
	public CellDataHolder getDataHolderConsideringTemplate(final CellEntry cell)
	{
		final TableBlock template = getTableTemplate();
		if (template != null && cell.isLockedAsPrimitive())
		{
			return PrintTools.getDataHolder(template, cell);
		}
		else
		{
			CellDataHolder dataHolder = PrintTools.getDataHolder(this, cell);
			if (dataHolder == null && template != null)
			{
				dataHolder = PrintTools.getDataHolder(template, cell);
			}
			return dataHolder;
		}
	}

	/**
	 * Uses the current session. Returns the first match only, or null when no cell joins this row
	 * and this column.
	 */
	public static CellEntry getCellEntry(final ColumnEntry column, final RowEntry row)
	{
		final Map values = new HashMap(2);
		values.put("row", row);
		values.put("column", column);
		final List result = JaloSession
				.getCurrentSession()
				.getFlexibleSearch()
				.search(
						new StringBuilder().append("SELECT {").append(Item.PK).append("} FROM {")
								.append(GeneratedPrintConstants.TC.CELLENTRY).append(" AS cell}").append(" WHERE {cell:")
								.append("row").append("} = ?row AND {cell:").append("column").append("} = ?column")
								.toString(), values, Item.class).getResult();
		if (!result.isEmpty())
		{
			return (CellEntry) result.iterator().next();
		}
		else
		{
			return null;
		}
	}

	@SuppressWarnings(
	{ "unused", "boxing" })
	public String renderHTML()
	{
		return renderHTML(JaloSession.getCurrentSession().getSessionContext());
	}

	public String renderHTML(final SessionContext ctx)
	{
		// get instance of the print manager, get the renderer, render the
		// table.
		return (String) PrintManager.getInstance().getTableToHTMLRenderer().render(computePrintTable());
	}

	@SuppressWarnings(
	{ "boxing", "unused" })
	public String renderInDesign()
	{
		return renderInDesign(JaloSession.getCurrentSession().getSessionContext());
	}

	public String renderInDesign(final SessionContext ctx)
	{
		return (String) PrintManager.getInstance().getTableToTaggedTextRenderer().render(computePrintTable());
	}

	/**
	 * Computes the {@link PrintTable} but w/o rendering, e.g. values, and stores it as transient object.
	 * 
	 * @return the computed table
	 */
	public PrintTable computePrintTable()
	{
		// Every call rebuilds the table and replaces the cached copy. getCachedPrintTable returns
		// null until this has run once.
		final PrintTable computed = PrintManager.getInstance().getTableBuilder().buildTable(this);
		setTransientObject(TableBlock.COMPUTED_TABLE, computed);
		return computed;
	}

	public PrintTable getCachedPrintTable()
	{
		return (PrintTable) getTransientObject(TableBlock.COMPUTED_TABLE);
	}

	/**
	 * returns the raw value of a cell by resolving it or, if no resolver is available, the cell's text.
	 * 
	 * @param cell
	 *           the cell to retrieve the raw (unprocessed) value for.
	 * @return the raw value of the cell.
	 * @throws DataResolverException
	 *            if resolving the value fails
	 */
	public Object computeCellRawValue(final CellEntry cell, final Object rowData, final Object columnData)
			throws DataResolverException
	{
		// compute a value, using the matrix computing, if needed.
		final CellDataHolder dataHolder = getDataHolderConsideringTemplate(cell);
		// A resolver is built only when a data holder exists. Without one, the cell's static text
		// is returned unresolved.
		final CellDataResolver dataResolver = dataHolder != null ? PrintTools.instantiateCellDataResolver(
				dataHolder.getTable(), dataHolder.getCell(), dataHolder.getDataResolverClass(), getGlobalParameterValues(),
				dataHolder.getParameterValues()) : null;
		if (dataResolver != null)
		{
			final Object rawValue = dataResolver.resolve(rowData, columnData);
			return PrintTools.adjustRawValue(rawValue);
		}
		else
		{
			return cell.getCellText();
		}
	}

	/**
	 * computes the finallized value of the cell, using the raw value as input and post-processing if required.
	 * 
	 * @param initialContext
	 *           the expression context, created from the outside conditions like Axis and Value
	 * @param cell
	 *           the cell to compute.
	 * @return the post-processed value of the cell.
	 */
	public final String computeCellValue(final CellEntry cell, final Object rawValue, final Object rowData, final int rowDataIndex,
			final int rowDataCount, final Object columnData, final int colDataIndex, final int colDataCount,
			final ExpressionContext initialContext)
	{
		// setup the context with general infos.
		PrintTools.addCellInfoToContext(initialContext, this, cell, rowData, rowDataIndex, rowDataCount, columnData, colDataIndex,
				colDataCount);

		// apply post processing if required
		final ValuePostProcessingService valuePostProcessor = (ValuePostProcessingService) Registry.getApplicationContext().getBean(
				"ValuePostProcessingService");
		// The caller's context is changed in place: cell and axis info are added before
		// post-processing.
		return valuePostProcessor.process(cell.getPostProcessingExpression(), rawValue, null, initialContext);
	}

	/**
	 * Retrievie the cell style for the cell in context of the row data, the column data and the value. It is expected the
	 * initial context is already there, but the table and cell infos are not added yet.
	 * 
	 * @param initialContext
	 *           the expression context, created from the outside conditions like Axis and Value
	 * @param cell
	 *           the cell to compute.
	 * @return the CellStyle object or null.
	 */
	public CellStyle computeCellStyle(final CellEntry cell, final RowEntry row, final Object rowData, final int rowDataIndex,
			final int rowDataCount, final ColumnEntry column, final Object columnData, final int colDataIndex,
			final int colDataCount, final ExpressionContext initialContext)
	{
		// A blank expression falls back to the configured style. Otherwise a CellStyle result is
		// used as is, a String result is looked up by name in the global style container, and any
		// other result gives null.
		final String exp = cell.getCellStyleExpression();
		if (StringUtils.isNotBlank(exp))
		{
			// evaluate expression and retrieve the cell style.
			final ExpressionEvaluator ev = PrintManager.getInstance().getExpressionEvaluator();

			try
			{

				// The local session context is set before the values are computed so they use the
				// current language. The finally block always unsets it, even when computing or
				// evaluating throws.
				PrintManager.getInstance().getSessionManager()
						.setLocalSessionContext(JaloSession.getCurrentSession().getSessionContext().getLanguage());
				final Object rawValue = computeCellRawValue(cell, rowData, columnData);
				final String value = computeCellValue(cell, rawValue, rowData, rowDataIndex, rowDataCount, columnData, colDataIndex,
						colDataCount, initialContext);

				// The expression can see both the raw value and the post-processed value of the
				// cell.
				PrintTools.addCellValuesToContext(initialContext, rawValue, value);

				final Object result = ev.evaluate(exp, initialContext);

				if (result == null)
				{
					return null;
				}
				else if (result instanceof CellStyle)
				{
					return (CellStyle) result;
				}
				else if (result instanceof String)
				{
					return PrintManager.getInstance().getOrCreateGlobalStyleContainer().getCellStyle((String) result);
				}
				else
				{
					return null;
				}
			}
			catch (final Exception e)
			{
				// Any failure is logged and yields no style rather than stopping table rendering.
				LOG.error(e, e);
				return null;
			}
			finally
			{
				PrintManager.getInstance().getSessionManager().unsetLocalSessionContext();
			}
		}
		else
		{
			return cell.getCellStyle();
		}
	}

	/**
	 * Retrievies the extended cell style for the cell in context of the row data, the column data and the value. It is
	 * expected the initial context is already there, but the table and cell infos are not added yet.
	 * 
	 * @param initialContext
	 *           the context, created from outside conditions like Axis
	 * @return the extended style or an empty string.
	 */
	public String computeExtendedStyle(final CellEntry cell, final RowEntry row, final Object rowData, final int rowDataIndex,
			final int rowDataCount, final ColumnEntry column, final Object columnData, final int colDataIndex,
			final int colDataCount, final ExpressionContext initialContext)
	{
		// Never returns null. Blank expressions, null results and failures all give an empty
		// string; any other result is converted with toString.
		final String exp = cell.getExtendedCellStyleExpression();
		if (StringUtils.isNotBlank(exp))
		{
			// evaluate expression and retrieve the cell style.
			final ExpressionEvaluator ev = PrintManager.getInstance().getExpressionEvaluator();

			try
			{

				PrintManager.getInstance().getSessionManager()
						.setLocalSessionContext(JaloSession.getCurrentSession().getSessionContext().getLanguage());
				final Object rawValue = computeCellRawValue(cell, rowData, columnData);
				final String value = computeCellValue(cell, rawValue, rowData, rowDataIndex, rowDataCount, columnData, colDataIndex,
						colDataCount, initialContext);

				PrintTools.addCellValuesToContext(initialContext, rawValue, value);


				final Object result = ev.evaluate(exp, initialContext);

				if (result == null)
				{
					return "";
				}
				else
				{
					return result instanceof String ? (String) result : result.toString();
				}
			}
			catch (final Exception e)
			{
				TableBlock.LOG.error(e, e);
				return "";
			}
			finally
			{
				PrintManager.getInstance().getSessionManager().unsetLocalSessionContext();
			}
		}
		else
		{
			return "";
		}
	}

	/**
	 * Computes the width of a column applying expressions or configured values. It is expected the initial context is
	 * already there, but the table and column infos are not added yet.
	 * 
	 * @param column
	 *           the column
	 * @param colDataIndex
	 *           the column data index
	 * @param initialContext
	 *           the context, created from outside conditions like Axis
	 * @return the width or 0.0 if no width is defined.
	 */
	public double computeColWidth(final ColumnEntry column, final int colDataIndex, final int colDataCount,
			final ExpressionContext initialContext)
	{
		// Only fixed-width and relative-percentage columns have a width; every other width type,
		// or none, gives 0.0.
		final EnumerationValue wType = column.getWidthType();
		if (wType != null
				&& (GeneratedPrintConstants.Enumerations.ColumnWidthType.FIXED_WIDTH.equals(wType.getCode()) || GeneratedPrintConstants.Enumerations.ColumnWidthType.RELATIVE_PERCENTAGE
						.equals(wType.getCode())))
		{
			final String widthExpression = column.getWidthExpression();
			// An expression takes precedence over the configured width.
			if (StringUtils.isNotBlank(widthExpression))
			{
				final ExpressionEvaluator evaluator = PrintManager.getInstance().getExpressionEvaluator();
				PrintTools.addColumnInfoToContext(initialContext, this, column, colDataIndex, colDataCount);
				Double width = null;
				try
				{
					// Double, Float, Integer and numeric String results are accepted; for example
					// "12.5" gives 12.5. Any other type, an unparsable string or an evaluation
					// error gives 0.0.
					final Object o = evaluator.evaluate(widthExpression, initialContext);
					if (o != null)
					{
						if (o instanceof Double)
						{
							width = (Double) o;
						}
						else if (o instanceof Float)
						{
							width = new Double(((Float) o).doubleValue());
						}
						else if (o instanceof Integer)
						{
							width = new Double(((Integer) o).doubleValue());
						}
						else if (o instanceof String)
						{
							try
							{
								width = new Double(Double.parseDouble((String) o));
							}
							catch (final Exception e)
							{
								// ignore
							}
						}
					}
				}
				catch (final ExpressionEvaluationException e)
				{
					e.printStackTrace();
				}
				return width != null ? width.doubleValue() : 0.0;
			}
			else
			{
				// An unset configured width gives 0.0.
				return column.getWidth() != null ? column.getWidthAsPrimitive() : 0.0;
			}
		}
		else
		{
			return 0.0;
		}
	}

	/**
	 * A new data provider is instantiated on every call, and all of its data is loaded into the
	 * list at once.
	 */
	public List<Object> getAllAxisData(final AxisEntry axis)
	{
		final AxisDataHolder dataHolder = getDataHolderConsideringTemplate(axis);
		final AxisDataProvider dataModel = dataHolder != null ? PrintTools.instantiateAxisDataProvider(dataHolder.getTable(),
				dataHolder.getAxis(), dataHolder.getDataProviderClass(), getGlobalParameterValues(),
				dataHolder.getParameterValues()) : null;
		if (dataModel == null)
		{
			return Collections.emptyList();
		}
		else
		{
			final int size = dataModel.getSize();
			final List<Object> data = new ArrayList<Object>(size);
			for (int i = 0; i < size; i++)
			{
				data.add(dataModel.getDataAt(i));
			}
			return data;
		}
	}

	public Object getAxisData(final AxisEntry axis, final int index)
	{
		final AxisDataHolder dataHolder = getDataHolderConsideringTemplate(axis);
		final AxisDataProvider dataModel = dataHolder != null ? PrintTools.instantiateAxisDataProvider(dataHolder.getTable(),
				dataHolder.getAxis(), dataHolder.getDataProviderClass(), getGlobalParameterValues(),
				dataHolder.getParameterValues()) : null;
		if (dataModel == null)
		{
			return null;
		}
		else
		{
			// An index at or past the provider's size gives null; a negative index is passed on to
			// the provider unchanged.
			return index < dataModel.getSize() ? dataModel.getDataAt(index) : null;
		}
	}

	@SuppressWarnings("unused")
	@Override
	public void setTableTemplate(final SessionContext ctx, final TableBlock value)
	{
		// A table flagged as a template cannot get a template of its own. Clearing the template
		// with null is always allowed.
		if (Boolean.TRUE.equals(isIsTemplate()) && value != null)
		{
			// we are a template already
			throw new JaloSystemException("Can't set table template for this table, because it is a template.");
		}
		super.setTableTemplate(ctx, value);
	}

	@Override
	public void setTableTemplate(final TableBlock value)
	{
		// Delegates to the other overload so that the template check applies to both setters.
		setTableTemplate(getSession().getSessionContext(), value);
	}

	@Override
	public String getRenderedContent(final SessionContext ctx)
	{
		// The rendered content is the HTML rendering, which rebuilds the print table on every
		// call.
		return this.renderHTML();
	}

}
