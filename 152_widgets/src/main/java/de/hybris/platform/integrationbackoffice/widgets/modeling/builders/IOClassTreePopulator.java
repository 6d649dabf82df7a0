package de.hybris.platform.integrationbackoffice.widgets.modeling.builders;

import de.hybris.platform.integrationbackoffice.widgets.modeling.data.IOClassTreeNodeData;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.IntegrationObjectClassDefinition;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.dto.IntegrationClassMapKeyDTO;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.dto.ListItemClassAttributeDTO;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.dto.ListItemStructureType;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Tree;
import org.zkoss.zul.Treechildren;
import org.zkoss.zul.Treeitem;


/**
 * Builds the class modeling tree (bean <code>ioClassTreePopulator</code>). Below a class it shows the classes of its
 * single complex attributes, and of its complex collection attributes where the definition holds their class; the
 * classes of the definition are opened further, the others when the user chooses them. Each class shown is put into the
 * definition with all its attributes.
 */
public class IOClassTreePopulator
{
	private IOClassDataStructureBuilder classDataStructureBuilder;

	/**
	 * Builds the tree from the root class of the key, opening the classes that the stored definition holds.
	 *
	 * @return the definition of the classes shown, with all their attributes
	 */
	public IntegrationObjectClassDefinition populateTree(final IntegrationClassMapKeyDTO rootKey, final Tree tree,
			final IntegrationObjectClassDefinition stored)
	{
		final IntegrationObjectClassDefinition definition = new IntegrationObjectClassDefinition();
		Treechildren children = tree.getTreechildren();
		if (children == null)
		{
			children = new Treechildren();
			tree.appendChild(children);
		}
		final Treeitem root = new Treeitem(rootKey.getCode(), new IOClassTreeNodeData("", rootKey.getCode(), rootKey));
		root.setOpen(true);
		children.appendChild(root);
		populateSubTree(root, rootKey, definition, stored, new HashSet<>(Set.of(rootKey)));
		return definition;
	}

	/**
	 * Shows the classes below the item of the class of the key, opening those that the definition holds already.
	 */
	public void populateSubTree(final Treeitem parent, final IntegrationClassMapKeyDTO key,
			final IntegrationObjectClassDefinition definition)
	{
		populateSubTree(parent, key, definition, definition, new HashSet<>(Set.of(key)));
	}

	/**
	 * Adds (or finds) the item below the parent for the class of the complex attribute.
	 */
	public Treeitem appendTreeitem(final Treeitem parent, final ListItemClassAttributeDTO attribute)
	{
		Treechildren children = parent.getTreechildren();
		if (children == null)
		{
			children = new Treechildren();
			parent.appendChild(children);
		}
		for (final Component child : children.getChildren())
		{
			if (attribute.getAttributeName().equals(((IOClassTreeNodeData) ((Treeitem) child).getValue()).getAttributeName()))
			{
				return (Treeitem) child;
			}
		}
		final IntegrationClassMapKeyDTO key = keyOf(attribute);
		final String label = attribute.getAttributeName() + " (" + attribute.getAttributeReturnType().getSimpleName() + ")";
		final Treeitem item = new Treeitem(label, new IOClassTreeNodeData(attribute.getAttributeName(), label, key));
		children.appendChild(item);
		return item;
	}

	private void populateSubTree(final Treeitem parent, final IntegrationClassMapKeyDTO key,
			final IntegrationObjectClassDefinition definition, final IntegrationObjectClassDefinition stored,
			final Set<IntegrationClassMapKeyDTO> path)
	{
		final List<ListItemClassAttributeDTO> attributes = definition.getDefinitionMap().computeIfAbsent(key,
				classDataStructureBuilder::populateAttributes);
		for (final ListItemClassAttributeDTO attribute : attributes)
		{
			final IntegrationClassMapKeyDTO childKey = keyOf(attribute);
			final boolean held = stored.getDefinitionMap().containsKey(childKey);
			if (attribute.isComplexType() && (held || attribute.getStructureType() == ListItemStructureType.NONE))
			{
				final Treeitem item = appendTreeitem(parent, attribute);
				if (held && path.add(childKey))
				{
					populateSubTree(item, childKey, definition, stored, path);
					path.remove(childKey);
				}
			}
		}
	}

	private static IntegrationClassMapKeyDTO keyOf(final ListItemClassAttributeDTO attribute)
	{
		return new IntegrationClassMapKeyDTO(attribute.getAttributeReturnType(), attribute.getAttributeName());
	}

	public void setClassDataStructureBuilder(final IOClassDataStructureBuilder classDataStructureBuilder)
	{
		this.classDataStructureBuilder = classDataStructureBuilder;
	}
}
