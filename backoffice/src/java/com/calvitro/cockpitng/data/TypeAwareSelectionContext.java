package com.calvitro.cockpitng.data;

import java.util.ArrayList;
import java.util.List;


/**
 * What a reference search opens with: the item selected, the items it may choose from, the type searched and whether
 * several may be chosen.
 */
public class TypeAwareSelectionContext<T>
{
	private final T selectedItem;
	private final List<T> availableItems;
	private String typeCode;
	private boolean multiSelect;

	public TypeAwareSelectionContext(final T selectedItem, final List<T> availableItems)
	{
		this.selectedItem = selectedItem;
		this.availableItems = new ArrayList<>(availableItems);
	}

	public T getSelectedItem()
	{
		return selectedItem;
	}

	public List<T> getAvailableItems()
	{
		return availableItems;
	}

	public String getTypeCode()
	{
		return typeCode;
	}

	public void setTypeCode(final String typeCode)
	{
		this.typeCode = typeCode;
	}

	public boolean isMultiSelect()
	{
		return multiSelect;
	}

	public void setMultiSelect(final boolean multiSelect)
	{
		this.multiSelect = multiSelect;
	}
}
