package de.hybris.platform.hmc.generic.nodes;

import de.hybris.platform.hmc.generic.GenericItemChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.Item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


/**
 * The structure of an item editor: its tabs (text keys, in their order), each with its sections (text keys, in their
 * order), each with the qualifiers of the fields it shows. Extensions adjust it before the editor lays out its fields
 * (see {@link de.hybris.platform.hmc.extension.HMCExtension#adjustEditorConfiguration}). As a {@link Node} its
 * children are the tabs, theirs the sections, theirs the fields ({@link AttributeChipNode}).
 */
public class EditorNode extends Node
{
	private final Map<String, Map<String, List<String>>> tabs = new LinkedHashMap<>();

	/**
	 * Creates an editor structure with a copy of the tabs given.
	 */
	public EditorNode(final Map<String, Map<String, List<String>>> tabs)
	{
		for (final Map.Entry<String, Map<String, List<String>>> tab : tabs.entrySet())
		{
			final Map<String, List<String>> sections = new LinkedHashMap<>();
			for (final Map.Entry<String, List<String>> section : tab.getValue().entrySet())
			{
				sections.put(section.getKey(), new ArrayList<>(section.getValue()));
			}
			this.tabs.put(tab.getKey(), sections);
			final Node tabNode = new Node();
			for (final List<String> qualifiers : sections.values())
			{
				final Node sectionNode = new Node();
				for (final String qualifier : qualifiers)
				{
					sectionNode.addChild(new AttributeChipNode(qualifier));
				}
				tabNode.addChild(sectionNode);
			}
			addChild(tabNode);
		}
	}

	/**
	 * @return a new editor of the item, below the parent, its fields laid out by this structure
	 */
	public GenericItemChip createGenericItemChip(final DisplayState displayState, final Chip parent, final Item item)
	{
		return new GenericItemChip(displayState, parent, item.getComposedType(), item, this);
	}

	/**
	 * @return the node of the field of the attribute (the first section's that names it), null if no section names it
	 */
	public AbstractEditorNode getEditorNode(final String qualifier)
	{
		for (final Node tab : getChildren())
		{
			for (final Node section : tab.getChildren())
			{
				for (final Node field : section.getChildren())
				{
					if (field instanceof AbstractEditorNode && ((AbstractEditorNode) field).getAttributeName().equals(qualifier))
					{
						return (AbstractEditorNode) field;
					}
				}
			}
		}
		return null;
	}

	/**
	 * @return the qualifiers of the sections' fields, by section name, by tab name
	 */
	public Map<String, Map<String, List<String>>> getTabs()
	{
		return Collections.unmodifiableMap(tabs);
	}
}
