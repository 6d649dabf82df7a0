/*
 * A selectable folder node, labelled with the localized "properties" string, whose children are
 * added by callers through addChild rather than by initializeChildren. It keeps those children
 * sorted by display name, ignoring case. The folder is never read-only, has no edit action, and
 * shows an open or closed folder icon depending on whether it is expanded.
 */
package de.hybris.platform.catalog.hmc;

import de.hybris.platform.hmc.AbstractItemTreeNodeChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.Item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AttributeDescriptorsTreeNodeChip extends SelectableAbstractItemTreeNodeChip
{
	public AttributeDescriptorsTreeNodeChip(final DisplayState displayState, final Chip parent, final Item item,
			final boolean value)
	{
		super(displayState, parent, item, value);
	}

	@Override
	public boolean isReadOnly()
	{
		return false;
	}

	@Override
	protected void edit()
	{
	}

	@Override
	public String getIcon()
	{
		if (isExpanded())
		{
			return "images/icons/n_folder_open.gif";
		}

		return "images/icons/n_folder.gif";
	}

	@Override
	public String getName()
	{
		return getDisplayState().getLocalizedString("properties");
	}

	@Override
	protected List initializeChildren()
	{
		return Collections.EMPTY_LIST;
	}

	@Override
	public void addChild(final AbstractItemTreeNodeChip child)
	{
		// The child list is created on the first addChild call.
		if (getChildrenInternal() == null)
		{
			setChildrenInternal(new ArrayList<AbstractItemTreeNodeChip>());
		}

		// insert and keep sorted
		final List<AbstractItemTreeNodeChip> lst = (List) getChildrenInternal();

		// Relies on the list already being sorted by COMP. binarySearch returns the index of an
		// equally named child, or -(insertionPoint)-1; e.g. with children "a", "c" and a new child
		// "b" it returns -2, and pos becomes 1.
		int pos = Collections.binarySearch(lst, child, COMP);
		if (pos < 0)
		{
			pos = (-1 * (pos + 1));
		}
		getChildrenInternal().add(pos, child);
	}

	/**
	 * Compares children by display name, ignoring case.
	 */
	private static final Comparator<AbstractItemTreeNodeChip> COMP = new Comparator<AbstractItemTreeNodeChip>()
	{
		@Override
		public int compare(final AbstractItemTreeNodeChip itemTreeNodeChip1, final AbstractItemTreeNodeChip itemTreeNodeChip2)
		{
			return itemTreeNodeChip1.getName().compareToIgnoreCase(itemTreeNodeChip2.getName());
		}
	};

}
