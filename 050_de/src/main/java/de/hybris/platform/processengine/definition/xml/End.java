package de.hybris.platform.processengine.definition.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;


/**
 * Java content class for the end element: the node's id, the state it ends the process in (a value of the
 * ProcessState enumeration) and the end message as its text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "end", propOrder = { "message" })
public class End
{
	@XmlValue
	protected String message;
	@XmlAttribute(name = "id", required = true)
	protected String id;
	@XmlAttribute(name = "state", required = true)
	protected String state;

	public String getMessage()
	{
		return message;
	}

	public String getId()
	{
		return id;
	}

	public String getState()
	{
		return state;
	}
}
