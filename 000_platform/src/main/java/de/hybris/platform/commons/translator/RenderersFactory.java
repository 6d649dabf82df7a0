package de.hybris.platform.commons.translator;

import de.hybris.platform.commons.translator.nodes.AbstractNode;

import java.util.Map;


/**
 * Renders the nodes of a translated text into the output format, by the name of the node.
 */
public interface RenderersFactory
{
	/**
	 * @param childText
	 *           the rendered text of the node's children (the node's own text if it has none)
	 * @param context
	 *           the context properties of the translator
	 * @return the rendered node, null if the factory has no renderer of the node's name
	 */
	String render(AbstractNode node, String childText, Map<String, Object> context);
}
