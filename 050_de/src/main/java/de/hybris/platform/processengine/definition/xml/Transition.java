package de.hybris.platform.processengine.definition.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;


/**
 * Java content class for the transition element: the result of an action and the id of the node it leads to.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "transition")
public class Transition
{
	@XmlAttribute(name = "name", required = true)
	protected String name;
	@XmlAttribute(name = "to", required = true)
	protected String to;

	public String getName()
	{
		return name;
	}

	public String getTo()
	{
		return to;
	}
}
