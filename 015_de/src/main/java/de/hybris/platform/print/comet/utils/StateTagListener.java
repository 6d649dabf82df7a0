/*
 * Turns a state XML element into an immutable Value pairing an integer id with a string value,
 * built in processEndElement from what the two sub-tag listeners collected.
 */
package de.hybris.platform.print.comet.utils;

import de.hybris.bootstrap.xml.DefaultTagListener;
import de.hybris.bootstrap.xml.IntegerValueTagListener;
import de.hybris.bootstrap.xml.ObjectProcessor;
import de.hybris.bootstrap.xml.ParseAbortException;
import de.hybris.bootstrap.xml.StringValueTagListener;
import de.hybris.bootstrap.xml.TagListener;

import java.util.Arrays;
import java.util.Collection;

public class StateTagListener extends DefaultTagListener
{
	public StateTagListener(final DefaultTagListener parent)
	{
		super(parent);
	}

	@Override
	protected Collection createSubTagListeners()
	{
		return Arrays.asList(new TagListener[]
		{
			new IntegerValueTagListener(this,"id"),
			new StringValueTagListener(this,"value")
		});
	}

	@Override
	protected Object processEndElement( final ObjectProcessor processor) throws ParseAbortException
	{
		// The id is read as an Integer object, so a null here becomes 0 through the ternary below;
		// value is passed on as it is, null included.
		final Integer id = (Integer)getSubTagValue("id");
		
		return new Value(
				id != null ? id.intValue() : 0,
				(String)getSubTagValue("value")
			);
	}
	
	@Override
	public String getTagName()
	{
		return "state";
	}

	/**
	 * Holds one parsed state; both fields are final and set only by the constructor.
	 */
	protected class Value
	{
		private final int id;
		private final String valueVariable;
		
		public Value(final int id, final String value)
		{
			this.id = id;
			this.valueVariable = value;
		}

		public int getId()
		{
			return id;
		}

		public String getValue()
		{
			return valueVariable;
		}
		
	}
}
