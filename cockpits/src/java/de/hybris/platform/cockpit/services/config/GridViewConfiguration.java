package de.hybris.platform.cockpit.services.config;

import de.hybris.platform.cockpit.components.listview.ListViewAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * The grid view of a type's items (bean <code>gridView.&lt;type code&gt;</code> of the cockpit context, read through the
 * UI configuration service): the property whose value each item's cell shows as its description, and the actions
 * each cell offers for its item.
 */
public class GridViewConfiguration
{
	private GridProperty descriptionProperty;
	private List<ListViewAction> actions = Collections.emptyList();

	/**
	 * @return the property shown as the description of each item, null for none
	 */
	public GridProperty getDescriptionProperty()
	{
		return descriptionProperty;
	}

	public void setDescriptionProperty(final GridProperty descriptionProperty)
	{
		this.descriptionProperty = descriptionProperty;
	}

	/**
	 * @return the actions whose images each item's cell shows (a click runs the action for the item)
	 */
	public List<ListViewAction> getActions()
	{
		return actions;
	}

	public void setActions(final List<ListViewAction> actions)
	{
		this.actions = actions == null ? Collections.<ListViewAction> emptyList() : new ArrayList<ListViewAction>(actions);
	}
}
