package de.hybris.platform.processengine.definition.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Java content class for wait element declaration.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "wait", propOrder = { "event" })
public class Wait
{

	// With field access, this unannotated field maps to the child element named in propOrder,
	// while the other fields are attributes.
	protected String event;
	@XmlAttribute(name = "then")
	protected String then;
	@XmlAttribute(name = "prependProcessCode")
	protected Boolean prependProcessCode;
	@XmlAttribute(name = "id", required = true)
	protected String id;

	/**
	 * Gets the value of the event property.
	 * 
	 * @return possible object is {@link java.lang.String}
	 */
	public String getEvent()
	{
		return event;
	}

	/**
	 * Sets the value of the event property.
	 * 
	 * @param value
	 *           allowed object is {@link java.lang.String}
	 */
	public void setEvent(final String value)
	{
		this.event = value;
	}

	/**
	 * Gets the value of the then property.
	 * 
	 * @return possible object is {@link java.lang.String}
	 */
	public String getThen()
	{
		return then;
	}

	/**
	 * Sets the value of the then property.
	 * 
	 * @param value
	 *           allowed object is {@link java.lang.String}
	 */
	public void setThen(final String value)
	{
		this.then = value;
	}

	/**
	 * Gets the value of the prependProcessCode property.
	 * 
	 * @return the property value, <code>true</code> if it is not set
	 */
	public boolean isPrependProcessCode()
	{
		// A null field means the attribute was absent, so the default is true. Only an explicit
		// false turns prepending off.
		return prependProcessCode == null ? true : prependProcessCode.booleanValue();
	}

	/**
	 * Sets the value of the prependProcessCode property.
	 * 
	 * @param value
	 *           allowed object is {@link java.lang.Boolean}
	 */
	public void setPrependProcessCode(final Boolean value)
	{
		// Passing null restores the default, so isPrependProcessCode() returns true again.
		this.prependProcessCode = value;
	}

	/**
	 * Gets the value of the id property.
	 * 
	 * @return possible object is {@link java.lang.String}
	 */
	public String getId()
	{
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value
	 *           allowed object is {@link java.lang.String}
	 */
	public void setId(final String value)
	{
		this.id = value;
	}

}
