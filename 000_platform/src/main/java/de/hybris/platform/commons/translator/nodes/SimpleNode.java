package de.hybris.platform.commons.translator.nodes;

/**
 * A node of a name and a type (e.g. "text" for plain text, or the kind of markup it stands for).
 */
public class SimpleNode extends AbstractNode
{
	/** the name and type of the nodes of plain text */
	public static final String TEXT = "text";

	private final String type;

	public SimpleNode(final String name, final String type)
	{
		super(name);
		this.type = type;
	}

	public String getType()
	{
		return type;
	}
}
