/*
 * Converts process definitions between the process engine's XML and BPMN 2.0 text through DOM
 * trees. convertBpmnToProcess indexes the diagram's messages and sequence flows, turns each
 * supported BPMN node into a process node, and then checks that the start and every target exist
 * before it appends the node. convertProcessToBpmn walks the process nodes, writes a BPMN element
 * for each and collects their flows, which it appends as sequence flows after all nodes.
 * getBpmnProcessDataBy looks for a stored dynamic definition through flexible search and falls
 * back to the process definition resources of the application context; static helpers parse,
 * create and write documents and pick child elements by local name.
 */
package de.hybris.platform.processengine.transformer.bpmnhybris.service.impl;

import de.hybris.platform.processengine.definition.ProcessDefinitionResource;
import de.hybris.platform.processengine.model.DynamicProcessDefinitionModel;
import de.hybris.platform.processengine.transformer.bpmnhybris.data.BpmnProcessData;
import de.hybris.platform.processengine.transformer.bpmnhybris.service.BpmnService;
import de.hybris.platform.processengine.transformer.exception.BpmnProcessConversionException;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;


/**
 * Converts between the process engine's XML and BPMN 2.0. A process becomes a BPMN process of its name with a start
 * event flowing to its start node; an action a service task (its bean the task's implementation), a script action a
 * script task, a wait an intermediate catch event of the message of its event, an end an end event (its message the
 * documentation); the transitions become sequence flows named as the transitions. What BPMN has no place for (an end's
 * state, a node's cluster node, a wait's prependProcessCode, the process class) is kept in attributes of the namespace
 * {@link #PE_NS}.
 */
public class DefaultBpmnService implements BpmnService, ApplicationContextAware
{
	/**
	 * convertBpmnToProcess accepts only documents whose root element is in this namespace, and
	 * convertProcessToBpmn creates every BPMN element in it.
	 */
	public static final String BPMN_NS = "http://www.omg.org/spec/BPMN/20100524/MODEL";
	/**
	 * Bound to the prefix "pe" on the definitions element, so the extension attributes are written
	 * with a declared prefix.
	 */
	public static final String PE_NS = "urn:processengine:bpmn";
	/**
	 * Id of the single start event that is written; the first sequence flow leaves from it.
	 */
	private static final String START_ID = "__start";

	/**
	 * Used only by getBpmnProcessDataBy to query dynamic process definitions.
	 */
	private FlexibleSearchService flexibleSearchService;
	/**
	 * Set by Spring through ApplicationContextAware; used to enumerate the
	 * ProcessDefinitionResource beans.
	 */
	private ApplicationContext applicationContext;

