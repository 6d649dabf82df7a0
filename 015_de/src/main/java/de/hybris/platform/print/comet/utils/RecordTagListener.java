/*
 * Turns a record XML element into an immutable Value. createSubTagListeners registers listeners
 * for the child elements id, id2, id3 and stringid, and when the element closes, processEndElement
 * reads them back by those names.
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

public class RecordTagListener extends DefaultTagListener
{
	public RecordTagListener(final DefaultTagListener parent)
	{
		super(parent);
	}

	@Override
	protected Collection createSubTagListeners()
	{
		// The names given here are the keys that processEndElement looks up, so renaming a child
		// element means changing both places.
		return Arrays.asList(new TagListener[]
		{
			new IntegerValueTagListener(this,"id"),
			new IntegerValueTagListener(this,"id2"),
			new IntegerValueTagListener(this,"id3"),
			new StringValueTagListener(this,"stringid")
		});
	}

	@Override
	protected Object processEndElement( final ObjectProcessor processor) throws ParseAbortException
	{
		// The three integer ids are read with 0 as the fallback, while stringid is cast straight
		// to String with no fallback.
		return new Value(
				getSubTagIntValue("id", 0),
				getSubTagIntValue("id2", 0),
				getSubTagIntValue("id3", 0),
				(String)getSubTagValue("stringid")
			);
	}
	
	@Override
	public String getTagName()
	{
		return "record";
	}

	/**
	 * Holds one parsed record; every field is final and set only by the constructor.
	 */
	protected class Value
	{
		private final int id;
		private final int id2;
		private final int id3;
		private final String stringid;
		
		public Value( final int id, final int id2, final int id3, final String stringid)
		{
			this.id = id;
			this.id2 = id2;
			this.id3 = id3;
			this.stringid = stringid;
		}

		public int getId()
		{
			return id;
		}

		public int getId2()
		{
			return id2;
		}

		public int getId3()
		{
			return id3;
		}

		public String getStringid()
		{
			return stringid;
		}
		
	}
}
