package com.calvitro.backoffice.web;

import com.calvitro.cockpitng.core.config.impl.jaxb.hybris.advancedsearch.AdvancedSearch;
import com.calvitro.cockpitng.core.config.impl.jaxb.hybris.advancedsearch.FieldType;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;


/**
 * The back office's definitions and wiring, read from every <code>cockpitng/*-widgets.xml</code> of the class path: its
 * widgets (zul view or controller, labels), actions (class, the type whose items they act on and the
 * data they take), the editors and custom panels of the editor area, explorer-tree nodes and types, the configurable flows (wizards), the wires between widget
 * sockets, the advanced searches of types and the global labels.
 */
public class CockpitDefinitions
{
	public static final String RESOURCES = "cockpitng/";
	public static final String SUFFIX = "-widgets.xml";

	/** A widget: id, title, view (or, for a widget without a view, its controller class) and labels. */
	public static final class WidgetDefinition
	{
		public String id;
		public String title;
		public String view;
		public String controller;
		public final Map<String, String> labels = new LinkedHashMap<>();
	}

	/**
	 * An action: id, class, the type of the items it is shown for and which of the item's values it takes, or the
	 * explorer node whose children's data it takes, or the type of the list whose items (a pageable) it takes.
	 */
	public static final class ActionDefinition
	{
		public String id;
		public String className;
		public String type;
		public String node;
		public String list;
		public String data;
		public String label;
		public final Map<String, Object> parameters = new LinkedHashMap<>();
		public final Map<String, String> labels = new LinkedHashMap<>();
	}

	/** An editor of the editor area: the attribute (type code and qualifier) it edits, its class and parameters. */
	public static final class EditorDefinition
	{
		public String type;
		public String qualifier;
		public String className;
		public final Map<String, Object> parameters = new LinkedHashMap<>();
	}

	/**
	 * A configurable flow (wizard), shown by the widget of the same id: its steps, the type of the object it works on,
	 * the forms it fills (the value of each property a new object of its class) and the handler bean that finishes it.
	 */
	public static final class FlowDefinition
	{
		public String id;
		public String type;
		public String handler;
		public final Map<String, String> forms = new LinkedHashMap<>();
		public final List<StepDefinition> steps = new ArrayList<>();
	}

	/**
	 * A step of a flow: its title, the renderer bean of its custom view and its parameters, the properties of the forms
	 * it edits (<code>form.property</code>), the flow's values it requires before the flow goes on (comma separated; a
	 * form's property as <code>form.property</code>), and its custom buttons.
	 */
	public static final class StepDefinition
	{
		public String id;
		public String title;
		public String renderer;
		public String requires;
		public final Map<String, String> parameters = new LinkedHashMap<>();
		public final List<String> properties = new ArrayList<>();
		public final List<CustomDefinition> customs = new ArrayList<>();
	}

	/** A custom button of a step: its label, its handler bean and the handler's parameters. */
	public static final class CustomDefinition
	{
		public String label;
		public String handler;
		public final Map<String, String> parameters = new LinkedHashMap<>();
	}

	/** A custom panel of the editor area: its name, the type of the items it is shown for, its renderer bean. */
	public static final class PanelDefinition
	{
		public String name;
		public String type;
		public String renderer;
	}

	/**
	 * An explorer-tree node: id, label, its populator bean (dynamic) or its type code, and the bean of the advanced search
	 * initializer that adds its conditions to the type's search.
	 */
	public static final class NodeDefinition
	{
		public String id;
		public String label;
		public String populator;
		public String type;
		public String initializer;
		public final Map<String, Object> parameters = new LinkedHashMap<>();
	}

	/** A wire from an output socket of a widget to an input socket of another, optionally for data of a type only. */
	public static final class WireDefinition
	{
		public String from;
		public String output;
		public String to;
		public String input;
		public String type;
	}

	private final Map<String, WidgetDefinition> widgets = new LinkedHashMap<>();
	private final List<ActionDefinition> actions = new ArrayList<>();
	private final List<NodeDefinition> nodes = new ArrayList<>();
	private final List<PanelDefinition> panels = new ArrayList<>();
	private final List<EditorDefinition> editors = new ArrayList<>();
	private final List<WireDefinition> wires = new ArrayList<>();
	private final Map<String, FlowDefinition> flows = new LinkedHashMap<>();
	private final Map<String, Element> advancedSearches = new LinkedHashMap<>();
	private final Map<String, String> labels = new LinkedHashMap<>();

