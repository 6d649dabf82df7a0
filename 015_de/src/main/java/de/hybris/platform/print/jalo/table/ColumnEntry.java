/*
 * Finds a column's cells with a FlexibleSearch query on cell entries instead of a stored list.
 */
package de.hybris.platform.print.jalo.table;

import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.print.constants.GeneratedPrintConstants;

import java.util.Collection;
import java.util.Collections;


/**
 * A column of a table.
 */
public class ColumnEntry extends GeneratedColumnEntry
{
	private static final long serialVersionUID = 1L;

	/**
	 * @return the cells of the column's table that lie in the column
	 */
	@Override
	public Collection<CellEntry> getCells(final SessionContext ctx)
	{
		// The query keeps cells whose table equals this column's table (?me.table) and whose
		// column is this entry, with the column bound as parameter "me" and the search run in the
		// given context.
		return FlexibleSearch
				.getInstance()
				.search(
						ctx,
						new StringBuilder("SELECT {PK} FROM {").append(GeneratedPrintConstants.TC.CELLENTRY).append("} ")
								.append("WHERE {").append("table").append("}=?me.table AND {").append("column")
								.append("}=?me").toString(), Collections.singletonMap("me", this), CellEntry.class).getResult();
	}
}
