/*
 * A combobox for choosing the placement mode of the page view. Its items are built from values
 * using the combobox's current item renderer. When the user changes the selection, the selected
 * PlacementMode goes first to the subclass hook changePlacementMode and then to the main area's
 * setPlacementMode, but the second step only happens if the main area is a
 * PageToolbarActionExecutor.
 */
package de.hybris.platform.fenleno.components.contentbrowser.toolbar;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractBrowserComponent;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.print.enums.PlacementMode;
import de.hybris.platform.printcockpit.view.PageToolbarActionExecutor;

import java.util.Collection;

import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zk.ui.event.InputEvent;
import org.zkoss.zul.Combobox;

public abstract class PlacementModeCombobox extends Combobox
{
	public PlacementModeCombobox(final AbstractBrowserComponent toolbar, final Collection values, final int defaultSelectedIndex)
	{
		// Items must exist before setSelectedIndex further down; the width and tooltip can be set
		// in any order.
		UITools.forceRenderCombobox(this, getItemRenderer(), values);

		setWidth("45px");
		setTooltiptext(Labels.getLabel("page.structure.toolbar.placementmode"));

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
					// The value is cast to PlacementMode here and again below, so values must hold
					// PlacementMode instances.
					changePlacementMode((PlacementMode) theValue);
					final AbstractBrowserComponent mainAreaComponent = toolbar.getContentBrowser().getMainAreaComponent();
					if (!(mainAreaComponent instanceof PageToolbarActionExecutor))
					{
						return;
					}
					final PageToolbarActionExecutor mainArea = (PageToolbarActionExecutor) mainAreaComponent;
					mainArea.setPlacementMode((PlacementMode) theValue);
				}
			}
		});
	}

	/**
	 * Subclass hook, called before the main area check, so it runs even when the main area cannot
	 * take the mode.
	 */
	public abstract void changePlacementMode(PlacementMode placementMode);
}
