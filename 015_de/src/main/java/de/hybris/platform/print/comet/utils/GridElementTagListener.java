/*
 * Parses one placeholder element of a grid: an id, a name, x and y position, and x and y size.
 * When the element closes, processEndElement builds a Value from the six child listeners. It then
 * walks up the chain of parent listeners and hands the Value to the nearest enclosing
 * GridTagListener. So a grid collects its elements as they are parsed, not after the whole
 * document is read.
 */
package de.hybris.platform.print.comet.utils;

import de.hybris.bootstrap.xml.DefaultTagListener;
import de.hybris.bootstrap.xml.DoubleValueTagListener;
import de.hybris.bootstrap.xml.IntegerValueTagListener;
import de.hybris.bootstrap.xml.ObjectProcessor;
import de.hybris.bootstrap.xml.StringValueTagListener;
import de.hybris.bootstrap.xml.TagListener;

import java.util.Arrays;
import java.util.Collection;


/**
 * Parses a "placeholder" element of the placeholders of a grid (a grid element: id, name, position and size) and hands
 * it to the grid listener that encloses it.
 */
public class GridElementTagListener extends DefaultTagListener
{
	public GridElementTagListener(final DefaultTagListener parent)
	{
		super(parent);
	}

	@Override
	protected Collection createSubTagListeners()
	{
		// Creates the six children: an integer id, a string name, and four doubles for position
		// and size. Each is keyed by the tag name that processEndElement later reads.
		return Arrays.asList(new TagListener[]
		{ new IntegerValueTagListener(this, "id"), new StringValueTagListener(this, "name"),
				new DoubleValueTagListener(this, "xpos"), new DoubleValueTagListener(this, "ypos"),
				new DoubleValueTagListener(this, "xsize"), new DoubleValueTagListener(this, "ysize") });
	}

	@Override
	protected Object processEndElement(final ObjectProcessor processor)
	{
		// Absent numbers fall back to 0 and an absent name stays null. For example, a placeholder
		// with only id 7 and xsize 20.5 gives id 7, xpos 0, ypos 0, xsize 20.5 and ysize 0.
		final Value value = new Value(getSubTagIntValue("id", 0), (String) getSubTagValue("name"), getSubTagDoubleValue("xpos", 0),
				getSubTagDoubleValue("ypos", 0), getSubTagDoubleValue("xsize", 0), getSubTagDoubleValue("ysize", 0));
		// Walks upward through any number of intermediate listeners, so the grid need not be the
		// direct parent. The break makes only the nearest GridTagListener receive the value, once.
		for (TagListener listener = getParent(); listener != null; listener = listener.getParent())
		{
			if (listener instanceof GridTagListener)
			{
				((GridTagListener) listener).addGridElementValue(value);
				break;
			}
		}
		// The value is returned even when no enclosing grid listener was found; in that case no
		// grid receives it.
		return value;
	}

	@Override
	public String getTagName()
	{
		return "placeholder";
	}

	/**
	 * Immutable snapshot of one parsed grid element, shared between the return value and the grid
	 * listener.
	 */
	protected class Value
	{
		private final int id;
		private final String name;
		private final double xpos;
		private final double ypos;
		private final double xsize;
		private final double ysize;

		public Value(final int id, final String name, final double xpos, final double ypos, final double xsize,
				final double ysize)
		{
			this.id = id;
			this.name = name;
			this.xpos = xpos;
			this.ypos = ypos;
			this.xsize = xsize;
			this.ysize = ysize;
		}

		public int getId()
		{
			return id;
		}

		public String getName()
		{
			return name;
		}

		public double getXpos()
		{
			return xpos;
		}

		public double getYpos()
		{
			return ypos;
		}

		public double getXsize()
		{
			return xsize;
		}

		public double getYsize()
		{
			return ysize;
		}
	}
}
