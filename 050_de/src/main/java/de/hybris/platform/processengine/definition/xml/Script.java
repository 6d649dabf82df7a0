package de.hybris.platform.processengine.definition.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;


/**
 * Java content class for the script element: the script's language and its text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "script", propOrder = { "content" })
public class Script
{
	@XmlValue
	protected String content;
	@XmlAttribute(name = "type", required = true)
	protected String type;

	public String getContent()
	{
		return content;
	}

	/**
	 * @return the name of the script's language, as the script engines know it
	 */
	public String getType()
	{
		return type;
	}
}
