package de.hybris.platform.dataservicesbackoffice.dto.xmlschema;

import javax.xml.bind.annotation.XmlAttribute;


/**
 * The XPath of an identity constraint's selected elements.
 */
public class Selector extends OpenAttrs
{
	private String xpath;

	@XmlAttribute
	public String getXpath()
	{
		return xpath;
	}

	public void setXpath(final String xpath)
	{
		this.xpath = xpath;
	}
}
