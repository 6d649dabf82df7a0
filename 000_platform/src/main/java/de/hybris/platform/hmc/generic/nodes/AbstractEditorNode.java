package de.hybris.platform.hmc.generic.nodes;

/**
 * The node of an editor structure that places the editor of one attribute.
 */
public abstract class AbstractEditorNode extends Node
{
	private final String attributeName;

	protected AbstractEditorNode(final String attributeName)
	{
		this.attributeName = attributeName;
	}

	/**
	 * @return the qualifier of the attribute
	 */
	public String getAttributeName()
	{
		return attributeName;
	}
}
