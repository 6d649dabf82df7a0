/*
 * Answers the COMET GET_columnWidth call. It reads the table from the parameters and a column
 * index, and looks up that column in the table's print table. It returns the width as a one-entry
 * string array. Negative values flag special column modes instead of a width: -1 for
 * fit-to-content, -2 for auto width, -3 for absolute width. Any other column yields its stored
 * width.
 */
package de.hybris.platform.print.comet;

import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.print.comet.utils.CometParameterMap;
import de.hybris.platform.print.jalo.table.TableBlock;
import de.hybris.platform.print.util.table.PrintTable;
import de.hybris.platform.print.util.table.TableColumn;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Map;

import org.apache.log4j.Logger;

public class GetColumnWidthCallProcessor implements CallProcessor
{
	private static final Logger log = Logger.getLogger(GetColumnWidthCallProcessor.class.getName());

	/**
	 * Commands that will be processed by this.
	 */
	public static final String[] METHODS =
	{ "GET_columnWidth" };

	@Override
	public String[] getMethods()
	{
		return METHODS;
	}

	public String[] process(final String method, final Map<String, String> parameters) throws CometException
	{
		final CometParameterMap paras = new CometParameterMap(parameters);
		final TableBlock table = RowListProcessor.getTable(paras);
		final String indexStr = parameters.get("index");
		// An absent or empty index is rejected before parsing. A non-numeric index still fails in
		// Integer.parseInt with a NumberFormatException.
		if (indexStr == null || indexStr.length() == 0)
		{
			throw new JaloItemNotFoundException("Could not retrieve column width, index is not specified.", 0);
		}
		final int index = Integer.parseInt(indexStr);

		final double width = getColumnWidth(table, index);

		final String ret[] = new String[1];
		ret[0] = formatWidth(width);
		return ret;
	}

	/**
	 * Return the enterable width of the column
	 * 
	 * @param tb
	 *           the table block
	 * @param index
	 *           the column index
	 */
	protected double getColumnWidth(final TableBlock tb, final int index)
	{
		// Reuses the cached print table when there is one, and computes it only when the cache is
		// empty.
		PrintTable printTable = tb.getCachedPrintTable();
		if (printTable == null)
		{
			printTable = tb.computePrintTable();
		}
		final int colCount = printTable.getColumnCount();
		// Only the upper bound is checked against the column count. For example, with three
		// columns, index 3 throws while indices 0 to 2 reach getColumn.
		if (index >= colCount)
		{
			throw new JaloInvalidParameterException("Index out of range.", 0);
		}
		final TableColumn column = printTable.getColumn(index);

		// The checks run in this order and the first match wins. A column that is both
		// fit-to-content and auto width therefore reports -1.
		if (column.isFitToContent())
		{
			return -1.0;
		}
		else if (column.isAutoWidth())
		{
			return -2.0;
		}
		else if (column.isWidthAbsolute())
		{
			return -3.0;
		}
		else
		{
			return column.getWidth();
		}
	}

	/**
	 * Changes format to PointType
	 * 
	 * @param width
	 */
	protected String formatWidth(final double width)
	{
		//result is pt
		final DecimalFormat df = new DecimalFormat("0.0####", new DecimalFormatSymbols(Locale.ENGLISH));
		// The English symbols keep the decimal separator a dot whatever the default locale is. The
		// pattern keeps one to five fraction digits: -2.0 becomes "-2.0" and 3.1234567 becomes
		// "3.12346".
		df.applyPattern("0.0####");
		final String ret = df.format(width);
		return ret;
	}
}
