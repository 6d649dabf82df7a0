package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.print.jalo.table.TableBlock;

import java.util.HashMap;
import java.util.Map;


/**
 * A placeholder whose value is a table: its table block rendered in tagged text, with the item passed to the table as
 * the parameter that the placeholder names. The table's content comes from its data holders, so a value sent for the
 * placeholder is not written back.
 */
public class TablePlaceholder extends GeneratedTablePlaceholder
{
	private static final long serialVersionUID = 1L;

	@Override
	public Object getRawValue(final Placement placement, final SessionContext ctx)
	{
		return getRawValue(placement instanceof ItemPlacement ? ((ItemPlacement) placement).getItem() : null, ctx);
	}

	@Override
	public Object getRawValue(final Item item, final SessionContext ctx)
	{
		final TableBlock table = getTable(ctx);
		if (table == null)
		{
			return null;
		}
		final JaloSession session = JaloSession.getCurrentSession();
		final Object previous = session.getAttribute(TableBlock.TABLE_INIT_PARAMETERS);
		final String parameter = getItemParameter(ctx);
		if (parameter != null && item != null)
		{
			final Map<String, Object> parameters = new HashMap<String, Object>();
			if (previous instanceof Map)
			{
				parameters.putAll((Map<String, Object>) previous);
			}
			parameters.put(parameter, item);
			session.setAttribute(TableBlock.TABLE_INIT_PARAMETERS, parameters);
		}
		try
		{
			return table.renderInDesign(ctx);
		}
		finally
		{
			session.setAttribute(TableBlock.TABLE_INIT_PARAMETERS, previous);
		}
	}

	@Override
	public void setRawValue(final Placement placement, final SessionContext ctx, final Object value)
	{
		// a table's content comes from its data holders
	}

	@Override
	public void setRawValue(final Item item, final SessionContext ctx, final Object value)
	{
		// a table's content comes from its data holders
	}
}
