/*
 * JAXB binding of xs:sequence, whose content is the particle list.
 */
package de.hybris.platform.dataservicesbackoffice.dto.xmlschema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;


/**
 * A sequence of local elements (each wrapped as the <code>xs:element</code> of {@link ObjectFactory#createGroupElement}).
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ExplicitGroup extends OpenAttrs
{
	/**
	 * Each item must be a JAXBElement named xs:element, as createGroupElement makes. Items are
	 * written in list order, which becomes the order of the sequence.
	 */
	@XmlElementRef(name = "element", namespace = "http://www.w3.org/2001/XMLSchema", type = javax.xml.bind.JAXBElement.class)
	private final List<Object> particle = new ArrayList<>();

	public List<Object> getParticle()
	{
		return particle;
	}
}
