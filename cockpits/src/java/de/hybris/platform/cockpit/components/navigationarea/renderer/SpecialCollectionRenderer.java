package de.hybris.platform.cockpit.components.navigationarea.renderer;

import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.CockpitEventAcceptor;
import de.hybris.platform.cockpit.events.impl.ClipboardEvent;
import de.hybris.platform.cockpit.model.query.impl.UICollectionQuery;
import de.hybris.platform.cockpit.session.UINavigationArea;

import java.util.ArrayList;
import java.util.List;

import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;


/**
 * Draws a special collection of a navigation area (a clipboard) as a list row: its label with the number of its items;
 * a clipboard event of a collection it drew has that row drawn anew.
 */
public class SpecialCollectionRenderer implements ListitemRenderer, CockpitEventAcceptor
{
	private final UINavigationArea navigationArea;
	private final List<Listitem> rows = new ArrayList<Listitem>();

	public SpecialCollectionRenderer(final UINavigationArea navigationArea)
	{
		this.navigationArea = navigationArea;
		if (navigationArea != null)
		{
			navigationArea.addCockpitEventAcceptor(this);
		}
	}

	public UINavigationArea getNavigationArea()
	{
		return navigationArea;
	}

	@Override
	public void render(final Listitem item, final Object data)
	{
		final UICollectionQuery query = (UICollectionQuery) data;
		item.setValue(query);
		item.getChildren().clear();
		item.appendChild(new Listcell(labelOf(query)));
		if (!rows.contains(item))
		{
			rows.add(item);
		}
	}

	/**
	 * A clipboard event of a collection whose row this renderer drew draws the row anew (its item count changed).
	 */
	@Override
	public void onCockpitEvent(final CockpitEvent event)
	{
		if (event instanceof ClipboardEvent)
		{
			for (final Listitem row : new ArrayList<Listitem>(rows))
			{
				if (row.getPage() == null)
				{
					rows.remove(row);
				}
				else if (((UICollectionQuery) row.getValue()).getObjectCollection().equals(((ClipboardEvent) event).getClipboard()))
				{
					render(row, row.getValue());
				}
			}
		}
	}

	private static String labelOf(final UICollectionQuery query)
	{
		return query.getLabel() + " (" + query.getObjectCollection().getTotalCount() + ")";
	}
}
