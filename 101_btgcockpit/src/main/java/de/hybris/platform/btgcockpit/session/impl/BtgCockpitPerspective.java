/*
 * Extends the CMS cockpit perspective so that BTG segments open in a customer segment modeling
 * browser. Rules and output action definitions are not opened in the editor area, and other items
 * keep the inherited behaviour. Item-change events are handled too: edited Jasper widget
 * preferences refresh the report cache, a newly created segment makes each segment browser reload
 * its items, and any item change updates the browser area.
 */
package de.hybris.platform.btgcockpit.session.impl;

import de.hybris.platform.cmscockpit.events.impl.CmsPerspectiveInitEvent;
import de.hybris.platform.cmscockpit.session.impl.CmsCockpitPerspective;
import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.impl.ItemChangedEvent;
import de.hybris.platform.cockpit.model.meta.BaseType;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.reports.JasperReportCacheService;
import de.hybris.platform.cockpit.reports.model.JasperWidgetPreferencesModel;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.model.ItemModel;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class BtgCockpitPerspective extends CmsCockpitPerspective
{
	private JasperReportCacheService jasperReportCacheService;

	@Override
	public void initialize(final Map<String, Object> params)
	{
		// The init event goes out to the whole session before the inherited initialization runs.
		UISessionUtils.getCurrentSession().sendGlobalEvent(new CmsPerspectiveInitEvent(this));
		super.initialize(params);
	}

	/**
	 * Activate the page in the component canvas with page fallback property set to true.
	 *
	 * @param activeItem
	 *           the item to activate
	 */
	public void activateItemInEditorFallback(final TypedObject activeItem)
	{
		try
		{
			// The shared fallback flag is raised only for this call. The finally block sets it
			// back to FALSE even if activation throws, so any earlier value is reset rather than
			// restored.
			CmsCockpitPerspective.activationFallBack.set(Boolean.TRUE);
			activateItemInEditor(activeItem);
		}
		finally
		{
			CmsCockpitPerspective.activationFallBack.set(Boolean.FALSE);
		}

	}

	@Override
	protected void activateItemInEditorArea(final TypedObject activeItem)
	{
		// When opening in the editor area is forced, every item goes to the superclass unchanged;
		// otherwise a null item is ignored.
		if (!isForceOpenInEditorArea())
		{
			if (activeItem != null)
			{
				final BaseType activeItemType = activeItem.getType();
				boolean btgsegmentAssignable = false;
				boolean btgruleAssignable = false;
				boolean outputactionAssignable = false;

				btgsegmentAssignable = ((BaseType) getTypeService().getBaseType("BTGSegment")).isAssignableFrom(activeItemType);
				btgruleAssignable = ((BaseType) getTypeService().getBaseType("BTGRule")).isAssignableFrom(activeItemType);
				outputactionAssignable = ((BaseType) getTypeService().getBaseType("BTGOutputActionDefinition"))
						.isAssignableFrom(activeItemType);

				// A segment that passes the alive check reuses an open modeling browser for that
				// segment, or gets a new one that is initialized before it is shown. A segment
				// that fails the check falls to the next branch and reaches the superclass unless
				// it is also assignable to the rule or output action type.
				if (getTypeService().checkItemAlive(activeItem) && btgsegmentAssignable)
				{
					CustomerSegmentModelingBrowserModel model = getPageBrowserFor(activeItem);
					if (model == null)
					{
						model = new CustomerSegmentModelingBrowserModel(activeItem);
						model.initialize();
					}
					getBrowserArea().show(model);
				}
				else if (!btgruleAssignable && !outputactionAssignable)
				{
					// Items of the rule or output action definition types never reach this call,
					// so they get no editor-area activation.
					super.activateItemInEditorArea(activeItem);
				}
			}
		}
		else
		{
			super.activateItemInEditorArea(activeItem);
		}
	}
	
	private CustomerSegmentModelingBrowserModel getPageBrowserFor(final TypedObject segment)
	{
		// Scans the open browsers in order and returns the first segment modeling browser whose
		// segment equals the given one, or null if none matches.
		for (final BrowserModel browser : getBrowserArea().getBrowsers())
		{
			if (browser instanceof CustomerSegmentModelingBrowserModel)
			{
				final CustomerSegmentModelingBrowserModel segmentBrowser = (CustomerSegmentModelingBrowserModel) browser;
				if (segment.equals(segmentBrowser.getBtgSegment()))
				{
					return segmentBrowser;
				}
			}
		}
		return null;
	}

	/**
	 * Reacts on item changes: refreshes cached reports and segment browsers, then updates the browser area.
	 *
	 * @param event
	 *           the cockpit event
	 */
	@Override
	public void onCockpitEvent(final CockpitEvent event)
	{
		// Inherited handling runs first, and the BTG-specific refreshes follow.
		super.onCockpitEvent(event);

		/*
		 * Update the report cache if widget preferences changed, or the segment browsers if a segment was created
		 */
		if (event instanceof ItemChangedEvent)
		{
			final ItemChangedEvent itemChangedEvent = (ItemChangedEvent) event;
			if (ItemChangedEvent.ChangeType.CHANGED.equals(itemChangedEvent.getChangeType()))
			{
				if (itemChangedEvent.getItem() != null)
				{
					final List<ItemModel> items = UISessionUtils.getCurrentSession().getTypeService()
							.unwrapItems(Arrays.asList(itemChangedEvent.getItem()));
					// The event's single item is unwrapped into a one-element list, so index 0
					// holds that item's model.
					if (items.get(0) instanceof JasperWidgetPreferencesModel)
					{
						jasperReportCacheService.update((JasperWidgetPreferencesModel) items.get(0));
					}
				}
			}
			else if (ItemChangedEvent.ChangeType.CREATED.equals(itemChangedEvent.getChangeType())
					&& itemChangedEvent.getItem() != null)
			{
				if (((BaseType) getTypeService().getBaseType("BTGSegment"))
						.isAssignableFrom(itemChangedEvent.getItem().getType()))
				{
					for (final BrowserModel browser : getBrowserArea().getBrowsers())
					{
						if (browser instanceof BtgcockpitSegmentBrowserModel)
						{
							((BtgcockpitSegmentBrowserModel) browser).updateItems();
						}
					}
				}
			}
			// Runs for every ItemChangedEvent, whatever its change type, after any cache or
			// segment browser refresh.
			getBrowserArea().update();
		}
	}


	public void setJasperReportCacheService(final JasperReportCacheService jasperReportCacheService)
	{
		this.jasperReportCacheService = jasperReportCacheService;
	}
}
