/*
 * A read-only combobox for choosing the grid shown in the page view. Items are built from values,
 * where plain strings become items whose label and value are the string itself, and every other
 * value goes to SelectableElementComboitemRenderer. When the user changes the selection, the
 * selected value is passed as a TypedObject, or as null for a string entry. It goes first to the
 * subclass hook changeGrid and then to the main area's setGrid, but the second step only happens
 * if the main area is a PageToolbarActionExecutor.
 */
package de.hybris.platform.fenleno.components.contentbrowser.toolbar;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractBrowserComponent;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.printcockpit.view.PageToolbarActionExecutor;
import de.hybris.platform.fenleno.view.misc.SelectableElementComboitemRenderer;

import java.util.Collection;

import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zk.ui.event.InputEvent;
import org.zkoss.zul.Combobox;
import org.zkoss.zul.Comboitem;

public abstract class GridCombobox extends Combobox
{
	public GridCombobox(final AbstractBrowserComponent toolbar, final Collection values, final int defaultSelectedIndex)
	{
		setWidth("130px");
		setTooltiptext(Labels.getLabel("page.structure.toolbar.grid"));
		setReadonly(true);
		setItemRenderer(new SelectableElementComboitemRenderer()
		{
			@Override
			public void render(final Comboitem item, final Object data)
			{
				if (data instanceof String)
				{
					item.setLabel((String) data);
					item.setValue(data);
				}
				else
				{
					super.render(item, data);
				}
			}
		});

		// Items are created right away with the renderer set above, so setSelectedIndex on the
		// next line has items to select.
		UITools.forceRenderCombobox(this, getItemRenderer(), values);

		setSelectedIndex(defaultSelectedIndex);
		addEventListener(Events.ON_CHANGE, new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				final String eventName = event.getName();
				// Only onChange events that are InputEvents are acted on; any other event reaching
				// this listener is ignored.
				if (eventName.equals(Events.ON_CHANGE) && event instanceof InputEvent)
				{
					final Object theValue = getSelectedItem().getValue();
					// A plain String entry holds no grid object, so it passes no grid (null).
					final TypedObject typedGrid = theValue instanceof TypedObject ? (TypedObject) theValue : null;
					changeGrid(typedGrid);
					final AbstractBrowserComponent mainAreaComponent = toolbar.getContentBrowser().getMainAreaComponent();
					if (!(mainAreaComponent instanceof PageToolbarActionExecutor))
					{
						return;
					}
					final PageToolbarActionExecutor mainArea = (PageToolbarActionExecutor) mainAreaComponent;
					mainArea.setGrid(typedGrid);
				}
			}
		});
	}

	/**
	 * Called before the main area check, so it runs even when the main area cannot take the grid.
	 */
	public abstract void changeGrid(TypedObject grid);

}