	@Override
	public BpmnProcessData convertBpmnToProcess(final String bpmnContent) throws BpmnProcessConversionException
	{
		final Document bpmn;
		try
		{
			// Blank text, malformed XML and runtime parser errors all surface as the checked
			// conversion exception.
			bpmn = parse(bpmnContent);
		}
		catch (final SAXException | IOException | RuntimeException e)
		{
			throw new BpmnProcessConversionException("the BPMN diagram can't be read: " + e.getMessage(), e);
		}
		// Takes the first direct child named "process"; only the root's namespace is checked, not
		// the child's.
		final Element process = first(bpmn.getDocumentElement(), "process");
		if (!BPMN_NS.equals(bpmn.getDocumentElement().getNamespaceURI()) || process == null)
		{
			throw new BpmnProcessConversionException("the diagram holds no BPMN process");
		}
		// The id wins and the name is the fallback, e.g. id="" and name="orderProcess" give the
		// code "orderProcess".
		final String code = StringUtils.defaultIfBlank(process.getAttribute("id"), process.getAttribute("name"));
		if (StringUtils.isBlank(code))
		{
			throw new BpmnProcessConversionException("the BPMN process has no id");
		}
		// Maps message id to message name, or to the id when the name is blank, so that a catch
		// event's messageRef can be turned back into an event name.
		final Map<String, String> messages = new HashMap<>();
		for (final Element message : children(bpmn.getDocumentElement(), "message"))
		{
			messages.put(message.getAttribute("id"), StringUtils.defaultIfBlank(message.getAttribute("name"), message.getAttribute("id")));
		}
		// Groups flows by source in document order, so transitions come out in the order of the
		// flows.
		final Map<String, List<Element>> outgoing = new HashMap<>();
		for (final Element flow : children(process, "sequenceFlow"))
		{
			outgoing.computeIfAbsent(flow.getAttribute("sourceRef"), id -> new ArrayList<>()).add(flow);
		}

		final Document result = newDocument();
		// The process XML is written without a namespace.
		final Element root = result.createElementNS(null, "process");
		result.appendChild(root);
		root.setAttribute("name", code);
		copyExtension(process, "processClass", root);
		// Stays null until a start event is seen; a second start event throws.
		String start = null;
		// Insertion order keeps the diagram's node order in the output; the map also lets node()
		// reject duplicate ids and the final loop resolve targets.
		final Map<String, Element> nodes = new LinkedHashMap<>();
		// Takes all child elements of the process, sequence flows included; these fall through to
		// the default branch and are skipped there.
		for (final Element element : children(process, null))
		{
			final String id = element.getAttribute("id");
			final List<Element> flows = outgoing.getOrDefault(id, List.of());
			switch (element.getLocalName())
			{
				case "startEvent":
					if (start != null || flows.size() != 1)
					{
						throw new BpmnProcessConversionException("the process needs one start event with one outgoing flow");
					}
					// The target of the start event's single flow becomes the process's start
					// attribute.
					start = flows.get(0).getAttribute("targetRef");
					break;
				case "serviceTask":
					final Element action = node(result, "action", element, nodes);
					if (StringUtils.isBlank(element.getAttribute("implementation")))
					{
						throw new BpmnProcessConversionException("the service task " + id + " names no bean (implementation)");
					}
					action.setAttribute("bean", element.getAttribute("implementation"));
					copyExtension(element, "node", action);
					transitions(action, flows);
					break;
				case "scriptTask":
					final Element scriptAction = node(result, "scriptAction", element, nodes);
					copyExtension(element, "node", scriptAction);
					final Element script = result.createElementNS(null, "script");
					// A missing scriptFormat gives "groovy", the same default that the reverse
					// conversion writes when a script is missing.
					script.setAttribute("type", StringUtils.defaultIfBlank(element.getAttribute("scriptFormat"), "groovy"));
					final Element body = first(element, "script");
					// A script task without a script child gets an empty script.
					script.setTextContent(body == null ? "" : body.getTextContent());
					scriptAction.appendChild(script);
					transitions(scriptAction, flows);
					break;
				case "intermediateCatchEvent":
					final Element wait = node(result, "wait", element, nodes);
					final Element definition = first(element, "messageEventDefinition");
					// A wait has a single "then" target instead of transitions, so exactly one
					// flow is allowed and its name is not needed.
					if (definition == null || flows.size() != 1)
					{
						throw new BpmnProcessConversionException("the catch event " + id + " needs a message and one outgoing flow");
					}
					wait.setAttribute("then", flows.get(0).getAttribute("targetRef"));
					copyExtension(element, "prependProcessCode", wait);
					final Element event = result.createElementNS(null, "event");
					// E.g. messageRef="message_w1" with a message named "PaymentConfirmed" gives
					// the event "PaymentConfirmed"; an unknown ref is used as the event text
					// itself.
					event.setTextContent(messages.getOrDefault(definition.getAttribute("messageRef"), definition.getAttribute("messageRef")));
					wait.appendChild(event);
					break;
				case "endEvent":
					final Element end = node(result, "end", element, nodes);
					// Without the state extension the end is SUCCEEDED.
					end.setAttribute("state", StringUtils.defaultIfBlank(element.getAttributeNS(PE_NS, "state"), "SUCCEEDED"));
					final Element documentation = first(element, "documentation");
					// The documentation text wins over the name attribute as the end's message.
					end.setTextContent(documentation != null ? documentation.getTextContent() : element.getAttribute("name"));
					break;
				default:
					// Rejects BPMN nodes that have no process counterpart, e.g. exclusiveGateway,
					// userTask, boundaryEvent or subProcess; other elements such as laneSet are
					// ignored.
					if (element.getLocalName().endsWith("Task") || element.getLocalName().endsWith("Event")
							|| element.getLocalName().endsWith("Gateway") || "subProcess".equals(element.getLocalName()))
					{
						throw new BpmnProcessConversionException("a process definition has no node like the " + element.getLocalName() + " " + id);
					}
			}
		}
		// The start must point at a converted node, not at an end of the diagram or at an unknown
		// id.
		if (start == null || !nodes.containsKey(start))
		{
			throw new BpmnProcessConversionException("the start event of the process leads to no node");
		}
		root.setAttribute("start", start);
		// Each node is appended only after its targets are checked; a failure throws and the
		// partly built document is discarded.
		for (final Element node : nodes.values())
		{
			for (final String target : targets(node))
			{
				if (!nodes.containsKey(target))
				{
					throw new BpmnProcessConversionException("the node " + node.getAttribute("id") + " leads to the unknown node " + target);
				}
			}
			root.appendChild(node);
		}
		final BpmnProcessData data = new BpmnProcessData();
		data.setProcessCode(code);
		data.setProcessContent(write(result));
		// The given diagram is kept unchanged as the BPMN content.
		data.setBpmnContent(bpmnContent);
		return data;
	}

