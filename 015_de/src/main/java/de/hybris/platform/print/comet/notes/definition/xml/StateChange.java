/*
 * Holds one state transition from notes XML as five required text attributes (old, new, user, role
 * and on), bound directly to fields through JAXB, with getters and setters that do no checking.
 */
package de.hybris.platform.print.comet.notes.definition.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "stateChange", namespace = "http://comet.werk-ii.com/psc_notes")
public class StateChange
{

	@XmlAttribute(name = "old", required = true)
	protected String old;
	@XmlAttribute(name = "new", required = true)
	protected String _new;
	@XmlAttribute(name = "user", required = true)
	protected String user;
	@XmlAttribute(name = "role", required = true)
	protected String role;
	/**
	 * Kept as a plain String; nothing here parses it, so any format conversion is left to the
	 * caller.
	 */
	@XmlAttribute(name = "on", required = true)
	protected String on;

	public String getOld()
	{
		return this.old;
	}

	public void setOld(final String value)
	{
		this.old = value;
	}

	public String getNew()
	{
		return this._new;
	}

	public void setNew(final String value)
	{
		this._new = value;
	}

	public String getUser()
	{
		return this.user;
	}

	public void setUser(final String value)
	{
		this.user = value;
	}

	public String getRole()
	{
		return this.role;
	}

	public void setRole(final String value)
	{
		this.role = value;
	}

	public String getOn()
	{
		return this.on;
	}

	public void setOn(final String value)
	{
		this.on = value;
	}

}