	/**
	 * Reads the definitions of the class path of the class loader, in the order of their file names.
	 */
	public static CockpitDefinitions load(final ClassLoader classLoader) throws IOException
	{
		final CockpitDefinitions definitions = new CockpitDefinitions();
		final List<URL> files = new ArrayList<>();
		final Enumeration<URL> folders = classLoader.getResources(RESOURCES);
		while (folders.hasMoreElements())
		{
			final URL folder = folders.nextElement();
			if ("file".equals(folder.getProtocol()))
			{
				final java.io.File[] found = new java.io.File(java.net.URI.create(folder.toString())).listFiles(
						(dir, name) -> name.endsWith(SUFFIX));
				for (final java.io.File file : found == null ? new java.io.File[0] : found)
				{
					files.add(file.toURI().toURL());
				}
			}
			else if ("jar".equals(folder.getProtocol()))
			{
				final java.net.JarURLConnection connection = (java.net.JarURLConnection) folder.openConnection();
				connection.setUseCaches(false);
				final String prefix = connection.getEntryName();
				try (java.util.jar.JarFile jar = connection.getJarFile())
				{
					for (final Enumeration<java.util.jar.JarEntry> entries = jar.entries(); entries.hasMoreElements();)
					{
						final String name = entries.nextElement().getName();
						if (name.startsWith(prefix) && name.endsWith(SUFFIX) && name.indexOf('/', prefix.length()) < 0)
						{
							files.add(new URL(folder, name.substring(prefix.length())));
						}
					}
				}
			}
		}
		files.sort((a, b) -> a.getPath().compareTo(b.getPath()));
		for (final URL file : files)
		{
			try (InputStream in = file.openStream())
			{
				definitions.read(in);
			}
		}
		return definitions;
	}

	/**
	 * Adds the definitions of one file.
	 */
	public void read(final InputStream in) throws IOException
	{
		final Document document;
		try
		{
			final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			document = factory.newDocumentBuilder().parse(in);
		}
		catch (final ParserConfigurationException | SAXException e)
		{
			throw new IOException("cannot read the widget definitions", e);
		}
		for (final Element element : children(document.getDocumentElement()))
		{
			switch (element.getTagName())
			{
				case "widget":
					final WidgetDefinition widget = new WidgetDefinition();
					widget.id = element.getAttribute("id");
					widget.title = element.getAttribute("title");
					widget.view = element.getAttribute("view");
					widget.controller = element.getAttribute("controller");
					for (final Element child : children(element))
					{
						if ("label".equals(child.getTagName()))
						{
							widget.labels.put(child.getAttribute("key"), child.getAttribute("value"));
						}
					}
					widgets.put(widget.id, widget);
					break;
				case "action":
					final ActionDefinition action = new ActionDefinition();
					action.id = element.getAttribute("id");
					action.className = element.getAttribute("class");
					action.type = element.getAttribute("type");
					action.node = element.getAttribute("node");
					action.list = element.getAttribute("list");
					action.data = element.getAttribute("data");
					action.label = element.getAttribute("label");
					for (final Element child : children(element))
					{
						if ("parameter".equals(child.getTagName()))
						{
							action.parameters.put(child.getAttribute("name"), child.getAttribute("value"));
						}
						else if ("label".equals(child.getTagName()))
						{
							action.labels.put(child.getAttribute("key"), child.getAttribute("value"));
						}
					}
					actions.add(action);
					break;
				case "node":
					final NodeDefinition node = new NodeDefinition();
					node.id = element.getAttribute("id");
					node.label = element.getAttribute("label");
					node.populator = element.getAttribute("populator");
					node.type = element.getAttribute("type");
					node.initializer = element.getAttribute("initializer");
					for (final Element child : children(element))
					{
						node.parameters.put(child.getAttribute("name"), child.getAttribute("value"));
					}
					nodes.add(node);
					break;
				case "editor":
					final EditorDefinition editor = new EditorDefinition();
					final String attribute = element.getAttribute("attribute");
					editor.type = attribute.substring(0, attribute.indexOf('.'));
					editor.qualifier = attribute.substring(attribute.indexOf('.') + 1);
					editor.className = element.getAttribute("class");
					for (final Element child : children(element))
					{
						editor.parameters.put(child.getAttribute("name"), child.getAttribute("value"));
					}
					editors.add(editor);
					break;
				case "panel":
					final PanelDefinition panel = new PanelDefinition();
					panel.name = element.getAttribute("name");
					panel.type = element.getAttribute("type");
					panel.renderer = element.getAttribute("renderer");
					panels.add(panel);
					break;
				case "wire":
					final WireDefinition wire = new WireDefinition();
					wire.from = element.getAttribute("from");
					wire.output = element.getAttribute("output");
					wire.to = element.getAttribute("to");
					wire.input = element.getAttribute("input");
					wire.type = element.getAttribute("type");
					wires.add(wire);
					break;
				case "flow":
					final FlowDefinition flow = new FlowDefinition();
					flow.id = element.getAttribute("id");
					flow.type = element.getAttribute("type");
					flow.handler = element.getAttribute("handler");
					for (final Element child : children(element))
					{
						if ("initialize".equals(child.getTagName()))
						{
							flow.forms.put(child.getAttribute("property"), child.getAttribute("type"));
						}
						else
						{
							flow.steps.add(step(child));
						}
					}
					flows.put(flow.id, flow);
					break;
				case "advanced-search":
					advancedSearches.put(element.getAttribute("component") + ":" + element.getAttribute("type"), element);
					break;
				case "label":
					labels.put(element.getAttribute("key"), element.getAttribute("value"));
					break;
				default:
					throw new IOException("unknown element " + element.getTagName() + " in the widget definitions");
			}
		}
	}

