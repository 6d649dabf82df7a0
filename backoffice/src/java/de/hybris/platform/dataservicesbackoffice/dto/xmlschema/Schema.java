/*
 * JAXB root binding of xs:schema, written in the namespace and with the xs prefix that the package
 * sets.
 */
package de.hybris.platform.dataservicesbackoffice.dto.xmlschema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;


/**
 * A schema (<code>xs:schema</code>): its top-level elements and complex types.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "schema")
public class Schema extends OpenAttrs
{
	/**
	 * Each item is written as xs:element or xs:complexType according to its class, TopLevelElement
	 * or TopLevelComplexType. Items come out in list order, so declarations appear as they were
	 * added.
	 */
	@XmlElements(
	{ @XmlElement(name = "element", type = TopLevelElement.class),
			@XmlElement(name = "complexType", type = TopLevelComplexType.class) })
	private final List<OpenAttrs> simpleTypeOrComplexTypeOrGroup = new ArrayList<>();

	public List<OpenAttrs> getSimpleTypeOrComplexTypeOrGroup()
	{
		return simpleTypeOrComplexTypeOrGroup;
	}
}