	/**
	 * Creates the process element with the BPMN id and registers it; ids share one namespace
	 * across all node kinds, so a task and an event with the same id are rejected.
	 */
	private static Element node(final Document document, final String name, final Element bpmnNode, final Map<String, Element> nodes)
			throws BpmnProcessConversionException
	{
		final String id = bpmnNode.getAttribute("id");
		if (StringUtils.isBlank(id) || nodes.containsKey(id))
		{
			throw new BpmnProcessConversionException("every node of the process needs an id of its own: " + bpmnNode.getLocalName() + " '" + id + "'");
		}
		final Element node = document.createElementNS(null, name);
		node.setAttribute("id", id);
		nodes.put(id, node);
		return node;
	}

	/**
	 * Each outgoing flow becomes a transition named as the flow and leading to its target; a node
	 * with no flows gets no transitions.
	 */
	private static void transitions(final Element node, final List<Element> flows) throws BpmnProcessConversionException
	{
		for (final Element flow : flows)
		{
			if (StringUtils.isBlank(flow.getAttribute("name")))
			{
				// A transition is identified by its name, so an unnamed flow can't be converted.
				throw new BpmnProcessConversionException("the flow " + flow.getAttribute("id") + " out of " + node.getAttribute("id")
						+ " needs a name (the transition)");
			}
			final Element transition = node.getOwnerDocument().createElementNS(null, "transition");
			transition.setAttribute("name", flow.getAttribute("name"));
			transition.setAttribute("to", flow.getAttribute("targetRef"));
			node.appendChild(transition);
		}
	}

	/**
	 * Collects a wait's "then" and the "to" of each transition; an end yields an empty list.
	 */
	private static List<String> targets(final Element node)
	{
		final List<String> targets = new ArrayList<>();
		if (node.hasAttribute("then"))
		{
			targets.add(node.getAttribute("then"));
		}
		for (final Element transition : children(node, "transition"))
		{
			targets.add(transition.getAttribute("to"));
		}
		return targets;
	}

	/**
	 * Reads the attribute from PE_NS and writes it as a plain attribute of the same local name;
	 * nothing is written when it is absent.
	 */
	private static void copyExtension(final Element from, final String name, final Element to)
	{
		if (from.hasAttributeNS(PE_NS, name))
		{
			to.setAttribute(name, from.getAttributeNS(PE_NS, name));
		}
	}