	private static StepDefinition step(final Element element)
	{
		final StepDefinition step = new StepDefinition();
		step.id = element.getAttribute("id");
		step.title = element.getAttribute("title");
		step.renderer = element.getAttribute("renderer");
		step.requires = element.getAttribute("requires");
		for (final Element child : children(element))
		{
			if ("custom".equals(child.getTagName()))
			{
				final CustomDefinition custom = new CustomDefinition();
				custom.label = child.getAttribute("label");
				custom.handler = child.getAttribute("handler");
				for (final Element parameter : children(child))
				{
					custom.parameters.put(parameter.getAttribute("name"), parameter.getAttribute("value"));
				}
				step.customs.add(custom);
			}
			else if ("property".equals(child.getTagName()))
			{
				step.properties.add(child.getAttribute("qualifier"));
			}
			else
			{
				step.parameters.put(child.getAttribute("name"), child.getAttribute("value"));
			}
		}
		return step;
	}

	private static List<Element> children(final Element parent)
	{
		final List<Element> elements = new ArrayList<>();
		final NodeList children = parent.getChildNodes();
		for (int i = 0; i < children.getLength(); i++)
		{
			if (children.item(i).getNodeType() == Node.ELEMENT_NODE)
			{
				elements.add((Element) children.item(i));
			}
		}
		return elements;
	}

	public Map<String, WidgetDefinition> getWidgets()
	{
		return Collections.unmodifiableMap(widgets);
	}

	public List<ActionDefinition> getActions()
	{
		return Collections.unmodifiableList(actions);
	}

	public ActionDefinition getAction(final String id)
	{
		return actions.stream().filter(action -> action.id.equals(id)).findFirst().orElse(null);
	}

	public List<NodeDefinition> getNodes()
	{
		return Collections.unmodifiableList(nodes);
	}

	public List<EditorDefinition> getEditors()
	{
		return Collections.unmodifiableList(editors);
	}

	public List<PanelDefinition> getPanels()
	{
		return Collections.unmodifiableList(panels);
	}

	/**
	 * @return the flow of the id, null where the definitions have none
	 */
	public FlowDefinition getFlow(final String id)
	{
		return flows.get(id);
	}

	public List<WireDefinition> getWires()
	{
		return Collections.unmodifiableList(wires);
	}

	/**
	 * @return a new advanced search of the component for the type, with the fields its definition lists (their
	 *         attributes <code>name</code>, <code>selected</code>, <code>disabled</code>), null where none is defined
	 */
	public AdvancedSearch getAdvancedSearch(final String component, final String type)
	{
		final Element definition = advancedSearches.get(component + ":" + type);
		if (definition == null)
		{
			return null;
		}
		final AdvancedSearch search = new AdvancedSearch();
		for (final Element child : children(definition))
		{
			final FieldType field = new FieldType();
			field.setName(child.getAttribute("name"));
			field.setSelected(Boolean.valueOf(child.getAttribute("selected")));
			field.setDisabled(Boolean.valueOf(child.getAttribute("disabled")));
			search.getFields().add(field);
		}
		return search;
	}

	/**
	 * @return the global labels (ZK's <code>Labels</code>)
	 */
	public Map<String, String> getLabels()
	{
		return Collections.unmodifiableMap(labels);
	}
}
