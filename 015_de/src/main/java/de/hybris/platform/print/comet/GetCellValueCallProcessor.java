package de.hybris.platform.print.comet;

import de.hybris.platform.print.comet.constants.CometConstants;
import de.hybris.platform.print.comet.utils.CometParameterMap;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.jalo.table.TableBlock;
import de.hybris.platform.print.util.table.PrintTable;
import de.hybris.platform.print.util.table.TableRenderer;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Answers GET_cellvalue with the tagged-text value of one cell of a table block.
 */
public class GetCellValueCallProcessor implements CallProcessor
{
	private static final Logger log = Logger.getLogger(GetCellValueCallProcessor.class.getName());

	/**
	 * Commands that will be processed by this
	 */
	public static final String[] METHODS =
	{ "GET_cellvalue" };

	@Override
	public String[] getMethods()
	{
		return METHODS;
	}

	/**
	 * In this case the String array does only contain one value at position [0]: the value of the specified cell
	 */
	public String[] process(final String method, final Map<String, String> parameters) throws CometException
	{
		final CometParameterMap paras = new CometParameterMap(parameters);

		final TableBlock table = RowListProcessor.getTable(paras);
		if (table == null)
		{
			// An unknown table is reported as ItemNotFound rather than as an empty value.
			throw new CometException(CometConstants.ResultCode.Exception_ItemNotFound);
		}

		// get row and column
		final int rowID = Integer.parseInt(parameters.get("rowID"));
		// Both ids are read from the raw parameter map, not through CometParameterMap. A missing
		// or non-numeric id throws NumberFormatException.
		final int columnID = Integer.parseInt(parameters.get("columnID"));

		// get value
		final PrintTable printTable = table.computePrintTable();
		final TableRenderer renderer = PrintManager.getInstance().getTableToTaggedTextRenderer();
		// The "%!TT" prefix marks the result as tagged text. Note the argument order is column
		// then row, e.g. rowID 1 and columnID 2 read zero-based column 1, row 0.
		final String value = "%!TT" + renderer.translateValue(printTable, columnID - 1, rowID - 1);
		// attention! this works because column and row ids start with 1 and not with 0

		final String ret[] = new String[1];
		ret[0] = value;

		return ret;
	}
}
