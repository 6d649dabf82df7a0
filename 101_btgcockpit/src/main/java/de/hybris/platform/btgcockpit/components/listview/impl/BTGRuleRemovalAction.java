/*
 * Removes a BTG rule from a list view: on click, it checks the "remove" permission on the item's
 * type, asks for confirmation, and deletes the rule through BTGCockpitService. After deletion it
 * updates the navigation area, sends a global REMOVED ItemChangedEvent and refreshes each visible
 * browser, in that order. When the item is null or permission is denied, only a cannot-remove
 * message appears. The service is looked up from Spring lazily; the icon is fixed, and the tooltip
 * and popups are null.
 */
package de.hybris.platform.btgcockpit.components.listview.impl;

import de.hybris.platform.btgcockpit.service.BTGCockpitService;
import de.hybris.platform.cockpit.components.listview.AbstractListViewAction;
import de.hybris.platform.cockpit.events.impl.ItemChangedEvent;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.BaseUICockpitPerspective;

import java.util.Collections;

import org.zkoss.spring.SpringUtil;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Menupopup;
import org.zkoss.zul.Messagebox;

/**
 * Implementing action to remove BTGRule.<br/>
 *
 */
public class BTGRuleRemovalAction extends AbstractListViewAction
{
	private static final String DELETE_ICON = "/btgcockpit/images/delete.png";

	private BTGCockpitService btgcockpitService = null;

	@Override
	protected void doCreateContext(final Context context)
	{
		//NOOP
	}

	@Override
	public Menupopup getContextPopup(final Context context)
	{
		return null;
	}

	@Override
	public EventListener getEventListener(final Context context)
	{
		return new EventListener()
		{
			@Override
			public void onEvent(final Event arg0) throws Exception
			{
				final TypedObject typedObject = context.getItem();
				// Evaluates the null check before getType, so a null item goes to the else branch.
				if (typedObject != null
						&& UISessionUtils.getCurrentSession().getSystemService()
								.checkPermissionOn(typedObject.getType().getCode(), "remove"))
				{
					final String currentMessage = Labels.getLabel("prompt.confirm_remove_content_element",
							new String[]
							{ UISessionUtils.getCurrentSession().getLabelService()
									.getObjectTextLabelForTypedObject(context.getItem()) });

					// Only a YES answer proceeds; any other button ends the handler silently.
					final int answer = Messagebox.show(currentMessage, Labels.getLabel("dialog.confirmRemove.title"),
							Messagebox.YES | Messagebox.NO, "z-msgbox z-msgbox-question");

					if (answer == Messagebox.YES)
					{
						getBTGCockpitService().removeBTGRule(typedObject);
						// Requires a BaseUICockpitPerspective, because the navigation and browser
						// areas are reached through it; another perspective type makes the cast
						// throw after removal.
						final BaseUICockpitPerspective perspective = (BaseUICockpitPerspective) UISessionUtils.getCurrentSession()
								.getCurrentPerspective();
						perspective.getNavigationArea().update();
						// Uses an empty list of changed properties and type REMOVED to tell other
						// session listeners that the rule is gone.
						UISessionUtils
								.getCurrentSession()
								.sendGlobalEvent(
										new ItemChangedEvent(context.getModel(), typedObject, Collections.EMPTY_LIST,
												ItemChangedEvent.ChangeType.REMOVED));
						// Each browser currently visible reloads its items, so the removed rule
						// disappears from its views.
						for (final BrowserModel visBrowser : perspective.getBrowserArea().getVisibleBrowsers())
						{
							visBrowser.updateItems();
						}
					}
				}
				else
				{
					Messagebox.show(Labels.getLabel("btgcockpit.prompt.cannot_remove_btgrule"));
				}
			}
		};
	}

	/**
	 * Looked up from Spring by the name btgCockpitService on first use and kept afterwards.
	 */
	public BTGCockpitService getBTGCockpitService()
	{
		if (btgcockpitService == null)
		{
			btgcockpitService = (BTGCockpitService) SpringUtil.getBean("btgCockpitService");
		}
		return btgcockpitService;
	}

	@Override
	public String getImageURI(final Context context)
	{
		return DELETE_ICON;
	}

	@Override
	public Menupopup getPopup(final Context context)
	{
		return null;
	}

	@Override
	public String getTooltip(final Context context)
	{
		return null;
	}
}
