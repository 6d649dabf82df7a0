/*
 * Maps one entry of a note's comments: two text child elements, tagged first and then plain, as
 * propOrder fixes for writing, plus four attributes for number, author, role and time. The tagged
 * and plain forms are stored separately, and nothing here keeps them in step.
 */
package de.hybris.platform.print.comet.notes.definition.xml;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;


/**
 * An entry of the comments of a note: the comment itself or a reply, as tagged and as plain text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "comment", namespace = "http://comet.werk-ii.com/psc_notes", propOrder = {"tagged", "plain"})
public class Comment
{
	// Marked-up text, held as a plain string, so any markup is kept as escaped text rather than as
	// nested XML elements.
	@XmlElement(name = "tagged")
	protected String tagged;
	@XmlElement(name = "plain")
	protected String plain;
	// The entry's number is a whole number of unlimited size, which is null when the attribute is
	// absent.
	@XmlAttribute(name = "num")
	protected BigInteger num;
	@XmlAttribute(name = "user")
	protected String user;
	@XmlAttribute(name = "role")
	protected String role;
	// Plain text, not parsed as a date here.
	@XmlAttribute(name = "on")
	protected String on;

	public String getTagged()
	{
		return tagged;
	}

	public void setTagged(final String value)
	{
		this.tagged = value;
	}

	public String getPlain()
	{
		return plain;
	}

	public void setPlain(final String value)
	{
		this.plain = value;
	}

	public BigInteger getNum()
	{
		return num;
	}

	public void setNum(final BigInteger value)
	{
		this.num = value;
	}

	public String getUser()
	{
		return user;
	}

	public void setUser(final String value)
	{
		this.user = value;
	}

	public String getRole()
	{
		return role;
	}

	public void setRole(final String value)
	{
		this.role = value;
	}

	public String getOn()
	{
		return on;
	}

	public void setOn(final String value)
	{
		this.on = value;
	}
}
