package de.hybris.platform.hmc.extension;

import de.hybris.platform.jalo.type.ComposedType;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;


/**
 * The console's extensions, read once from the structures <code>hmc/*-hmc.xml</code> on the class path. A structure
 * is <code>&lt;hmc extension="name" class="HMCExtension class" resources="bundle"&gt;</code> with an
 * <code>&lt;explorertree&gt;</code> of <code>&lt;group name="key"&gt;</code> elements holding
 * <code>&lt;typeref type="code"/&gt;</code>, <code>&lt;wizardref type="code"/&gt;</code> and <code>&lt;treenode
 * class="TreeLeafChip class"/&gt;</code> nodes, and
 * <code>&lt;type code="code"&gt;</code> elements naming the toolbar actions (<code>&lt;action name="key" class="ItemAction
 * class"/&gt;</code>, or <code>&lt;action name="key" wizard="wizard type" attribute="qualifier"/&gt;</code>, which opens
 * the wizard with the item as the value of its attribute) and the custom chips (<code>&lt;chip class="CustomChip class" jsp="/ext/..."/&gt;</code>, its
 * other attributes given to the chip), the lists that attributes offer their values in (<code>&lt;attributeeditor
 * qualifier="attribute" class="AbstractAttributeEditorChip class" .../&gt;</code>, its other attributes the editor's
 * parameters) of the type and its sub types, and the tabs of
 * a wizard type (<code>&lt;wizard&gt;&lt;tab name="key" attributes="qualifier ..."/&gt;...&lt;/wizard&gt;</code>).
 */
public final class HMCExtensionRegistry
{
	private static final String STRUCTURES = "classpath*:hmc/*-hmc.xml";
	private static final String CONSOLE_BUNDLE = "de.hybris.platform.hmc.locales";
	private static volatile HMCExtensionRegistry instance;

	private final List<Structure> structures = new ArrayList<>();

