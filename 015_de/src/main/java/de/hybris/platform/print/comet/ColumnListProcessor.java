/*
 * Answers the GET_columns call by describing the columns of a table chosen by the request
 * parameters. It wraps the raw map in a CometParameterMap, resolves the table through the
 * inherited getTable and computes its PrintTable. It then returns one five-field row per column. A
 * missing table is reported as an item-not-found CometException.
 */
package de.hybris.platform.print.comet;

import de.hybris.platform.print.comet.constants.CometConstants;
import de.hybris.platform.print.comet.utils.CometParameterMap;
import de.hybris.platform.print.jalo.table.TableBlock;
import de.hybris.platform.print.util.table.PrintTable;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Column processor.
 * 
 * 
 */
public class ColumnListProcessor extends RowListProcessor
{
	private static final Logger log = Logger.getLogger("print.soap.listprocessor.getcolumns");

	public final static String[] METHODS = new String[]
	{ "GET_columns" };

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.print.comet.ListProcessor#getMethods()
	 */
	@Override
	public String[] getMethods()
	{
		return METHODS;
	}


	/*
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.print.comet.ListProcessor#process()
	 */
	@Override
	public String[][] process(final String jsfCallName, final Map<String, String> parameters) throws CometException
	{
		final CometParameterMap paras = new CometParameterMap(parameters);
		final TableBlock table = getTable(paras);
		if (table == null)
		{
			throw new CometException(CometConstants.ResultCode.Exception_ItemNotFound);
		}
		// The computed print table is used here only for its column count.
		final PrintTable printTable = table.computePrintTable();
		// There is one row per column with five fields. The first four fields all hold the 1-based
		// column number and the last is empty, so a three-column table gives rows from 1,1,1,1,""
		// to 3,3,3,3,"".
		final String[][] values = new String[printTable.getColumnCount()][5];
		for (int i = 0; i < printTable.getColumnCount(); i++)
		{
			values[i][0] = String.valueOf(i + 1);
			values[i][1] = String.valueOf(i + 1);
			values[i][2] = String.valueOf(i + 1);
			values[i][3] = String.valueOf(i + 1);
			values[i][4] = "";
		}
		return values;
	}


}
