package de.hybris.platform.hmc;

import de.hybris.platform.hmc.webchips.AbstractChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;


/**
 * A node of the explorer tree: its label and the console link it opens.
 */
public abstract class AbstractExplorerMenuTreeNodeChip extends AbstractChip
{
	protected AbstractExplorerMenuTreeNodeChip(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent);
	}

	/**
	 * @return the label of the node in the tree
	 */
	public abstract String getName();

	/**
	 * @return the link (relative to the console's root) that the node opens, null for a node that only groups others
	 */
	public String getLink()
	{
		return null;
	}
}
