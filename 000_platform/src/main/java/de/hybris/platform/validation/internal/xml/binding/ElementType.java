package de.hybris.platform.validation.internal.xml.binding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;


/**
 * The schema type <code>elementType</code> (mixed content): the value of one element of a constraint annotation,
 * written as its text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "elementType", propOrder = { "text" })
public class ElementType
{
	@XmlTransient
	protected List<Serializable> content;
	@XmlAttribute(name = "name", required = true)
	protected String name;

	/**
	 * @return the live list of the element's values; each is written as text
	 */
	public List<Serializable> getContent()
	{
		if (content == null)
		{
			content = new ArrayList<>();
		}
		return content;
	}

	@XmlMixed
	private List<String> getText()
	{
		return getContent().stream().map(String::valueOf).collect(Collectors.toList());
	}

	private void setText(final List<String> text)
	{
		getContent().clear();
		getContent().addAll(text);
	}

	public String getName()
	{
		return name;
	}

	public void setName(final String value)
	{
		this.name = value;
	}
}
