/*
 * Maps each standard action name used in notes XML to an enum constant, and each constant keeps
 * its exact attribute text so that JAXB and fromValue can convert in both directions.
 */
package de.hybris.platform.print.comet.notes.definition.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "standardAction", namespace = "http://comet.werk-ii.com/psc_notes")
@XmlEnum
public enum StandardAction
{

	@XmlEnumValue("update placeholder")
	UPDATE_PLACEHOLDER("update placeholder"),
	@XmlEnumValue("save placeholder")
	SAVE_PLACEHOLDER("save placeholder"),
	@XmlEnumValue("delete group")
	DELETE_GROUP("delete group"),
	@XmlEnumValue("new group")
	NEW_GROUP("new group"),
	@XmlEnumValue("delete info")
	DELETE_INFO("delete info"),
	@XmlEnumValue("new info")
	NEW_INFO("new info"),
	@XmlEnumValue("create snippet")
	CREATE_SNIPPET("create snippet");
	private final String value;

	private StandardAction(final String xmlValue)
	{
		this.value = xmlValue;
	}

	public String value()
	{
		return this.value;
	}

	/**
	 * Compares the stored text exactly and case-sensitively, so "new group" gives NEW_GROUP while
	 * "New Group" or null matches nothing and throws IllegalArgumentException carrying the input.
	 */
	public static StandardAction fromValue(final String value)
	{
		final StandardAction[] values;
		final int length = (values = values()).length;
		for (int i = 0; i < length; i++)
		{
			final StandardAction action = values[i];
			if (action.value.equals(value))
			{
				return action;
			}
		}
		throw new IllegalArgumentException(value);
	}

}
