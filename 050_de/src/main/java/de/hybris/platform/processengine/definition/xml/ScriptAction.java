package de.hybris.platform.processengine.definition.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;


/**
 * Java content class for the scriptAction element: an action node whose action is a script, which returns the name of
 * the transition to take.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "scriptAction", propOrder = { "script", "transition" })
public class ScriptAction
{
	@XmlElement(name = "script", required = true)
	protected Script script;
	@XmlElement(name = "transition")
	protected List<Transition> transition;
	@XmlAttribute(name = "id", required = true)
	protected String id;
	@XmlAttribute(name = "node")
	protected Integer node;

	public Script getScript()
	{
		return script;
	}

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

	public Integer getNode()
	{
		return node;
	}
}
