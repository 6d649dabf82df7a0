/*
 * Answers the GET_rows list call by finding a TableBlock from the "id" parameter and returning one
 * numbered row for each row of its computed print table.
 */
package de.hybris.platform.print.comet;

import de.hybris.platform.core.PK;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.print.comet.constants.CometConstants;
import de.hybris.platform.print.comet.utils.CometParameterMap;
import de.hybris.platform.print.jalo.ItemPlacement;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.jalo.PrintPublication;
import de.hybris.platform.print.jalo.table.TableBlock;
import de.hybris.platform.print.util.table.PrintTable;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Class handling the service list which returns the rows of a TableBlock.
 */
public class RowListProcessor implements ListProcessor
{
	private static final Logger log = Logger.getLogger("print.soap.listprocessor.getrows");

	public static final String[] METHODS =
	{ "GET_rows" };

	@Override
	public String[] getMethods()
	{
		return METHODS;
	}


	@Override
	public String[][] process(final String method, final Map<String, String> parameters) throws CometException
	{
		final CometParameterMap paras = new CometParameterMap(parameters);

		final TableBlock table = getTable(paras);
		if (table == null)
		{
			// If neither lookup in getTable yields a table, the call ends with
			// Exception_ItemNotFound.
			throw new CometException(CometConstants.ResultCode.Exception_ItemNotFound);
		}
		final PrintTable printTable = table.computePrintTable();
		// Each row has five columns: the 1-based row number four times, then an empty string. A
		// three-row table gives rows numbered 1, 2 and 3 in that form.
		final String[][] values = new String[printTable.getRowCount()][5];
		for (int i = 0; i < printTable.getRowCount(); i++)
		{
			// e.g. 1 1 1 1 ""
			values[i][0] = String.valueOf(i + 1);
			values[i][1] = String.valueOf(i + 1);
			values[i][2] = String.valueOf(i + 1);
			values[i][3] = String.valueOf(i + 1);
			values[i][4] = "";
		}
		return values;
	}


	protected static TableBlock getTable(final CometParameterMap paras)
	{
		final String id = paras.get("id");
		TableBlock table = null;
		final PrintPublication publication = PrintManager.getInstance().getSessionManager().getPublication();
		Item element = null;
		try
		{
			// Any exception from this lookup is swallowed, including the one raised when no
			// publication is in the session, so that the PK lookup below still gets a try.
			element = publication.getPublicationElementById(id);
		}
		catch (final Exception e)
		{
			// NOP
		}
		if (element != null)
		{
			if (element instanceof TableBlock)
			{
				table = (TableBlock) element;
			}
			else if (element instanceof ItemPlacement)
			{
				// A placement counts only if the item it places is itself a TableBlock.
				final Item item = ((ItemPlacement) element).getItem();
				if (item instanceof TableBlock)
				{
					table = (TableBlock) item;
				}
			}
		}
		else
		{
			try
			{
				// Fallback: the id is read as a PK and loaded from the session; if that PK names
				// no item, the exception is swallowed and the table stays null.
				final PK pk = PK.parse(id);
				if (pk != null)
				{
					final Item item = JaloSession.getCurrentSession().getItem(pk);
					if (item instanceof TableBlock)
					{
						table = (TableBlock) item;
					}
				}
			}
			catch (final JaloItemNotFoundException e)
			{
				// NOP
			}
		}

		return table;
	}
}
