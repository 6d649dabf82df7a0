package de.hybris.platform.printcockpit.view.layouts;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;


/**
 * The elements that a print cockpit layout container shows, in their order. Its listeners (the containers) hear of
 * {@link #clear()}, {@link #addAll(Collection)} and {@link #touch(int, int)} (elements changed in place).
 */
public class DefaultListModel extends ArrayList<Object>
{
	/**
	 * Hears of changes of the elements between two positions (from included, to excluded).
	 */
	public interface ListModelListener
	{
		void contentsChanged(DefaultListModel model, int from, int to);
	}

	private final List<ListModelListener> listeners = new ArrayList<ListModelListener>();

	public void addListModelListener(final ListModelListener listener)
	{
		if (listener != null && !listeners.contains(listener))
		{
			listeners.add(listener);
		}
	}

	public void removeListModelListener(final ListModelListener listener)
	{
		listeners.remove(listener);
	}

	public int getSize()
	{
		return size();
	}

	/**
	 * Tells the listeners that the elements from position from (included) to position to (excluded) changed.
	 */
	public void touch(final int from, final int to)
	{
		for (final ListModelListener listener : new ArrayList<ListModelListener>(listeners))
		{
			listener.contentsChanged(this, from, to);
		}
	}

	@Override
	public boolean addAll(final Collection<? extends Object> elements)
	{
		final int from = size();
		final boolean ret = super.addAll(elements);
		if (ret)
		{
			touch(from, size());
		}
		return ret;
	}

	@Override
	public void clear()
	{
		final int size = size();
		super.clear();
		if (size > 0)
		{
			touch(0, size);
		}
	}
}
