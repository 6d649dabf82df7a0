/*
 * JAXB binding of xs:unique, written through ObjectFactory.createUnique.
 */
package de.hybris.platform.dataservicesbackoffice.dto.xmlschema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;


/**
 * An identity constraint: its name, the selector of the constrained elements and their fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder =
{ "selector", "field" })
public class Keybase extends OpenAttrs
{
	// Written as an attribute. selector and field become child elements named after their fields,
	// in the xs namespace set for the package.
	@XmlAttribute
	private String name;
	// propOrder writes the selector before every field, the order XSD requires; a null selector is
	// left out.
	private Selector selector;
	private final List<Field> field = new ArrayList<>();

	public String getName()
	{
		return name;
	}

	public void setName(final String name)
	{
		this.name = name;
	}

	public Selector getSelector()
	{
		return selector;
	}

	public void setSelector(final Selector selector)
	{
		this.selector = selector;
	}

	public List<Field> getField()
	{
		return field;
	}
}
