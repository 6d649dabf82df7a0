package de.hybris.platform.hmc.generic.nodes;

/**
 * The node of an attribute whose values are items (a reference or a collection of references): its editor lists the
 * items.
 */
public class ReferenceEditorNode extends AbstractEditorNode
{
	public ReferenceEditorNode(final String attributeName)
	{
		super(attributeName);
	}
}