	@Override
	public BpmnProcessData convertProcessToBpmn(final String processContent)
	{
		final Document process;
		try
		{
			// Blank text and malformed XML become IllegalArgumentException here, not the checked
			// conversion exception.
			process = parse(processContent);
		}
		catch (final SAXException | IOException e)
		{
			throw new IllegalArgumentException("the process definition can't be read: " + e.getMessage(), e);
		}
		final Element root = process.getDocumentElement();
		// The root must be a process with a non-blank name, which becomes both the code and the
		// BPMN process id.
		if (!"process".equals(root.getLocalName()) || StringUtils.isBlank(root.getAttribute("name")))
		{
			throw new IllegalArgumentException("the text is no process definition");
		}
		final String code = root.getAttribute("name");
		final Document bpmn = newDocument();
		final Element definitions = bpmn.createElementNS(BPMN_NS, "definitions");
		definitions.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:pe", PE_NS);
		// E.g. the code "orderProcess" gives the id "definitions_orderProcess".
		definitions.setAttribute("id", "definitions_" + code);
		definitions.setAttribute("targetNamespace", PE_NS);
		bpmn.appendChild(definitions);
		final Element bpmnProcess = bpmnElement(bpmn, "process");
		bpmnProcess.setAttribute("id", code);
		bpmnProcess.setAttribute("name", code);
		bpmnProcess.setAttribute("isExecutable", "true");
		definitions.appendChild(bpmnProcess);
		extension(root, "processClass", bpmnProcess);
		final Element start = bpmnElement(bpmn, "startEvent");
		start.setAttribute("id", START_ID);
		bpmnProcess.appendChild(start);
		// Each entry holds source, target and transition name; the first is the unnamed flow from
		// the start event to the process's start node.
		final List<String[]> flows = new ArrayList<>();
		flows.add(new String[]
		{ START_ID, root.getAttribute("start"), null });
		// Every child element must be one of four node kinds; any other throws, while text and
		// comments are skipped.
		for (final Element node : children(root, null))
		{
			final String id = node.getAttribute("id");
			final Element element;
			switch (node.getLocalName())
			{
				case "action":
					element = bpmnElement(bpmn, "serviceTask");
					element.setAttribute("implementation", node.getAttribute("bean"));
					extension(node, "node", element);
					break;
				case "scriptAction":
					element = bpmnElement(bpmn, "scriptTask");
					extension(node, "node", element);
					final Element script = first(node, "script");
					// The script's type becomes scriptFormat, and "groovy" is used when there is
					// no script child.
					element.setAttribute("scriptFormat", script == null ? "groovy" : script.getAttribute("type"));
					final Element body = bpmnElement(bpmn, "script");
					body.setTextContent(script == null ? "" : script.getTextContent());
					element.appendChild(body);
					break;
				case "wait":
					element = bpmnElement(bpmn, "intermediateCatchEvent");
					extension(node, "prependProcessCode", element);
					final Element message = bpmnElement(bpmn, "message");
					// The message id derives from the node id, e.g. the wait "waitForPayment"
					// gives "message_waitForPayment"; messages are inserted before the process
					// element.
					message.setAttribute("id", "message_" + id);
					final Element event = first(node, "event");
					// The message name is the trimmed event text, or the node id when there is no
					// event; the reverse conversion reads it back through its message map.
					message.setAttribute("name", event == null ? id : event.getTextContent().trim());
					definitions.insertBefore(message, bpmnProcess);
					final Element definition = bpmnElement(bpmn, "messageEventDefinition");
					definition.setAttribute("messageRef", "message_" + id);
					element.appendChild(definition);
					// The wait's "then" becomes an unnamed flow, which the reverse conversion
					// accepts for catch events.
					flows.add(new String[]
					{ id, node.getAttribute("then"), null });
					break;
				case "end":
					element = bpmnElement(bpmn, "endEvent");
					// The state is kept as pe:state, and the reverse conversion reads it from
					// PE_NS.
					element.setAttributeNS(PE_NS, "pe:state", node.getAttribute("state"));
					final Element documentation = bpmnElement(bpmn, "documentation");
					// The whole trimmed text of the end, descendants included, becomes its
					// documentation.
					documentation.setTextContent(node.getTextContent().trim());
					element.appendChild(documentation);
					break;
				default:
					throw new IllegalArgumentException("the process definition has an unknown node " + node.getLocalName());
			}
			element.setAttribute("id", id);
			// The name repeats the id, since process nodes have no separate label.
			element.setAttribute("name", id);
			bpmnProcess.appendChild(element);
			for (final Element transition : children(node, "transition"))
			{
				flows.add(new String[]
				{ id, transition.getAttribute("to"), transition.getAttribute("name") });
			}
		}
		// Flows are numbered in collection order, so flow_0 is always the start flow, followed by
		// those of the nodes in document order.
		int number = 0;
		for (final String[] flow : flows)
		{
			final Element sequenceFlow = bpmnElement(bpmn, "sequenceFlow");
			sequenceFlow.setAttribute("id", "flow_" + number++);
			// Only transitions carry names; the start flow and the flows of waits stay unnamed.
			if (flow[2] != null)
			{
				sequenceFlow.setAttribute("name", flow[2]);
			}
			sequenceFlow.setAttribute("sourceRef", flow[0]);
			sequenceFlow.setAttribute("targetRef", flow[1]);
			bpmnProcess.appendChild(sequenceFlow);
		}
		final BpmnProcessData data = new BpmnProcessData();
		data.setProcessCode(code);
		// The given process text is kept unchanged as the process content.
		data.setProcessContent(processContent);
		data.setBpmnContent(write(bpmn));
		return data;
	}

	private static Element bpmnElement(final Document document, final String name)
	{
		return document.createElementNS(BPMN_NS, name);
	}

	/**
	 * The reverse of copyExtension: copies a plain attribute into PE_NS as pe:name.
	 */
	private static void extension(final Element from, final String name, final Element to)
	{
		if (from.hasAttribute(name))
		{
			to.setAttributeNS(PE_NS, "pe:" + name, from.getAttribute(name));
		}
	}

