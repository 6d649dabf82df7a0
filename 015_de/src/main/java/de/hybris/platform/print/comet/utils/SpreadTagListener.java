/*
 * Turns a spread XML element into an immutable Value holding a string position and five integers.
 * createSubTagListeners registers listeners for the child elements position, leftitem, middleitem,
 * rightitem, scriptid and continue, and processEndElement reads them back by those names when the
 * element closes.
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

public class SpreadTagListener extends DefaultTagListener
{
	public SpreadTagListener(final DefaultTagListener parent)
	{
		super(parent);
	}

	@Override
	protected Collection createSubTagListeners()
	{
		// The order of this list does not have to match the Value constructor, because
		// processEndElement fetches each child by its name.
		return Arrays.asList(new TagListener[]
		{
			new StringValueTagListener(this,"position"),
			new IntegerValueTagListener(this,"leftitem"),
			new IntegerValueTagListener(this,"middleitem"),
			new IntegerValueTagListener(this,"rightitem"),
			new IntegerValueTagListener(this,"scriptid"),
			new IntegerValueTagListener(this,"continue")
		});
	}

	@Override
	protected Object processEndElement( final ObjectProcessor processor) throws ParseAbortException
	{
		// The arguments follow the Value constructor order: position is cast to String, and the
		// five integer children, continue included, each use 0 as the fallback.
		return new Value(
				(String)getSubTagValue("position"),
				getSubTagIntValue("leftitem", 0),
				getSubTagIntValue("middleitem", 0),
				getSubTagIntValue("rightitem", 0),
				getSubTagIntValue("scriptid", 0),
				getSubTagIntValue("continue", 0)
			);
	}

	@Override
	public String getTagName()
	{
		return "spread";
	}

	protected class Value
	{
		private final String position;
		private final int leftitem;
		private final int middleitem;
		private final int rightitem;
		private final int scriptid;
		/**
		 * Holds the integer read from the continue child element; continue is a reserved word in
		 * Java and cannot name a field.
		 */
		private final int continueTemplateId;

		public Value(final String position, final int leftitem, final int middleitem, final int rightitem, final int scriptid,
					 final int continueTemplateId)
		{
			this.position = position;
			this.leftitem = leftitem;
			this.middleitem = middleitem;
			this.rightitem = rightitem;
			this.scriptid = scriptid;
			this.continueTemplateId = continueTemplateId;
		}

		public String getPosition()
		{
			return this.position;
		}

		public int getLeftItem()
		{
			return this.leftitem;
		}

		public int getMiddleItem()
		{
			return this.middleitem;
		}

		public int getRightItem()
		{
			return this.rightitem;
		}

		public int getScriptId()
		{
			return this.scriptid;
		}

		public int getContinueTemplateId()
		{
			return continueTemplateId;
		}

	}
}
