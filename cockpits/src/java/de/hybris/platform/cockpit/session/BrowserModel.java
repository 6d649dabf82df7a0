package de.hybris.platform.cockpit.session;

import de.hybris.platform.cockpit.model.meta.TypedObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * What a browser of a perspective's browser area shows (a widget screen, a search, a collection).
 */
public interface BrowserModel
{
	/**
	 * Fetches the browser's items anew (runs its search, reads its collection).
	 */
	void updateItems();

	/**
	 * @return the indexes of the items selected in the browser: none for a browser that selects no items
	 */
	default List<Integer> getSelectedIndexes()
	{
		return Collections.emptyList();
	}

	/**
	 * @return the items that the browser shows: none here
	 */
	default List<?> getItems()
	{
		return Collections.emptyList();
	}

	/**
	 * Selects the items at the indexes of the items that the browser shows; a browser that selects no items ignores it.
	 */
	default void setSelectedIndexes(final List<Integer> indexes)
	{
		// this browser keeps no selection
	}

	/**
	 * @return the items at the selected indexes, in their order
	 */
	default List<TypedObject> getSelectedItems()
	{
		final List<TypedObject> selected = new ArrayList<TypedObject>();
		for (final Integer index : getSelectedIndexes())
		{
			selected.add(getItem(index.intValue()));
		}
		return selected;
	}

	/**
	 * @return the item at the index of the items that the browser shows
	 * @throws IndexOutOfBoundsException
	 *            for a browser that shows no item at that index (here: any)
	 */
	default TypedObject getItem(final int index)
	{
		throw new IndexOutOfBoundsException("the browser shows no items: " + index);
	}

	/**
	 * @return the browser area of the session's current perspective if it holds the browser, else null
	 */
	default UIBrowserArea getArea()
	{
		final UICockpitPerspective perspective = UISessionUtils.getCurrentSession().getCurrentPerspective();
		final UIBrowserArea area = perspective == null ? null : perspective.getBrowserArea();
		return area != null && area.getBrowsers().contains(this) ? area : null;
	}

	/**
	 * Brings the browser to the front of the browser area of the session's current perspective.
	 */
	default void focus()
	{
		final UICockpitPerspective perspective = UISessionUtils.getCurrentSession().getCurrentPerspective();
		final UIBrowserArea area = perspective == null ? null : perspective.getBrowserArea();
		if (area != null)
		{
			area.setFocusedBrowser(this);
		}
	}
}