	@Override
	public BpmnProcessData getBpmnProcessDataBy(final String processDefinitionName, final String version)
	{
		final Map<String, Object> parameters = new HashMap<>();
		parameters.put("code", processDefinitionName);
		String query = "SELECT {pk} FROM {DynamicProcessDefinition} WHERE {code} = ?code";
		// The version filters only when it is all digits; null, blank or other text matches every
		// version. A digit string beyond the long range makes Long.valueOf throw
		// NumberFormatException.
		if (StringUtils.isNumeric(version))
		{
			query += " AND {version} = ?version";
			parameters.put("version", Long.valueOf(version));
		}
		final List<DynamicProcessDefinitionModel> dynamic = flexibleSearchService
				.<DynamicProcessDefinitionModel> search(new FlexibleSearchQuery(query, parameters)).getResult();
		// Among the matches the most recently modified one wins; a null modified time sorts first
		// and so loses to any dated match.
		final DynamicProcessDefinitionModel latest = dynamic.stream()
				.max(Comparator.comparing(DynamicProcessDefinitionModel::getModifiedtime, Comparator.nullsFirst(Comparator.naturalOrder())))
				.orElse(null);
		if (latest != null)
		{
			// A stored BPMN diagram is returned as it is; otherwise the stored process XML is
			// converted.
			if (StringUtils.isNotBlank(latest.getBpmn()))
			{
				final BpmnProcessData data = new BpmnProcessData();
				data.setProcessCode(latest.getCode());
				data.setProcessContent(latest.getContent());
				data.setBpmnContent(latest.getBpmn());
				return data;
			}
			// A dynamic definition with blank content gives null without falling back to the
			// resources.
			return StringUtils.isBlank(latest.getContent()) ? null : convertProcessToBpmn(latest.getContent());
		}
		// Reads and parses each resource until one's root name matches; a resource that can't be
		// read or parsed throws IllegalStateException and ends the search.
		for (final ProcessDefinitionResource resource : applicationContext.getBeansOfType(ProcessDefinitionResource.class).values())
		{
			final String content = read(resource);
			if (processDefinitionName.equals(parseResource(content).getDocumentElement().getAttribute("name")))
			{
				return convertProcessToBpmn(content);
			}
		}
		return null;
	}

	private static String read(final ProcessDefinitionResource resource)
	{
		try (InputStream in = resource.getResource().getInputStream())
		{
			// Resources are decoded as UTF-8.
			return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
		}
		catch (final IOException e)
		{
			throw new IllegalStateException("cannot read the process definition " + resource.getResource().getDescription(), e);
		}
	}

	/**
	 * Wraps the checked parse errors so the resource lookup can throw them unchecked.
	 */
	private static Document parseResource(final String text)
	{
		try
		{
			return parse(text);
		}
		catch (final SAXException | IOException e)
		{
			throw new IllegalStateException("cannot read the process definition: " + e.getMessage(), e);
		}
	}

	private static Document parse(final String text) throws SAXException, IOException
	{
		// Blank text is reported as a SAXException, so callers treat it like malformed XML.
		if (StringUtils.isBlank(text))
		{
			throw new SAXException("the text is empty");
		}
		final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Namespace awareness is needed for getLocalName and getNamespaceURI, on which all element
		// matching relies.
		factory.setNamespaceAware(true);
		try
		{
			// Documents with a DOCTYPE declaration are rejected with a SAXException.
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			return factory.newDocumentBuilder().parse(new InputSource(new StringReader(text)));
		}
		catch (final ParserConfigurationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	private static Document newDocument()
	{
		try
		{
			final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Namespace awareness lets createElementNS and the pe: attributes work on the new
			// document.
			factory.setNamespaceAware(true);
			return factory.newDocumentBuilder().newDocument();
		}
		catch (final ParserConfigurationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	private static String write(final Document document)
	{
		try
		{
			final Transformer transformer = TransformerFactory.newInstance().newTransformer();
			// Indented by two spaces and declared as UTF-8.
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
			transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			final StringWriter out = new StringWriter();
			transformer.transform(new DOMSource(document), new StreamResult(out));
			return out.toString();
		}
		catch (final TransformerException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/**
	 * @return the child elements of the parent (of the local name, all where it is null)
	 */
	private static List<Element> children(final Element parent, final String localName)
	{
		// Looks only at direct children, not at deeper descendants, and skips text and comment
		// nodes.
		final List<Element> elements = new ArrayList<>();
		final NodeList nodes = parent.getChildNodes();
		for (int i = 0; i < nodes.getLength(); i++)
		{
			final Node node = nodes.item(i);
			if (node.getNodeType() == Node.ELEMENT_NODE && (localName == null || localName.equals(node.getLocalName())))
			{
				elements.add((Element) node);
			}
		}
		return elements;
	}

	private static Element first(final Element parent, final String localName)
	{
		final List<Element> elements = children(parent, localName);
		// Null when the parent has no such child.
		return elements.isEmpty() ? null : elements.get(0);
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}

	@Override
	public void setApplicationContext(final ApplicationContext applicationContext)
	{
		this.applicationContext = applicationContext;
	}
}