	private HMCExtensionRegistry()
	{
		try
		{
			for (final Resource resource : new PathMatchingResourcePatternResolver(HMCExtensionRegistry.class.getClassLoader())
					.getResources(STRUCTURES))
			{
				try (InputStream in = resource.getInputStream())
				{
					structures.add(new Structure(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)));
				}
			}
		}
		catch (final IOException e)
		{
			throw new UncheckedIOException("cannot read the console's structures", e);
		}
		catch (final Exception e)
		{
			throw new IllegalStateException("cannot read the console's structures", e);
		}
		structures.sort((a, b) -> a.getExtensionName().compareTo(b.getExtensionName()));
	}

	public static HMCExtensionRegistry getInstance()
	{
		if (instance == null)
		{
			synchronized (HMCExtensionRegistry.class)
			{
				if (instance == null)
				{
					instance = new HMCExtensionRegistry();
				}
			}
		}
		return instance;
	}

	/**
	 * @return the structures of the extensions, by extension name
	 */
	public List<Structure> getStructures()
	{
		return Collections.unmodifiableList(structures);
	}

	/**
	 * @return the extension classes' instances of the structures that name one
	 */
	public List<HMCExtension> getExtensions()
	{
		final List<HMCExtension> extensions = new ArrayList<>();
		for (final Structure structure : structures)
		{
			if (structure.getExtension() != null)
			{
				extensions.add(structure.getExtension());
			}
		}
		return extensions;
	}

	/**
	 * @return the bundle base names: the console's, then those of the structures and of the extension classes
	 */
	public Set<String> getBundleNames()
	{
		final Set<String> names = new LinkedHashSet<>();
		names.add(CONSOLE_BUNDLE);
		for (final Structure structure : structures)
		{
			if (structure.resources != null)
			{
				names.add(structure.resources);
			}
			if (structure.getExtension() != null && structure.getExtension().getResourcePath() != null)
			{
				names.add(structure.getExtension().getResourcePath());
			}
		}
		return names;
	}

	/**
	 * @return the entries (actions, chips, wizards) that the structures give the type or one of its super types
	 */
	public List<Entry> getEntries(final ComposedType type, final String kind)
	{
		final List<Entry> entries = new ArrayList<>();
		for (final Structure structure : structures)
		{
			for (final Map.Entry<String, List<Entry>> byType : structure.typeEntries.entrySet())
			{
				if (isTypeOrSuperType(byType.getKey(), type))
				{
					for (final Entry entry : byType.getValue())
					{
						if (entry.getKind().equals(kind))
						{
							entries.add(entry);
						}
					}
				}
			}
		}
		return entries;
	}

	private static boolean isTypeOrSuperType(final String code, final ComposedType type)
	{
		for (ComposedType current = type; current != null; current = current.getSuperType())
		{
			if (current.getCode().equalsIgnoreCase(code))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * One extension's structure.
	 */
	public static final class Structure
	{
		private final String extensionName;
		private final HMCExtension extension;
		private final String resources;
		private final Map<String, List<Entry>> groups = new LinkedHashMap<>();
		private final Map<String, List<Entry>> typeEntries = new LinkedHashMap<>();

		private Structure(final Document document) throws ReflectiveOperationException
		{
			final Element root = document.getDocumentElement();
			extensionName = root.getAttribute("extension");
			resources = root.getAttribute("resources").isEmpty() ? null : root.getAttribute("resources");
			extension = root.getAttribute("class").isEmpty() ? null
					: (HMCExtension) Class.forName(root.getAttribute("class")).getDeclaredConstructor().newInstance();
			final NodeList groupElements = root.getElementsByTagName("group");
			for (int i = 0; i < groupElements.getLength(); i++)
			{
				final Element group = (Element) groupElements.item(i);
				groups.put(group.getAttribute("name"), children(group));
			}
			final NodeList typeElements = root.getElementsByTagName("type");
			for (int i = 0; i < typeElements.getLength(); i++)
			{
				final Element type = (Element) typeElements.item(i);
				typeEntries.computeIfAbsent(type.getAttribute("code"), code -> new ArrayList<>()).addAll(children(type));
			}
		}

		/**
		 * @return the child elements of the element as entries
		 */
		private static List<Entry> children(final Element element)
		{
			final List<Entry> entries = new ArrayList<>();
			final NodeList children = element.getChildNodes();
			for (int j = 0; j < children.getLength(); j++)
			{
				if (children.item(j) instanceof Element)
				{
					final Element child = (Element) children.item(j);
					final Map<String, String> attributes = new LinkedHashMap<>();
					for (int k = 0; k < child.getAttributes().getLength(); k++)
					{
						attributes.put(child.getAttributes().item(k).getNodeName(), child.getAttributes().item(k).getNodeValue());
					}
					entries.add(new Entry(child.getTagName(), attributes, children(child)));
				}
			}
			return entries;
		}

		public String getExtensionName()
		{
			return extensionName;
		}

		/**
		 * @return the instance of the structure's extension class, null if it names none
		 */
		public HMCExtension getExtension()
		{
			return extension;
		}

		/**
		 * @return the nodes of the explorer tree's groups (<code>typeref</code> entries open a type's search,
		 *         <code>wizardref</code> entries a wizard, <code>treenode</code> entries run a tree leaf), by the group's
		 *         name (a text key)
		 */
		public Map<String, List<Entry>> getGroups()
		{
			return groups;
		}
	}

	/**
	 * An element of a structure (a tree node, an action, chip or wizard of a type, a wizard's tab): its kind (the
	 * element's name), the element's attributes and its child elements.
	 */
	public static final class Entry
	{
		private final String kind;
		private final Map<String, String> attributes;
		private final List<Entry> children;

		private Entry(final String kind, final Map<String, String> attributes, final List<Entry> children)
		{
			this.kind = kind;
			this.attributes = attributes;
			this.children = children;
		}

		public List<Entry> getChildren()
		{
			return children;
		}

		public String getKind()
		{
			return kind;
		}

		public String get(final String attribute)
		{
			return attributes.get(attribute);
		}

		public Map<String, String> getAttributes()
		{
			return attributes;
		}
	}
}
