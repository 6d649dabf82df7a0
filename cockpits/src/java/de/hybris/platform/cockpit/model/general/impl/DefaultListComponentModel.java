/*
 * Holds the rows of a list view: the list model, the flags for what the view allows, the selected
 * row indexes and the active object. setListModel clears the selection, and setSelectedIndexes
 * keeps only indexes inside the current list, so the list model must be set before the selection.
 * The selection is stored sorted, without duplicates and unmodifiable.
 */
package de.hybris.platform.cockpit.model.general.impl;

import de.hybris.platform.cockpit.model.general.MutableListModel;
import de.hybris.platform.cockpit.model.meta.TypedObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;


/**
 * The rows of a list view: the list of objects, the selected rows and the active object.
 */
public class DefaultListComponentModel implements MutableListModel
{
	private DefaultListModel<TypedObject> listModel;
	private boolean selectable;
	private boolean editable;
	private boolean multiple;
	private boolean activatable;
	/**
	 * Every assignment is non-null, so callers can read the selection without a null check.
	 */
	private List<Integer> selectedIndexes = Collections.emptyList();
	private TypedObject activeItem;

	@Override
	public Object getValueAt(final int rowIndex)
	{
		// Gives null for no list model or an index outside it, e.g. row 3 of a three-element list.
		return listModel == null || rowIndex < 0 || rowIndex >= listModel.size() ? null : listModel.getElements().get(rowIndex);
	}

	@Override
	public DefaultListModel<TypedObject> getListModel()
	{
		return listModel;
	}

	/**
	 * Shows the objects of the list model; the selection is cleared.
	 */
	@Override
	public void setListModel(final DefaultListModel<TypedObject> listModel)
	{
		this.listModel = listModel;
		// Old indexes could point past the end of the new list.
		this.selectedIndexes = Collections.emptyList();
	}

	@Override
	public boolean isSelectable()
	{
		return selectable;
	}

	@Override
	public void setSelectable(final boolean selectable)
	{
		this.selectable = selectable;
	}

	@Override
	public boolean isEditable()
	{
		return editable;
	}

	@Override
	public void setEditable(final boolean editable)
	{
		this.editable = editable;
	}

	@Override
	public boolean isMultiple()
	{
		return multiple;
	}

	@Override
	public void setMultiple(final boolean multiple)
	{
		this.multiple = multiple;
	}

	@Override
	public boolean isActivatable()
	{
		return activatable;
	}

	@Override
	public void setActivatable(final boolean activatable)
	{
		this.activatable = activatable;
	}

	@Override
	public List<Integer> getSelectedIndexes()
	{
		return selectedIndexes;
	}

	@Override
	public void setSelectedIndexes(final List<Integer> indexes)
	{
		final int size = listModel == null ? 0 : listModel.size();
		// A TreeSet drops duplicates and sorts ascending: with size 4, [3, 1, 1, -1, 7] becomes
		// [1, 3].
		final TreeSet<Integer> valid = new TreeSet<Integer>();
		if (indexes != null)
		{
			for (final Integer index : indexes)
			{
				if (index != null && index.intValue() >= 0 && index.intValue() < size)
				{
					valid.add(index);
				}
			}
		}
		final List<Integer> selected = new ArrayList<Integer>(valid);
		// In single selection only one index stays: [3, 1] keeps 3, while [9, 3, 1] keeps 1, the
		// lowest valid index.
		if (!multiple && selected.size() > 1)
		{
			// the first index given, if it is valid, else the lowest
			final Integer first = indexes.get(0);
			selected.retainAll(Collections.singletonList(valid.contains(first) ? first : valid.first()));
		}
		// Callers can change the selection only through this setter.
		this.selectedIndexes = Collections.unmodifiableList(selected);
	}

	@Override
	public TypedObject getActiveItem()
	{
		return activeItem;
	}

	@Override
	public void setActiveItem(final TypedObject activeItem)
	{
		this.activeItem = activeItem;
	}
}
