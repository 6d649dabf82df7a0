/*
 * Opens the organizer for the type of the first search result item and narrows its search to that
 * item's catalog version. perform reads the item's "typecode" and "catalogVersion" attributes and
 * points the current explorer at that type. It then replaces the organizer's search conditions
 * with a single EQUAL condition on the type's catalog version attribute and runs the search.
 * createConditionChip picks the condition chip class for that attribute. If there is no explorer
 * or no organizer, nothing is searched and the same result code as for an empty result is
 * returned.
 */
package de.hybris.platform.catalog.hmc;

import de.hybris.platform.catalog.jalo.CatalogManager;
import de.hybris.platform.core.Operator;
import de.hybris.platform.hmc.ExplorerChip;
import de.hybris.platform.hmc.generic.AbstractGenericConditionalSearchChip;
import de.hybris.platform.hmc.generic.GenericConditionChip;
import de.hybris.platform.hmc.generic.GenericLocalizableConditionChip;
import de.hybris.platform.hmc.generic.organizer.OrganizerChip;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.SearchResultAction;
import de.hybris.platform.hmc.webchips.AbstractChip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.hmc.webchips.Window;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.util.ViewResultItem;

/**
 * Action opening the organizer of the search result items' type, restricted to their catalog version.
 * 
 */
public class CatalogOverviewSearchAction  extends SearchResultAction
{

	public CatalogOverviewSearchAction()
	{
		super();
	}

	/**
	 * it examines the first result item assuming all the entries are all the
	 * same.
	 */
	@Override
	public ActionResult perform(final ActionEvent event) throws JaloBusinessException
	{
		// This guard must come first: the iterator().next() call below would throw on an empty
		// collection.
		if (getAllItems(event).isEmpty())
		{
			//CHECKSTYLE:OFF
			return new ActionResult(1, true, false);
			//CHECKSTYLE:ON
		}
		// Only the first item is inspected, so the type and catalog version used for the search
		// come from it alone.
		final ViewResultItem vri = (ViewResultItem) getAllItems(event).iterator().next();
		// The event source is cast to AbstractChip. Its display state is used both to find the
		// explorer and to build the condition chip.
		final DisplayState displayState = (DisplayState) ((AbstractChip) event.getSource()).getDisplayState();

		final ExplorerChip explorerChip = ExplorerChip.getCurrentExplorerChip(displayState);
		// The type drives two things: the organizer that is opened and the catalog version
		// attribute that is looked up further down.
		final ComposedType comptype = (ComposedType) vri.doGetAttribute(null, "typecode");
		OrganizerChip org = null;
		// Without an explorer chip, org stays null and the method falls through to the final
		// result.
		if (explorerChip != null)
		{
			// go to explorer
			org = explorerChip.setOrganizer(comptype);
			// refresh if target (explorer's window) does not equal source
			// (comp.,search result's window):
			final Window explorerWindow = explorerChip.getWindow();
			// Windows are compared by ID, so the explorer is refreshed only when it lives in a
			// different window from the search result.
			if (!explorerWindow.getID().equals(((AbstractChip) event.getSource()).getWindow().getID()))
			{
				explorerWindow.refresh();
			}
		}
		if (org != null)
		{
			// clear search conditions
			final AbstractGenericConditionalSearchChip conditionsChip = (AbstractGenericConditionalSearchChip) org
					.getSearchChip();
			// Clearing first means the search runs on the catalog version condition added below,
			// not on whatever conditions the organizer already held.
			conditionsChip.clearListEntries();
			// add catalog/catverion condition to search
			final AttributeDescriptor catverAD = CatalogManager.getInstance().getCatalogVersionAttribute(comptype);
			final GenericConditionChip condition = createConditionChip(catverAD, displayState, conditionsChip);
			condition.getValueEditor().setValue(vri.doGetAttribute(null, "catalogVersion"));
			condition.getOperatorEditor().setValue(Operator.EQUAL.getStringCode());
			conditionsChip.addCondition(condition);
			// Subtypes are excluded, so only items of exactly the first item's type are listed.
			conditionsChip.setIncludeSubtypes(false);
			conditionsChip.search();
			return new ActionResult(0, true, false);
		}
		return new ActionResult(1, true, false);
	}

	/**
	 * Returns a GenericLocalizableConditionChip when the attribute is localized and a plain
	 * GenericConditionChip otherwise, both parented to the given conditions chip.
	 */
	private GenericConditionChip createConditionChip(final AttributeDescriptor attrDesc, DisplayState displayState,
			AbstractChip parent)
	{
		if (attrDesc.isLocalized())
		{
			return new GenericLocalizableConditionChip(displayState, parent, attrDesc);
		}
		else
		{
			return new GenericConditionChip(displayState, parent, attrDesc);
		}
	}
}
