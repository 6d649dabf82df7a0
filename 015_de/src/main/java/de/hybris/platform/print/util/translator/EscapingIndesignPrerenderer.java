/*
 * Escapes node text for InDesign tagged text by walking the translator node tree recursively. Only
 * leaf nodes, whose child list is null or empty, have their text passed through
 * PrintTools.escapeTaggedText; inner nodes just recurse into their children.
 */
package de.hybris.platform.print.util.translator;

import de.hybris.platform.commons.translator.nodes.AbstractNode;
import de.hybris.platform.commons.translator.prerenderers.Prerenderer;
import de.hybris.platform.print.util.PrintTools;

/**
 * The EscapingIndesignPrerenderer walks over the tree and escapes all text of all nodes.
 */
public class EscapingIndesignPrerenderer implements Prerenderer
{
	@Override
	public AbstractNode prepareNode(final AbstractNode node)
	{
		if (node.getChildNodes() == null || node.getChildNodes().isEmpty())
		{
			final String text = node.getNodeText();
			node.setNodeText(PrintTools.escapeTaggedText(text));
		}
		else
		{
			for (final AbstractNode child : node.getChildNodes())
			{
				prepareNode(child);
			}
		}
		// The node is changed in place and the same instance is returned.
		return node;
	}
}
