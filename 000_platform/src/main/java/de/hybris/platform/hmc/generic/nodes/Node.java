package de.hybris.platform.hmc.generic.nodes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * A node of an editor structure (see {@link EditorNode}): a tab, a section or a field, with the nodes below it.
 */
public class Node
{
	private final List<Node> children = new ArrayList<>();

	/**
	 * @return the nodes below this one, in their order
	 */
	public List<Node> getChildren()
	{
		return Collections.unmodifiableList(children);
	}

	void addChild(final Node child)
	{
		children.add(child);
	}
}
