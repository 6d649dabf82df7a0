/*
 * Cockpit perspective for segment modeling that builds on the CMS perspective. initialize
 * broadcasts a CmsPerspectiveInitEvent before running the inherited setup. When an item is
 * activated for editing, a live segment is shown in a CustomerSegmentModelingBrowserModel, reusing
 * an open one for the same segment. Rules and output action definitions are not opened, and every
 * other item goes to the inherited editor area. After the inherited handling, item-change events
 * refresh the report cache for changed widget preferences, refresh segment browsers when a segment
 * is created, and then update the browser area.
 */
package de.hybris.platform.btgcockpit.session.impl;

import de.hybris.platform.btg.constants.GeneratedBtgConstants;
import de.hybris.platform.cmscockpit.events.impl.CmsPerspectiveInitEvent;
import de.hybris.platform.cmscockpit.session.impl.CmsCockpitPerspective;
import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.impl.ItemChangedEvent;
import de.hybris.platform.cockpit.model.WidgetPreferencesModel;
import de.hybris.platform.cockpit.model.meta.BaseType;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.reports.jasperreports.JasperReportsCache;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.model.ItemModel;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.zkoss.spring.SpringUtil;

public class BtgCockpitPerspective extends CmsCockpitPerspective
{

	@Override
	public void initialize(final Map<String, Object> settings)
	{
		// The event is sent before super.initialize, so listeners react before the inherited
		// initialization runs.
		UISessionUtils.getCurrentSession().sendGlobalEvent(new CmsPerspectiveInitEvent(this));

		super.initialize(settings);
	}

	public void activateItemInEditorFallback(final TypedObject activeItem)
	{
		try
		{
			// The fallback flag is raised only while activateItemInEditor runs. The finally block
			// resets it even if activation throws, so later activations do not see it set.
			activationFallBack.set(Boolean.TRUE);
			activateItemInEditor(activeItem);
		}
		finally
		{
			activationFallBack.set(Boolean.FALSE);
		}

	}

	@SuppressWarnings("unchecked")
	@Override
	protected void activateItemInEditorArea(final TypedObject activeItem)
	{
		// With force-open set, every item, whatever its type, goes straight to the inherited
		// editor area.
		if (!isForceOpenInEditorArea())
		{
			if (activeItem != null)
			{
				final de.hybris.platform.cockpit.model.meta.BaseType activeItemType = activeItem.getType();
				// All three checks use isAssignableFrom, so subtypes of the segment, rule and
				// output action types also count as matches.
				final boolean btgsegmentAssignable = getTypeService().getBaseType(GeneratedBtgConstants.TC.BTGSEGMENT).isAssignableFrom(
						activeItemType);
				final boolean btgruleAssignable = getTypeService().getBaseType(GeneratedBtgConstants.TC.BTGRULE).isAssignableFrom(
						activeItemType);
				final boolean outputactionAssignable = getTypeService().getBaseType(GeneratedBtgConstants.TC.BTGOUTPUTACTIONDEFINITION)
						.isAssignableFrom(activeItemType);


				// A segment that is no longer alive fails this test and falls into the else
				// branch. It is neither a rule nor an output action, so it reaches the inherited
				// editor area.
				if (getTypeService().checkItemAlive(activeItem) && btgsegmentAssignable)
				{

					// An open browser for the same segment is reused so it is not opened twice. A
					// new browser is initialized before it is shown.
					CustomerSegmentModelingBrowserModel model = getPageBrowserFor(activeItem);

					if (model == null)
					{
						model = new CustomerSegmentModelingBrowserModel(activeItem);
						model.initialize();
					}

					getBrowserArea().show(model);
				}
				else
				{
					// Rules and output action definitions are left unopened here. No editor-area
					// call is made for them.
					if (!btgruleAssignable && !outputactionAssignable)
					{
						super.activateItemInEditorArea(activeItem);
					}
				}
			}
		}
		else
		{
			super.activateItemInEditorArea(activeItem);
		}

	}

	/**
	 * Scans the open browsers in order and returns the first segment modeling browser whose
	 * segment equals the given one. It returns null when no such browser exists.
	 */
	private CustomerSegmentModelingBrowserModel getPageBrowserFor(final TypedObject segment)
	{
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

	@Override
	public void onCockpitEvent(final CockpitEvent event)
	{
		super.onCockpitEvent(event);

		if (event instanceof ItemChangedEvent)
		{
			final ItemChangedEvent itemChangedEvent = (ItemChangedEvent) event;
			if (ItemChangedEvent.ChangeType.CHANGED.equals(itemChangedEvent.getChangeType()))
			{
				if (itemChangedEvent.getItem() != null)
				{
					// A single item is unwrapped, so only the first element of the result is
					// inspected.
					final List<ItemModel> items = UISessionUtils.getCurrentSession().getTypeService()
							.unwrapItems(Arrays.asList(itemChangedEvent.getItem()));
					if (items.get(0) instanceof WidgetPreferencesModel)
					{
						// The report cache is updated for the changed widget preferences only.
						final JasperReportsCache cache = (JasperReportsCache) SpringUtil.getBean("jasperReportCache");
						cache.update((WidgetPreferencesModel) items.get(0));
					}
				}
			}
			else if (ItemChangedEvent.ChangeType.CREATED.equals(itemChangedEvent.getChangeType()))
			{
				// The segment type is looked up by the literal code "BTGSegment" rather than the
				// generated constant used elsewhere.
				if (itemChangedEvent.getItem() != null
						&& this.getTypeService().getBaseType("BTGSegment").isAssignableFrom(itemChangedEvent.getItem().getType()))
				{
					for (final BrowserModel browser : getBrowserArea().getBrowsers())
					{
						if (browser instanceof BtgcockpitSegmentBrowserModel)
						{
							//Update the segment browser to reflect the newly created segment
							browser.updateItems();
						}
					}
				}
			}
			// This update runs for every ItemChangedEvent, including change types other than
			// CHANGED and CREATED.
			getBrowserArea().update();
		}
	}
}
