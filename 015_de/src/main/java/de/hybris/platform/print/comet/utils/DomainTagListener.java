/*
 * Reads a domain element's children and turns them into one value object. The XML parser gets one
 * child listener for an integer id and one for a string name from createSubTagListeners. When the
 * element closes, processEndElement builds a Value from what those children collected.
 */
package de.hybris.platform.print.comet.utils;

import de.hybris.bootstrap.xml.DefaultTagListener;
import de.hybris.bootstrap.xml.IntegerValueTagListener;
import de.hybris.bootstrap.xml.ObjectProcessor;
import de.hybris.bootstrap.xml.StringValueTagListener;
import de.hybris.bootstrap.xml.TagListener;

import java.util.Arrays;
import java.util.Collection;


/**
 * Parses a "domain" element into an id and a name.
 */
public class DomainTagListener extends DefaultTagListener
{
	public DomainTagListener(final DefaultTagListener parent)
	{
		super(parent);
	}

	@Override
	protected Collection createSubTagListeners()
	{
		// These are the only children this listener reads: id as an integer and name as a string.
		return Arrays.asList(new TagListener[]
		{ new IntegerValueTagListener(this, "id"), new StringValueTagListener(this, "name") });
	}

	@Override
	protected Object processEndElement(final ObjectProcessor processor)
	{
		// A missing id becomes 0. A missing name stays null, because the sub-tag value is cast
		// without a default.
		return new Value(getSubTagIntValue("id", 0), (String) getSubTagValue("name"));
	}

	@Override
	public String getTagName()
	{
		return "domain";
	}

	/**
	 * Immutable pair of the parsed id and name, returned as the parse result of the element.
	 */
	protected class Value
	{
		private final int id;
		private final String name;

		public Value(final int id, final String name)
		{
			this.id = id;
			this.name = name;
		}

		public int getId()
		{
			return id;
		}

		public String getName()
		{
			return name;
		}
	}
}
