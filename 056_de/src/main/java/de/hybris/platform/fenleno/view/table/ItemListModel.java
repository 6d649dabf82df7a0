/*
 * List model for ZK listboxes whose items are fetched once, lazily, from getAllItems, unless a
 * collection is given to the constructor, which copies it. addEntry and removeEntryAt change that
 * list in place, appending for an out-of-range insert index and ignoring an out-of-range remove
 * index. In set mode addEntry first removes an existing equal entry. Data listeners are stored,
 * but none of these methods notifies them, so a view only shows changes after its model is reset.
 */
package de.hybris.platform.fenleno.view.table;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.zkoss.zkplus.databind.BindingListModel;
import org.zkoss.zul.event.ListDataListener;

public abstract class ItemListModel implements BindingListModel
{
	private final List<ListDataListener> listeners = new ArrayList<>();
	private List items;
	private boolean isSet = false;

	public ItemListModel(final boolean isSet)
	{
		this.isSet = isSet;
	}

	/**
	 * @param items
	 */
	public ItemListModel(final Collection items, final boolean isSet)
	{
		this.items = new ArrayList(items);
		this.isSet = isSet;
	}

	protected abstract List getAllItems();

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.zkoss.zul.ListModel#addListDataListener(org.zkoss.zul.event.ListDataListener)
	 */
	@Override
	public void addListDataListener(final ListDataListener l)
	{
		listeners.add(l);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.zkoss.zul.ListModel#removeListDataListener(org.zkoss.zul.event.ListDataListener)
	 */
	@Override
	public void removeListDataListener(final ListDataListener l)
	{
		listeners.remove(l);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.zkoss.zul.ListModel#getElementAt(int)
	 */
	@Override
	public Object getElementAt(final int index)
	{
		return getItems().get(index);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.zkoss.zul.ListModel#getSize()
	 */
	@Override
	public int getSize()
	{
		return getItems().size();
	}

	public int indexOf(final Object obj)
	{
		return getItems().indexOf(obj);
	}

	public List<Object> getItems()
	{
		if (items == null)
		{
			items = getAllItems();
		}
		return items;
	}

	/**
	 * Returns the index used. Example in set mode with [A,B,C]: addEntry(A, 2) removes A to get
	 * [B,C], then inserts at 2, giving [B,C,A] and returning 2. The index isn't shifted for that
	 * removal, so callers adjust it themselves. A negative index or one past the size appends.
	 */
	public int addEntry(final Object data, final int index)
	{
		final List items = getItems();

		int i = index;
		if (isSet)
		{
			final int currIndex = items.indexOf(data);
			if (currIndex != -1)
			{
				items.remove(data);
			}
		}

		final int newIndex = i >= 0 && i <= items.size() ? i : items.size();     //NOSONAR
		items.add(newIndex, data);

		return newIndex;
	}

	public void removeEntryAt(final int index)
	{
		final List items = getItems();

		// Out-of-range indices, including -1 from a failed lookup, are ignored.
		if (index >= 0 && index < items.size())
		{
			items.remove(index);
		}
	}
}
