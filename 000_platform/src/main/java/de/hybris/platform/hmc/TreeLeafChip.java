package de.hybris.platform.hmc;

import de.hybris.platform.hmc.webchips.AbstractChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;


/**
 * A leaf of the explorer tree that an extension's structure names (<code>&lt;treenode class="..."/&gt;</code> in a
 * group): choosing it runs {@link #edit()}, which opens its display chip or a window of its own. Its link is
 * <code>treeleaf?class=&lt;its class&gt;</code>; the console creates the leaf anew to serve it.
 */
public abstract class TreeLeafChip extends AbstractExplorerMenuTreeNodeChip
{
	/** The name under which the display state keeps the leaf chosen last. */
	private static final String SELECTED_LEAF = "treeleaf.selected";

	private Chip displayChip;

	protected TreeLeafChip(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent);
	}

	/**
	 * @return the icon of the leaf (relative to the console's root)
	 */
	public abstract String getIcon();

	/**
	 * @return whether the tree shows the leaf
	 */
	public boolean isActive()
	{
		return true;
	}

	/**
	 * @return whether choosing the leaf shows a display chip
	 */
	public boolean hasDisplayChip()
	{
		return true;
	}

	/**
	 * @return the chip that shows what the leaf stands for, below the parent; null for none
	 */
	protected abstract Chip getDisplayChip(Chip parent);

	/**
	 * Runs when the user chooses the leaf: it opens the display chip, if the leaf has one, in the content area of the
	 * explorer.
	 */
	protected void edit()
	{
		displayChip = null;
		if (hasDisplayChip())
		{
			final ExplorerChip explorer = ExplorerChip.getCurrentExplorerChip(getDisplayState());
			displayChip = getDisplayChip(explorer.getContentSocket());
			if (displayChip instanceof AbstractChip)
			{
				explorer.setContent((AbstractChip) displayChip);
			}
		}
	}

	/**
	 * @return the display chip that choosing the leaf opened, null if none
	 */
	public Chip getOpenedDisplayChip()
	{
		return displayChip;
	}

	/**
	 * Makes the leaf the chosen one of the explorer tree (the one chosen before is no longer).
	 */
	protected void setSelected()
	{
		getDisplayState().putOpenChip(SELECTED_LEAF, this);
	}

	/**
	 * @return whether a leaf of this class is the chosen one of the explorer tree
	 */
	public boolean isSelected()
	{
		final Object selected = getDisplayState().getOpenChip(SELECTED_LEAF);
		return selected != null && selected.getClass() == getClass();
	}

	@Override
	public String getLink()
	{
		return "treeleaf?class=" + getClass().getName();
	}
}
