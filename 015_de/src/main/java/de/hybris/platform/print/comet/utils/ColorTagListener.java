/*
 * Parses a "color" element into a Value made from its "id" sub-tag and its "name" attribute, and
 * returns that Value as the result of the element.
 */
package de.hybris.platform.print.comet.utils;

import de.hybris.bootstrap.xml.DefaultTagListener;
import de.hybris.bootstrap.xml.IntegerValueTagListener;
import de.hybris.bootstrap.xml.ObjectProcessor;
import de.hybris.bootstrap.xml.ParseAbortException;
import de.hybris.bootstrap.xml.TagListener;

import java.util.Arrays;
import java.util.Collection;

public class ColorTagListener extends DefaultTagListener
{
	public ColorTagListener(final DefaultTagListener parent)
	{
		super(parent);
	}
	
	@Override
	protected Collection createSubTagListeners()
	{
		return Arrays.asList(new TagListener[]
		{ new IntegerValueTagListener(this, "id") });
	}
	
	@Override
	protected Object processEndElement(final ObjectProcessor processor) throws ParseAbortException
	{
		final Integer id = (Integer) getSubTagValue("id");
		// A missing id becomes 0, so a color named "red" with no id yields Value(0, "red").
		return new Value(id != null ? id.intValue() : 0, getAttribute("name"));
	}
	
	
	@Override
	public String getTagName()
	{
		return "color";
	}
	
	/**
	 * Immutable pair of id and name returned from processEndElement.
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
			return this.id;
		}
		
		public String getName()
		{
			return this.name;
		}
	}
}
