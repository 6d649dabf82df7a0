package de.hybris.platform.commons.translator.nodes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


/**
 * A node of the tree that a {@link de.hybris.platform.commons.translator.Translator} makes of a marked-up text: its
 * name (the parser's, whose renderer renders it), its text, its attributes and its child nodes.
 */
public abstract class AbstractNode
{
	private final String nodeName;
	private String nodeText;
	private Map<String, String> attributes = new LinkedHashMap<>();
	private final List<AbstractNode> childNodes = new ArrayList<>();

	protected AbstractNode(final String nodeName)
	{
		this.nodeName = nodeName;
	}

	public String getNodeName()
	{
		return nodeName;
	}

	/**
	 * @return the text of the node: a text node's text, else the marked-up text between its start and end
	 */
	public String getNodeText()
	{
		return nodeText;
	}

	public void setNodeText(final String nodeText)
	{
		this.nodeText = nodeText;
	}

	/**
	 * @return the attributes of the node (changeable)
	 */
	public Map<String, String> getAttributes()
	{
		return attributes;
	}

	public void setAttributes(final Map<String, String> attributes)
	{
		this.attributes = attributes == null ? new LinkedHashMap<String, String>() : new LinkedHashMap<>(attributes);
	}

	public void addAttribute(final String name, final String value)
	{
		attributes.put(name, value);
	}

	/**
	 * @return the child nodes (changeable), in the order of the text
	 */
	public List<AbstractNode> getChildNodes()
	{
		return childNodes;
	}

	public void addChildNode(final AbstractNode node)
	{
		childNodes.add(node);
	}

	public void addChildNodes(final List<AbstractNode> nodes)
	{
		if (nodes != null)
		{
			childNodes.addAll(nodes);
		}
	}

	@Override
	public String toString()
	{
		return nodeName + (childNodes.isEmpty() ? "[" + nodeText + "]" : childNodes.toString());
	}
}
