package de.hybris.platform.processengine.definition.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;


/**
 * Java content class for the action element: the node's id, the name of the Spring bean of its action, the cluster
 * node that runs it (optional) and its transitions.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "action", propOrder = { "transition" })
public class Action
{
	@XmlElement(name = "transition")
	protected List<Transition> transition;
	@XmlAttribute(name = "id", required = true)
	protected String id;
	@XmlAttribute(name = "bean", required = true)
	protected String bean;
	@XmlAttribute(name = "node")
	protected Integer node;

	public List<Transition> getTransition()
	{
		if (transition == null)
		{
			transition = new ArrayList<Transition>();
		}
		return transition;
	}

	public String getId()
	{
		return id;
	}

	public String getBean()
	{
		return bean;
	}

	public Integer getNode()
	{
		return node;
	}
}
