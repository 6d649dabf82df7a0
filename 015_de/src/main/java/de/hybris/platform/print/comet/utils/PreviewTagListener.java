/*
 * Parses a preview element with a single child listener. That child collects the src text, and
 * processEndElement wraps it in a Value when the element closes.
 */
package de.hybris.platform.print.comet.utils;

import de.hybris.bootstrap.xml.DefaultTagListener;
import de.hybris.bootstrap.xml.ObjectProcessor;
import de.hybris.bootstrap.xml.StringValueTagListener;
import de.hybris.bootstrap.xml.TagListener;

import java.util.Collection;
import java.util.Collections;


/**
 * Parses a "preview" element into the source of the preview image.
 */
public class PreviewTagListener extends DefaultTagListener
{
	public PreviewTagListener(final DefaultTagListener parent)
	{
		super(parent);
	}

	@Override
	protected Collection createSubTagListeners()
	{
		// src is the only child tag this listener reads, so any other children of the element are
		// not collected here.
		return Collections.singletonList((TagListener) new StringValueTagListener(this, "src"));
	}

	@Override
	protected Object processEndElement(final ObjectProcessor processor)
	{
		// src stays null when the element has no src child.
		return new Value((String) getSubTagValue("src"));
	}

	@Override
	public String getTagName()
	{
		return "preview";
	}

	protected class Value
	{
		private final String src;

		public Value(final String src)
		{
			this.src = src;
		}

		public String getSrc()
		{
			return src;
		}
	}
}
