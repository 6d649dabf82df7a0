/*
 * Keeps the selected positions of a list in a sorted set and reports each change to its listeners
 * one position at a time. Each changing method works out which positions it cleared and which it
 * added, updates the set, then calls fire. Negative positions never enter the set through these
 * methods.
 */
package de.hybris.platform.printcockpit.view.misc.impl;

import de.hybris.platform.fenleno.view.misc.ListSelectionListener;
import de.hybris.platform.printcockpit.view.misc.ListSelectionModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;


/**
 * A list selection of positions kept in a sorted set. Each change tells the listeners of every position that it
 * selected ({@link ListSelectionListener#valueSelected(int)}) or cleared
 * ({@link ListSelectionListener#valueSelectionCleared(int)}), cleared positions first.
 */
public class DefaultListSelectionModel implements ListSelectionModel
{
	/**
	 * Sorted, so getMinSelectionIndex can take first() and getAllSelectedIndexes comes out
	 * ascending.
	 */
	private final TreeSet<Integer> selected = new TreeSet<Integer>();
	private final List<ListSelectionListener> listeners = new ArrayList<ListSelectionListener>();

	@Override
	public void addListSelectionListener(final ListSelectionListener listener)
	{
		// Null and duplicate listeners are ignored, so each listener hears a change once.
		if (listener != null && !listeners.contains(listener))
		{
			listeners.add(listener);
		}
	}

	@Override
	public void removeListSelectionListener(final ListSelectionListener listener)
	{
		listeners.remove(listener);
	}

	/**
	 * @return the registered listeners, not modifiable
	 */
	public List<ListSelectionListener> getListeners()
	{
		return Collections.unmodifiableList(listeners);
	}

	@Override
	public void setSelectionInterval(final int index0, final int index1)
	{
		final TreeSet<Integer> wanted = new TreeSet<Integer>();
		for (int i = Math.min(index0, index1); i <= Math.max(index0, index1); i++)
		{
			if (i >= 0)
			{
				wanted.add(Integer.valueOf(i));
			}
		}
		// Example: with {2,3} selected, setSelectionInterval(5,3) wants {3,4,5}, so cleared is [2]
		// and added is [4,5]; position 3 stays and fires nothing.
		final List<Integer> cleared = new ArrayList<Integer>(selected);
		cleared.removeAll(wanted);
		final List<Integer> added = new ArrayList<Integer>(wanted);
		added.removeAll(selected);
		selected.clear();
		selected.addAll(wanted);
		fire(cleared, added);
	}

	@Override
	public void toggleSelectionInterval(final int index0, final int index1)
	{
		final List<Integer> cleared = new ArrayList<Integer>();
		final List<Integer> added = new ArrayList<Integer>();
		// The start is raised to 0: toggleSelectionInterval(-2,1) with {1} selected adds 0 and
		// clears 1.
		for (int i = Math.max(0, Math.min(index0, index1)); i <= Math.max(index0, index1); i++)
		{
			final Integer pos = Integer.valueOf(i);
			if (selected.remove(pos))
			{
				cleared.add(pos);
			}
			else
			{
				selected.add(pos);
				added.add(pos);
			}
		}
		fire(cleared, added);
	}

	@Override
	public void clearSelection()
	{
		// Copied before clearing so listeners hear every position that was selected; an empty
		// selection fires nothing.
		final List<Integer> cleared = new ArrayList<Integer>(selected);
		selected.clear();
		fire(cleared, Collections.<Integer> emptyList());
	}

	@Override
	public boolean isSelectedIndex(final int index)
	{
		return selected.contains(Integer.valueOf(index));
	}

	@Override
	public int getMinSelectionIndex()
	{
		return selected.isEmpty() ? -1 : selected.first().intValue();
	}

	@Override
	public List<Integer> getAllSelectedIndexes()
	{
		// A new list each call, so callers can change it without changing the selection.
		return new ArrayList<Integer>(selected);
	}

	@Override
	public boolean isEmpty()
	{
		return selected.isEmpty();
	}

	private void fire(final List<Integer> cleared, final List<Integer> added)
	{
		// Iterates a copy so a listener may add or remove listeners while notified; each listener
		// gets its cleared positions before its added ones.
		for (final ListSelectionListener listener : new ArrayList<ListSelectionListener>(listeners))
		{
			for (final Integer pos : cleared)
			{
				listener.valueSelectionCleared(pos.intValue());
			}
			for (final Integer pos : added)
			{
				listener.valueSelected(pos.intValue());
			}
		}
	}
}
