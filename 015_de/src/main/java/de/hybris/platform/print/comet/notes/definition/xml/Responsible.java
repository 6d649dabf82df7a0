/*
 * Maps the responsible element of a note: three text attributes for user, role and time, bound
 * directly through the fields.
 */
package de.hybris.platform.print.comet.notes.definition.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;


/**
 * Who is responsible for a note, in which role, and since when (yyyyMMddHHmmss).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "responsible", namespace = "http://comet.werk-ii.com/psc_notes")
public class Responsible
{
	@XmlAttribute(name = "user")
	protected String user;
	@XmlAttribute(name = "role")
	protected String role;
	/**
	 * Stored as text, so its format is neither parsed nor checked here.
	 */
	@XmlAttribute(name = "on")
	protected String on;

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
