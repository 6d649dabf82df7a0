/*
 * Section below the live segment selector that lists the rules of the segment chosen in its parent
 * section, rebuilding that list on every getItems call. It refreshes its view when a
 * CmsUrlChangeEvent comes from its own perspective and forwards events to accepting sub-sections.
 * It changes selection only to an item it currently lists.
 */
package de.hybris.platform.btgcockpit.components.sectionpanel;

import de.hybris.platform.btg.model.BTGRuleModel;
import de.hybris.platform.btg.model.BTGSegmentModel;
import de.hybris.platform.cmscockpit.events.impl.CmsUrlChangeEvent;
import de.hybris.platform.cmscockpit.session.impl.LiveEditBrowserModel;
import de.hybris.platform.cockpit.components.navigationarea.DefaultSectionSelectorSection;
import de.hybris.platform.cockpit.components.sectionpanel.Section;
import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.CockpitEventAcceptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.UIBrowserArea;
import de.hybris.platform.cockpit.session.UINavigationArea;
import de.hybris.platform.cockpit.session.UISessionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Section listing the rules of the segment selected in the parent section.
 * 
 */
public class LiveRuleSectionSelectorSection extends DefaultSectionSelectorSection
{
	private static final Logger LOG = Logger.getLogger(LiveRuleSectionSelectorSection.class);

	@Override
	public List<TypedObject> getItems()
	{
		// getParentSection casts to LiveSegmentSelectorSection, so this section must sit below
		// one.
		final TypedObject selectedSegmentObject = getParentSection().getRelatedObject();
		final BTGSegmentModel selectedSegment = selectedSegmentObject == null ? null : (BTGSegmentModel) selectedSegmentObject
				.getObject();

		//update items in section
		final List<TypedObject> ret = new ArrayList<TypedObject>();

		// A null segment yields an empty list and a logged warning instead of a failure.
		if (selectedSegment != null)
		{
			for (final BTGRuleModel btgRuleModel : selectedSegment.getRules())
			{
				ret.add(getTypeService().wrapItem(btgRuleModel));
			}
		}
		else
		{
			LOG.warn("It is not possible to retrieve rules for emty segment!");
		}
		// The computed list is stored through setItems and read back through the parent getItems,
		// so the stored and returned items agree.
		if (ret.isEmpty())
		{
			setItems(Collections.EMPTY_LIST);
		}
		else
		{
			setItems(getTypeService().wrapItems(ret));
		}
		return super.getItems();
	}

	protected TypeService getTypeService()
	{
		return UISessionUtils.getCurrentSession().getTypeService();
	}

	@Override
	public void onCockpitEvent(final CockpitEvent event)
	{
		super.onCockpitEvent(event);
		if (event instanceof CmsUrlChangeEvent)
		{
			// Events from another perspective are ignored entirely; the early return also skips
			// forwarding them to sub-sections.
			if (!event.getSource().equals(getNavigationAreaModel().getNavigationArea().getPerspective()))
			{
				return;
			}
			refreshView();
		}
		for (final Section section : getSubSections())
		{
			if (section instanceof CockpitEventAcceptor)
			{
				final CockpitEventAcceptor sectionAcceptor = (CockpitEventAcceptor) section;
				sectionAcceptor.onCockpitEvent(event);
			}
		}
	}

	/**
	 * Selection changes only when the item is among the current rules and differs from the present
	 * selection. Selecting the already selected rule, or a rule of another segment, does nothing.
	 * Calling getItems here rebuilds the rule list before the check.
	 */
	public void setSelectedItem(final TypedObject selectedItem)
	{
		final List<TypedObject> items = new ArrayList(getItems());
		if (items.contains(selectedItem)
				&& ((getSelectedItem() == null && selectedItem != null) || (getSelectedItem() != null && !getSelectedItem().equals(
						selectedItem))))
		{
			// Selection holds a single item: the old entries are cleared before the new one is
			// added and listeners are notified.
			this.selectedItems.clear();
			this.selectedItems.add(selectedItem);
			selectionChanged();
		}
	}

	/**
	 * Besides refreshing this section, reloads the focused browser's items when it is a live edit
	 * browser.
	 */
	public void refreshBrowserView()
	{
		super.refreshView();
		final UINavigationArea navigationArea = this.getNavigationAreaModel().getNavigationArea();
		final UIBrowserArea browserArea = navigationArea.getPerspective().getBrowserArea();
		final BrowserModel browserModel = browserArea.getFocusedBrowser();
		if (browserModel instanceof LiveEditBrowserModel)
		{
			((LiveEditBrowserModel) browserModel).updateItems();
		}
	}
	
	/**
	 * Narrows the parent type so getItems can read the selected segment without casting.
	 */
	@Override
	public LiveSegmentSelectorSection getParentSection()
	{
		return (LiveSegmentSelectorSection) super.getParentSection();
	}
}
