/*
 * Maps the type of a path point to one of two values, written in lower case in XML.
 */
package de.hybris.platform.print.comet.notes.definition.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;


/**
 * The kind of a point of a path.
 */
@XmlType(name = "pathpointType", namespace = "http://comet.werk-ii.com/base")
@XmlEnum
public enum PathpointType
{
	@XmlEnumValue("point")
	POINT("point"),
	@XmlEnumValue("curve")
	CURVE("curve");

	/**
	 * Holds the text of the XmlEnumValue, which value() returns.
	 */
	private final String value;

	PathpointType(final String v)
	{
		value = v;
	}

	public String value()
	{
		return value;
	}
}
