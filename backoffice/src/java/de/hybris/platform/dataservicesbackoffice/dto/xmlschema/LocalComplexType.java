package de.hybris.platform.dataservicesbackoffice.dto.xmlschema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;


/**
 * An anonymous complex type of a local element, here with simple content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class LocalComplexType extends OpenAttrs
{
	private SimpleContent simpleContent;

	public SimpleContent getSimpleContent()
	{
		return simpleContent;
	}

	public void setSimpleContent(final SimpleContent simpleContent)
	{
		this.simpleContent = simpleContent;
	}
}
