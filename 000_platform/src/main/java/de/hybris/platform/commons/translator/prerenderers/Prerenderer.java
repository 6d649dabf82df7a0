package de.hybris.platform.commons.translator.prerenderers;

import de.hybris.platform.commons.translator.nodes.AbstractNode;


/**
 * Prepares the node tree of a text before it is rendered (e.g. escapes the texts for the output format).
 */
public interface Prerenderer
{
	/**
	 * @return the prepared node, the node itself or one in its place
	 */
	AbstractNode prepareNode(AbstractNode node);
}
