/*
 * A row of a print table. On creation it fills in a missing catalog version and id, taking the
 * catalog version from the owning table. It removes its cells before itself, and it finds those
 * cells by a FlexibleSearch on both table and row.
 */
package de.hybris.platform.print.jalo.table;

import de.hybris.platform.catalog.jalo.CatalogVersion;
import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.print.constants.GeneratedPrintConstants;

import java.util.Collection;
import java.util.Collections;

import org.apache.log4j.Logger;

public class RowEntry extends GeneratedRowEntry
{
	private static final Logger log = Logger.getLogger(RowEntry.class.getName());

	@Override
	protected Item createItem(final SessionContext ctx, final ComposedType type, final ItemAttributeMap allAttributes)
			throws JaloBusinessException
	{
		CatalogVersion cv = (CatalogVersion) allAttributes.get("catalogVersion");
		String id = (String) allAttributes.get("id");
		// The table attribute is required only when the catalog version or the id is missing; a
		// row created with both set needs no table.
		if (cv == null || id == null)
		{
			final TableBlock table = (TableBlock) allAttributes.get("table");
			if (table == null)
			{
				throw new JaloBusinessException(new StringBuilder().append("Missing attribute 'table' to create ")
						.append(GeneratedPrintConstants.TC.ROWENTRY).toString());
			}
			if (cv == null)
			{
				// The row takes the catalog version of its table.
				allAttributes.addInitialProperty("catalogVersion", table.getCatalogVersion(ctx));
			}
			if (id == null)
			{
				allAttributes.addInitialProperty("id", generateId());
			}
		}
		// The attributes must be completed before the super call so that the item is created with
		// them.
		final Item item = super.createItem(ctx, type, allAttributes);
		return item;
	}

	@Override
	public void remove(final SessionContext ctx) throws ConsistencyCheckException
	{
		// Cells go first, so that no remaining cell points at the removed row.
		for (final CellEntry c : getCells(ctx))
		{
			c.remove(ctx);
		}
		super.remove(ctx);
	}

	@Override
	public Collection<CellEntry> getCells(final SessionContext ctx)
	{
		// The query matches cells whose table equals this row's table and whose row is this row.
		// The ?me.table parameter reads the table attribute of the row passed as "me".
		return FlexibleSearch
				.getInstance()
				.search(
						ctx,
						new StringBuilder("SELECT {PK} FROM {").append(GeneratedPrintConstants.TC.CELLENTRY).append("} ")
								.append("WHERE {").append("table").append("}=?me.table AND {").append("row")
								.append("}=?me").toString(), Collections.singletonMap("me", this), CellEntry.class).getResult();
	}
}
