package de.hybris.platform.hmc.generic.nodes;

/**
 * The node of a section's field: the attribute that the section of the structure names.
 */
public class AttributeChipNode extends AbstractEditorNode
{
	public AttributeChipNode(final String attributeName)
	{
		super(attributeName);
	}
}
