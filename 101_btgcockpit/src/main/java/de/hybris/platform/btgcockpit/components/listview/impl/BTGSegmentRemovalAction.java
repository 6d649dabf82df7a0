/*
 * Removes a BTG segment from a list view, either from the single item's button or from
 * multi-select when exactly one item is selected. The click listener checks the "remove"
 * permission, asks for confirmation, deletes through BTGCockpitService, and updates the navigation
 * area. It then closes every segment-modelling browser showing the removed segment, refreshes the
 * browsers still visible, and finally broadcasts a REMOVED ItemChangedEvent. The multi-select
 * methods reuse the single-item listener by writing the one selected item into the shared context.
 */
package de.hybris.platform.btgcockpit.components.listview.impl;

import de.hybris.platform.btgcockpit.service.BTGCockpitService;
import de.hybris.platform.btgcockpit.session.impl.CustomerSegmentModelingBrowserModel;
import de.hybris.platform.cockpit.components.listview.AbstractListViewAction;
import de.hybris.platform.cockpit.events.impl.ItemChangedEvent;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.BaseUICockpitPerspective;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.zkoss.spring.SpringUtil;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Menupopup;
import org.zkoss.zul.Messagebox;

public class BTGSegmentRemovalAction extends AbstractListViewAction
{
	/**
	 * This icon is for the single-item button; the two multi-select icons mark whether the action
	 * can run on the current selection.
	 */
	private static final String IMAGE_URI = "/btgcockpit/images/delete.png";
	private static final String IMAGE_MULTISELECT_URI_AVAILABLE = "/cockpit/images/icon_func_delete_22.png";
	private static final String IMAGE_MULTISELECT_URI_UNAVAILABLE = "/cockpit/images/icon_func_delete_unavailable_22.png";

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

	/**
	 * Fetches the btgCockpitService Spring bean on first call and caches it in the field.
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
	public EventListener getEventListener(final Context context)
	{
		return new EventListener()
		{
			@Override
			public void onEvent(final Event arg0) throws Exception
			{
				final TypedObject typedObject = context.getItem();
				// The null check precedes getType, so a null item goes straight to the
				// cannot-remove message.
				if ((typedObject != null)
						&& UISessionUtils.getCurrentSession().getSystemService()
								.checkPermissionOn(typedObject.getType().getCode(), "remove"))
				{
					final String currentMessage = Labels.getLabel("prompt.confirm_remove_content_element", new String[]
					{ UISessionUtils.getCurrentSession().getLabelService().getObjectTextLabelForTypedObject(context.getItem()) });

					// Only a YES answer removes the segment; NO returns without any message.
					final int answer = Messagebox.show(currentMessage, Labels.getLabel("dialog.confirmRemove.title"),
							Messagebox.YES | Messagebox.NO, "z-msgbox z-msgbox-question");

					if (answer == Messagebox.YES)
					{

						// Removal happens before any UI change, and the later cast to
						// BaseUICockpitPerspective fails with ClassCastException for other
						// perspective types.
						getBTGCockpitService().removeBTGSegment(typedObject);
						final BaseUICockpitPerspective perspective = (BaseUICockpitPerspective) UISessionUtils.getCurrentSession()
								.getCurrentPerspective();
						perspective.getNavigationArea().update();

						// close browsers still showing the removed segment
						final List<BrowserModel> browsersWhichShouldBeClosed = new ArrayList<BrowserModel>();
						// Matching browsers are first gathered in a separate list and closed in a
						// second loop, so no browser is closed while getBrowsers is being
						// iterated.
						for (final BrowserModel browser : perspective.getBrowserArea().getBrowsers())
						{
							// Only CustomerSegmentModelingBrowserModel browsers are checked, each
							// by equals between the removed typed object and that browser's
							// segment.
							if ((browser instanceof CustomerSegmentModelingBrowserModel)
									&& typedObject.equals(((CustomerSegmentModelingBrowserModel) browser).getBtgSegment()))
							{
								browsersWhichShouldBeClosed.add(browser);
							}
						}
						for (final BrowserModel browserModel : browsersWhichShouldBeClosed)
						{
							perspective.getBrowserArea().close(browserModel);
						}

						// Runs after the closing loop, so only browsers that stay open reload
						// their items.
						for (final BrowserModel visBrowser : perspective.getBrowserArea().getVisibleBrowsers())
						{
							visBrowser.updateItems();
						}

						// Sent with an empty property list and type REMOVED so other session
						// listeners drop the segment.
						UISessionUtils
								.getCurrentSession()
								.sendGlobalEvent(
										new ItemChangedEvent(context.getModel(), typedObject, Collections.EMPTY_LIST,
												ItemChangedEvent.ChangeType.REMOVED));
					}
				}
				else
				{
					// Reached for a null item or when the "remove" permission is missing.
					Messagebox.show(Labels.getLabel("btgcockpit.prompt.cannot_remove_btgsegment"));
				}
			}
		};
	}

	@Override
	public String getImageURI(final Context context)
	{
		return IMAGE_URI;
	}

	@Override
	public String getTooltip(final Context context)
	{
		return Labels.getLabel("general.remove");
	}

	@Override
	public Menupopup getPopup(final Context context)
	{
		return null;
	}

	@Override
	public String getMultiSelectImageURI(final Context context)
	{
		final List<TypedObject> selectedItems = getSelectedItems(context);
		// Only a selection of exactly one item gets the available icon; null, empty or two-plus
		// selections get the unavailable one.
		if (selectedItems != null && !selectedItems.isEmpty() && selectedItems.size() == 1)
		{
			return IMAGE_MULTISELECT_URI_AVAILABLE;
		}
		return IMAGE_MULTISELECT_URI_UNAVAILABLE;
	}

	@Override
	public EventListener getMultiSelectEventListener(final Context context)
	{
		final EventListener ret;
		final List<TypedObject> selectedItems = getSelectedItems(context);
		if (selectedItems != null && !selectedItems.isEmpty() && selectedItems.size() == 1)
		{
			// The listener reads context.getItem() when the event fires, so the selected item is
			// stored into the context first; with any other selection size no listener is
			// returned, and multi-select removal is unavailable.
			context.setItem(selectedItems.get(0));
			ret = getEventListener(context);
		}
		else
		{
			ret = null;
		}

		return ret;

	}
}
