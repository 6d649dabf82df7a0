package de.hybris.platform.processengine.definition.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;


/**
 * Java content class for the process element, the root of a process definition: its name, the id of the node it
 * starts at, the model class of its processes and its nodes (action, scriptAction, wait and end elements).
 */
@XmlRootElement(name = "process")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "process", propOrder = { "nodes" })
public class Process
{
	@XmlElements(
	{ @XmlElement(name = "action", type = Action.class), @XmlElement(name = "scriptAction", type = ScriptAction.class),
			@XmlElement(name = "wait", type = Wait.class), @XmlElement(name = "end", type = End.class) })
	protected List<Object> nodes;
	@XmlAttribute(name = "name", required = true)
	protected String name;
	@XmlAttribute(name = "start", required = true)
	protected String start;
	@XmlAttribute(name = "processClass")
	protected String processClass;

	/**
	 * @return the nodes: {@link Action}, {@link ScriptAction}, {@link Wait} and {@link End} objects in the order of the
	 *         document
	 */
	public List<Object> getNodes()
	{
		if (nodes == null)
		{
			nodes = new ArrayList<Object>();
		}
		return nodes;
	}

	public String getName()
	{
		return name;
	}

	public String getStart()
	{
		return start;
	}

	/**
	 * @return the name of the model class of the processes, null for the business process model
	 */
	public String getProcessClass()
	{
		return processClass;
	}
}
