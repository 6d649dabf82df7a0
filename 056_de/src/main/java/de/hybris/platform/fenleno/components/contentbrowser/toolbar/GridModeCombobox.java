/*
 * A combobox for choosing the grid mode of the page view. Its items are built from values using
 * the combobox's current item renderer. When the user changes the selection, the selected GridMode
 * goes first to the subclass hook changeGridMode and then to the main area's setGridMode, but the
 * second step only happens if the main area is a PageToolbarActionExecutor.
 */
package de.hybris.platform.fenleno.components.contentbrowser.toolbar;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractBrowserComponent;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.print.enums.GridMode;
import de.hybris.platform.printcockpit.view.PageToolbarActionExecutor;

import java.util.Collection;

import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zk.ui.event.InputEvent;
import org.zkoss.zul.Combobox;

public abstract class GridModeCombobox extends Combobox
{
	public GridModeCombobox(final AbstractBrowserComponent toolbar, final Collection values, final int defaultSelectedIndex)
	{
		setWidth("50px");
		setTooltiptext(Labels.getLabel("page.structure.toolbar.gridmode"));
		// The change handler casts each selected value to GridMode, so values must hold GridMode
		// instances.
		UITools.forceRenderCombobox(this, getItemRenderer(), values);

		setSelectedIndex(defaultSelectedIndex);
		addEventListener(Events.ON_CHANGE, new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				final String eventName = event.getName();
				if (eventName.equals(Events.ON_CHANGE) && event instanceof InputEvent)
				{
					// A change that leaves no item selected is ignored, so neither the hook nor
					// the main area ever receives a null mode.
					if (getSelectedItem() == null)
					{
						return;
					}
					final Object theValue = getSelectedItem().getValue();
					final GridMode gridMode = (GridMode) theValue;
					changeGridMode(gridMode);
					final AbstractBrowserComponent mainAreaComponent = toolbar.getContentBrowser().getMainAreaComponent();
					if (!(mainAreaComponent instanceof PageToolbarActionExecutor))
					{
						return;
					}
					final PageToolbarActionExecutor mainArea = (PageToolbarActionExecutor) mainAreaComponent;
					mainArea.setGridMode(gridMode);
				}
			}
		});
	}

	/**
	 * Subclass hook, called before the main area check, so it runs even when the main area cannot
	 * take the mode.
	 */
	public abstract void changeGridMode(GridMode gridMode);
}
