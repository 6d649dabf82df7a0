package de.hybris.platform.hmc.generic.nodes;

import de.hybris.platform.hmc.extension.HMCExtensionRegistry;
import de.hybris.platform.hmc.jalo.HMCSystemException;
import de.hybris.platform.hmc.util.action.RemoveAction;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.type.ComposedType;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;


/**
 * Reads editor structures given as XML text, and gives the removal action, icons and item names of the lists.
 */
public final class StructureLoader
{
	private StructureLoader()
	{
		// static access only
	}

	/**
	 * Applies an editor structure to another: the XML (<code>&lt;editor&gt;&lt;tab name&gt;&lt;section name
	 * attributes="qualifier ..."/&gt;</code>) adds its tabs after those of the node, and its sections to a tab of the same
	 * name, where a section of the same name takes the new fields in place of its own.
	 *
	 * @return the changed structure (the node given stays as it is)
	 * @throws HMCSystemException
	 *            if the text is no such XML
	 */
	public static EditorNode modifyEditorNode(final EditorNode node, final String xml)
	{
		final Map<String, Map<String, List<String>>> tabs = new LinkedHashMap<>();
		for (final Map.Entry<String, Map<String, List<String>>> tab : node.getTabs().entrySet())
		{
			tabs.put(tab.getKey(), new LinkedHashMap<>(tab.getValue()));
		}
		final Element root;
		try
		{
			root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)))
					.getDocumentElement();
		}
		catch (final Exception e)
		{
			throw new HMCSystemException(e);
		}
		final NodeList tabElements = root.getElementsByTagName("tab");
		for (int i = 0; i < tabElements.getLength(); i++)
		{
			final Element tab = (Element) tabElements.item(i);
			final Map<String, List<String>> sections = tabs.computeIfAbsent(tab.getAttribute("name"), name -> new LinkedHashMap<>());
			final NodeList sectionElements = tab.getElementsByTagName("section");
			for (int j = 0; j < sectionElements.getLength(); j++)
			{
				final Element section = (Element) sectionElements.item(j);
				final String attributes = section.getAttribute("attributes").trim();
				sections.put(section.getAttribute("name"),
						attributes.isEmpty() ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(attributes.split("\\s+"))));
			}
		}
		return new EditorNode(tabs);
	}
	/**
	 * @return the editor structure of the item's type (see {@link #getEditorNode(ComposedType)})
	 */
	public static EditorNode getEditorNode(final Item item)
	{
		return getEditorNode(item.getComposedType());
	}

	/**
	 * @return the first editor structure that the extensions give for the type (its own before its super types'):
	 *         <code>&lt;editor&gt;&lt;tab name&gt;&lt;section name attributes="qualifier ..."/&gt;</code>; no tabs if
	 *         none gives one
	 */
	public static EditorNode getEditorNode(final ComposedType type)
	{
		final Map<String, Map<String, List<String>>> tabs = new LinkedHashMap<>();
		final List<HMCExtensionRegistry.Entry> editors = HMCExtensionRegistry.getInstance().getEntries(type, "editor");
		if (!editors.isEmpty())
		{
			for (final HMCExtensionRegistry.Entry tab : editors.get(0).getChildren())
			{
				final Map<String, List<String>> sections = new LinkedHashMap<>();
				for (final HMCExtensionRegistry.Entry section : tab.getChildren())
				{
					final String attributes = section.get("attributes").trim();
					sections.put(section.get("name"),
							attributes.isEmpty() ? Arrays.<String> asList() : Arrays.asList(attributes.split("\\s+")));
				}
				tabs.put(tab.get("name"), sections);
			}
		}
		return new EditorNode(tabs);
	}

	/**
	 * @return the action that removes an item from a list (its event's data a map with the item under
	 *         <code>"item"</code>)
	 */
	public static RemoveAction getRemoveAction()
	{
		return new RemoveAction();
	}

	/**
	 * @return the path (below the console's web root) of the icon of the type's items:
	 *         <code>images/icons/t_&lt;code in lower case&gt;.gif</code>
	 */
	public static String getIcon(final ComposedType type)
	{
		return "images/icons/t_" + type.getCode().toLowerCase(Locale.ROOT) + ".gif";
	}

	/**
	 * @return how the console shows the type's items
	 */
	public static TypeNode getTypeNode(final ComposedType type)
	{
		return new TypeNode(type);
	}

	/**
	 * @return how the console names the type's items where it refers to them
	 */
	public static DefaultReferenceNode getDefaultReferenceNode(final ComposedType type)
	{
		return new DefaultReferenceNode(type);
	}
}
