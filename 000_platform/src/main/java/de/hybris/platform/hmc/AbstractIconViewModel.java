package de.hybris.platform.hmc;

import java.io.Serializable;
import java.util.List;


/**
 * What an {@link IconViewChip} shows: a tree of elements, each shown as an icon with its title, that the user opens
 * (shows its elements), edits, copies or removes. Sub classes give the elements and say which of these each one
 * allows; by default an element can be neither opened nor changed.
 */
public abstract class AbstractIconViewModel implements Serializable
{
	private Object clipboard;

	/**
	 * @return the elements shown at the top of the tree
	 */
	public abstract List getRootElements();

	/**
	 * @return the elements below the element (shown once it is opened)
	 */
	public abstract List getElements(Object parent);

	/**
	 * @return the icon of an element that can be opened (relative to the console's root, or a URL)
	 */
	public String getIconURI(final Object element)
	{
		return "images/icons/e_item_big.gif";
	}

	/**
	 * @return the icon of the element where it cannot be opened; the same as {@link #getIconURI(Object)} by default
	 */
	public String getNonExplorableIconURI(final Object element)
	{
		return getIconURI(element);
	}

	/**
	 * @return the text below the element's icon
	 */
	public String getIconTitle(final Object element)
	{
		return String.valueOf(element);
	}

	/**
	 * @return the element's name in the path of opened elements above the icons
	 */
	public String getIconPathLabel(final Object element)
	{
		return getIconTitle(element);
	}

	/**
	 * @return the text shown when the pointer rests on the element's icon
	 */
	public String getIconTooltip(final Object element)
	{
		return getIconTitle(element);
	}

	/**
	 * @return whether the element has elements to show
	 */
	public boolean isExplorable(final Object element)
	{
		return false;
	}

	/**
	 * @return whether choosing the element opens it (shows its elements) rather than edits it
	 */
	public boolean open(final Object element)
	{
		return false;
	}

	public boolean isEditable(final Object element)
	{
		return false;
	}

	/**
	 * Edits the element (opens its editor, say).
	 */
	public void edit(final Object element)
	{
		// nothing to edit by default
	}

	public boolean isCopyable(final Object element)
	{
		return false;
	}

	/**
	 * Copies the element.
	 */
	public void copy(final Object element)
	{
		// nothing to copy by default
	}

	public boolean isRemovable(final Object element)
	{
		return false;
	}

	/**
	 * Removes the element.
	 */
	public void remove(final Object element)
	{
		// nothing to remove by default
	}

	/**
	 * @return the element copied last, null if none
	 */
	public Object getClipboard()
	{
		return clipboard;
	}

	/**
	 * Keeps the element as the one copied last.
	 */
	protected void setClipboard(final Object element)
	{
		this.clipboard = element;
	}
}
