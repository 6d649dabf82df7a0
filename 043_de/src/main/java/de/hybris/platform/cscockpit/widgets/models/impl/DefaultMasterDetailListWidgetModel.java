/*
 * Keeps master-detail state on top of the inherited item list: a set of expanded items and a
 * selected index. Replacing the items trims the expanded set to the new list.
 */
package de.hybris.platform.cscockpit.widgets.models.impl;

import de.hybris.platform.cockpit.widgets.models.impl.DefaultListWidgetModel;
import de.hybris.platform.cscockpit.widgets.models.MasterDetailListWidgetModel;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DefaultMasterDetailListWidgetModel<E> extends DefaultListWidgetModel<E> implements MasterDetailListWidgetModel<E>
{
	private final Set<E> expandedItems = new HashSet();
	/**
	 * Starts at -1, and setSelectedIndex stores any int as given.
	 */
	private int selectedIndex = -1;

	public Set<E> getExpandedItems()
	{
		// A read-only view, so callers change expansion only through setExpandedItems.
		return Collections.unmodifiableSet(this.expandedItems);
	}

	public boolean setExpandedItems(Set<E> expandedItems)
	{
		boolean changed = false;
		// Set equality ignores order, so an equal set returns false and keeps the copy.
		if (!this.expandedItems.equals(expandedItems))
		{
			this.expandedItems.clear();
			this.expandedItems.addAll(expandedItems);
			changed = true;
		}
		return changed;
	}

	public boolean setItems(List<E> items)
	{
		if (super.setItems(items))
		{
			// Drop expanded entries that are no longer in the list
			this.expandedItems.retainAll(items);
			return true;
		}
		return false;
	}

	public int getSelectedIndex()
	{
		return this.selectedIndex;
	}

	public void setSelectedIndex(int selectedIndex)
	{
		this.selectedIndex = selectedIndex;
	}
}
