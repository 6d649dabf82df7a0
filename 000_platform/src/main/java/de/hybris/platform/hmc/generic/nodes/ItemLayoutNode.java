package de.hybris.platform.hmc.generic.nodes;

import java.util.List;


/**
 * The columns of a list's rows: a field node ({@link AttributeChipNode}) for each attribute of the listed items that a
 * row shows.
 */
public class ItemLayoutNode extends Node
{
	public ItemLayoutNode(final List<String> qualifiers)
	{
		for (final String qualifier : qualifiers)
		{
			addChild(new AttributeChipNode(qualifier));
		}
	}
}
