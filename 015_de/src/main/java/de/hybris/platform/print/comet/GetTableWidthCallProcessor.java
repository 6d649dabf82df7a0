package de.hybris.platform.print.comet;

import de.hybris.platform.print.comet.utils.CometParameterMap;
import de.hybris.platform.print.comet.utils.CometPrintTools;
import de.hybris.platform.print.jalo.table.TableBlock;
import de.hybris.platform.print.util.table.PrintTable;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Map;

import org.apache.log4j.Logger;

public class GetTableWidthCallProcessor implements CallProcessor
{

	/**
	 * Commands that will be processed by this.
	 */
	public static final String[] METHODS =
	{ "GET_tableWidth" };

	@Override
	public String[] getMethods()
	{
		return METHODS;
	}

	private static final Logger log = Logger.getLogger(GetTableWidthCallProcessor.class.getName());

	public String[] process(final String method, final Map<String, String> parameters) throws CometException
	{
		final CometParameterMap paras = new CometParameterMap(parameters);
		// The table is looked up with the same RowListProcessor.getTable helper the column and
		// cell commands use.
		final TableBlock table = RowListProcessor.getTable(paras);

		final double width = getTableWidth(table);

		final String ret[] = new String[1];
		ret[0] = formatWidth(width);
		return ret;
	}

	/**
	 * Return the width of the table in pt, -1 if it fits to the frame, 0 if it has auto width
	 * 
	 * @param tb
	 *           the table block
	 */
	protected double getTableWidth(final TableBlock tb)
	{
		// Reuses the cached print table when there is one, so the table is not recomputed.
		PrintTable printTable = tb.getCachedPrintTable();
		if (printTable == null)
		{
			printTable = tb.computePrintTable();
		}

		// Fit-to-frame is checked before auto width, giving -1 or 0. Only a fixed width is
		// converted from pixels to points.
		if (printTable.isFitToFrame())
		{
			return -1.0;
		}
		else if (printTable.isAutoWidth())
		{
			return 0.0;
		}
		else
		{
			return CometPrintTools.pixToPt(printTable.getWidth());
		}
	}

	/**
	 * Changes format to PointType
	 * 
	 * @param width
	 */
	protected String formatWidth(final double width)
	{
		// Uses a dot separator and one to five fraction digits, e.g. 0 becomes "0.0" and 421.2
		// becomes "421.2".
		final DecimalFormat df = new DecimalFormat("0.0####", new DecimalFormatSymbols(Locale.ENGLISH));
		df.applyPattern("0.0####");
		final String ret = df.format(width);
		return ret;
	}
}
