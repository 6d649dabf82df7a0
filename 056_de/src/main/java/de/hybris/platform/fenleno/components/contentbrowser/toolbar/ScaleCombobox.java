/*
 * An editable combobox for the zoom percentage of the page view. Its items come from Integer
 * scaling values, with a "%" added to each label, so 75 shows as "75%". Typed input is checked by
 * PercentConstraint. On change, the scale is taken from the selected item, or parsed from typed
 * text that ends in '%', or else set to 100. That scale is applied to the main area, passed to
 * changeScale and stored in the session, but only when the main area is a
 * PageToolbarActionExecutor.
 */
package de.hybris.platform.fenleno.components.contentbrowser.toolbar;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractBrowserComponent;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.fenleno.util.PercentConstraint;
import de.hybris.platform.printcockpit.view.PageToolbarActionExecutor;

import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Combobox;
import org.zkoss.zul.Comboitem;

public abstract class ScaleCombobox extends Combobox
{

	/**
	 * Session key for the last chosen scale; FitToPageButton writes the same key as a literal.
	 */
	public final static String USER_SELECTED_SCALE = "userSelectedScale";

	public ScaleCombobox(final AbstractBrowserComponent toolbar, final Collection<Integer> scalingValues, final int defaultSelectedIndex)
	{
		setWidth("50px");
		setTooltiptext(Labels.getLabel("page.structure.toolbar.scale"));
		UITools.forceRenderCombobox(this, null, scalingValues);
		final List<Comboitem> itemList = getItems();
		for (final Comboitem item : itemList)
		{
			// Only labels get the suffix; item values stay Integers, which the change handler
			// casts back.
			item.setLabel(item.getLabel() + "%");
		}

		setSelectedIndex(defaultSelectedIndex);
		setConstraint(new PercentConstraint());
		addEventListener(Events.ON_CHANGE, new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				Integer selectedScale = null;
				final Object theValue = getValue();
				// Typed text that matches no item, e.g. "120%", leaves no selected item.
				if (getSelectedItem() == null)
				{
					// check whether user manually entered value
					if (theValue instanceof String)
					{
						// check whether entered by user value can be parsed
						final String strValue = (String) theValue;
						if (!StringUtils.isBlank(strValue) && strValue.charAt(strValue.length() - 1) == '%') //user could have entered percentage already
						{
							// Strips the trailing '%', e.g. "120%" gives 120.
							selectedScale = Integer.valueOf(strValue.substring(0, strValue.length() - 1));
						}
						else
						{
							// Blank text, or text without a trailing '%' such as "120", falls back
							// to 100.
							selectedScale = 100;
						}
					}
					else
					{
						selectedScale = 100;
					}
				}
				else
				{
					selectedScale = (Integer) getSelectedItem().getValue();
				}

				final AbstractBrowserComponent mainAreaComponent = toolbar.getContentBrowser().getMainAreaComponent();
				if (mainAreaComponent instanceof PageToolbarActionExecutor)
				{
					final PageToolbarActionExecutor mainArea = (PageToolbarActionExecutor) mainAreaComponent;
					mainArea.setScale(selectedScale);
					changeScale(selectedScale);
					// Written after changeScale, under the key FitToPageButton also uses, so the
					// latest choice from either control wins.
					JaloSession.getCurrentSession().setAttribute(USER_SELECTED_SCALE, selectedScale);
				}
			}
		});
	}

	public abstract void changeScale(Integer scale);

}
