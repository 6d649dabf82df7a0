package de.hybris.platform.hmc.generic.nodes;

import de.hybris.platform.jalo.type.ComposedType;


/**
 * How the console shows a type's items (see {@link StructureLoader#getTypeNode(ComposedType)}).
 */
public class TypeNode
{
	private final ComposedType type;

	public TypeNode(final ComposedType type)
	{
		this.type = type;
	}

	/**
	 * @return the path (below the console's web root) of the icon of the type's items
	 */
	public String getIcon()
	{
		return StructureLoader.getIcon(type);
	}

	/**
	 * @return the editor structure of the type's items (see {@link StructureLoader#getEditorNode(ComposedType)})
	 */
	public EditorNode getEditorNode()
	{
		return StructureLoader.getEditorNode(type);
	}
}
