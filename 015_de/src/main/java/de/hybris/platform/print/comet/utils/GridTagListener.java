/*
 * Maps one grid XML element to a Grid of a Comet configuration, in either direction. Sub-listeners
 * collect the grid's scalar fields, its preview, type, domain and spread blocks, and its
 * placeholders. When the grid element ends, processEndElement either copies those values into a
 * Grid (read mode, creating the grid and its elements as needed) or writes the system's Grid back
 * out as XML through writeGrid (write mode). Placeholder values build up in geValues between the
 * start and end of one grid, so the list is cleared at every start. writeGrid is static so a
 * caller can also emit grids that were not parsed, or an all-zero template grid.
 */
package de.hybris.platform.print.comet.utils;

import de.hybris.bootstrap.xml.DefaultTagListener;
import de.hybris.bootstrap.xml.DoubleValueTagListener;
import de.hybris.bootstrap.xml.IntegerValueTagListener;
import de.hybris.bootstrap.xml.ObjectProcessor;
import de.hybris.bootstrap.xml.ParseAbortException;
import de.hybris.bootstrap.xml.StringValueTagListener;
import de.hybris.bootstrap.xml.TagListener;
import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.jalo.CometConfiguration;
import de.hybris.platform.print.jalo.Grid;
import de.hybris.platform.print.jalo.GridElement;
import de.hybris.platform.print.jalo.PrintManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.znerd.xmlenc.XMLOutputter;

public class GridTagListener extends AbstractCometTagListener
{
	/**
	 * Placeholder values of the grid currently being parsed, filled through addGridElementValue
	 * and consumed by updateGrid; it only ever holds data for the current grid.
	 */
	private final List<GridElementTagListener.Value> geValues = new ArrayList<GridElementTagListener.Value>();

	/**
	 * With readMode true each parsed grid updates the system; with false it is rewritten to
	 * xmlOut, which that mode writes to.
	 */
	public GridTagListener(final DefaultTagListener parent, final CometConfiguration cometConfig, final Date syncDate,
			final XMLOutputter xmlOut, final boolean readMode)
	{
		super(parent, cometConfig, syncDate, xmlOut, readMode);
	}

	@Override
	public String getTagName()
	{
		return "grid";
	}

	@Override
	protected Collection createSubTagListeners()
	{
		// Each child tag of grid gets its own listener, and getSubTagValue and the typed getSubTag
		// helpers look values up by these tag names. The placeholders wrapper only hosts
		// GridElementTagListener and yields no value itself.
		return Arrays.asList(new TagListener[]
		{
		new IntegerValueTagListener(this, "id"),
				new StringValueTagListener(this, "name"),
				new StringValueTagListener(this, "masterdocid"),
				new StringValueTagListener(this, "description"),
				new DoubleValueTagListener(this, "xpos"),
				new DoubleValueTagListener(this, "ypos"),
				new DoubleValueTagListener(this, "xsize"),
				new DoubleValueTagListener(this, "ysize"),
				new PreviewTagListener(this),
				new TypeTagListener(this),
				new DomainTagListener(this),
				new SpreadTagListener(this),
				new DefaultTagListener()
				{
					@Override
					protected Collection createSubTagListeners()
					{
						return Collections.singletonList(new GridElementTagListener(this));
					}

					@Override
					protected Object processEndElement(final ObjectProcessor processor) throws ParseAbortException
					{
						return null;
					}

					@Override
					public String getTagName()
					{
						return "placeholders";
					}
				}
		});
	}

	@Override
	protected Object processStartElement(final ObjectProcessor processor) throws ParseAbortException
	{
		// Drops placeholders left from the previous grid so one grid's elements are not merged
		// into the next.
		geValues.clear();
		return null;
	}

	@Override
	protected Object processEndElement(final ObjectProcessor processor) throws ParseAbortException
	{
		// A missing id defaults to 0. In read mode id 0 is the empty template grid that
		// GridsXmlSynchronizer.updateFile writes first, so it is skipped without touching the
		// system.
		final int id = getSubTagIntValue("id", 0);
		if (id == 0 && readMode)
		{
			return null;
		}
		// The id is recorded in the inherited ids list, even in write mode when no grid exists for
		// it.
		ids.add(Integer.valueOf(id));
		Grid grid = cometConfig.getGridById(id);
		if (grid == null)
		{
			// In write mode a grid no longer in the system is left out of the output by returning
			// before writeGrid. In read mode a grid that is new in the file is created under this
			// configuration with the file's id.
			if (!readMode)
			{
				return null;
			}
			else
			{
				final Map params = new HashMap(1);
				params.put("id", Integer.valueOf(id));
				params.put("cometConfig", cometConfig);
				grid = PrintManager.getInstance().createGrid(params);
			}
		}

		if (readMode)
		{
			updateGrid(grid);
		}
		else
		{
			try
			{
				// Passing this lets writeGrid copy masterdocid, preview, type and domain from the
				// parsed file, since updateGrid never stores them on the Grid.
				writeGrid(grid, this, xmlOut);
			}
			catch (final IOException e)
			{
				// Wrapped unchecked because this method may only throw ParseAbortException.
				throw new JaloSystemException(e);
			}
		}

		return null;
	}

	protected void updateGrid(final Grid grid)
	{
		grid.setName((String) getSubTagValue("name"));
		grid.setDescription((String) getSubTagValue("description"));
		// Missing numeric tags become 0 instead of keeping the previous coordinates.
		grid.setXpos(getSubTagDoubleValue("xpos", 0));
		grid.setYpos(getSubTagDoubleValue("ypos", 0));
		grid.setXsize(getSubTagDoubleValue("xsize", 0));
		grid.setYsize(getSubTagDoubleValue("ysize", 0));
		final SpreadTagListener.Value spread = (SpreadTagListener.Value) getSubTagValue("spread");
		// An absent or empty position code clears the spread position; any other code is looked up
		// as a SPREADPOSITION enumeration value.
		if (spread.getPosition() != null && spread.getPosition().length() > 0)
		{
			grid.setSpreadPosition(EnumerationManager.getInstance().getEnumerationValue(GeneratedPrintConstants.TC.SPREADPOSITION,
					spread.getPosition()));
		}
		else
		{
			grid.setSpreadPosition(null);
		}
		grid.setLeftGridId(spread.getLeftItem());
		grid.setMiddleGridId(spread.getMiddleItem());
		grid.setRightGridId(spread.getRightItem());

		// Collects the id of every placeholder in the file so the removal loop below knows which
		// elements to keep. Elements are matched by id: one missing from the grid is created, then
		// each matched or new element takes the file's name and geometry.
		final List<Integer> elementIDs = new ArrayList<Integer>(geValues.size());
		for (final Iterator<GridElementTagListener.Value> it = geValues.iterator(); it.hasNext();)
		{
			final GridElementTagListener.Value value = it.next();
			elementIDs.add(Integer.valueOf(value.getId()));
			GridElement element = grid.getElementById(value.getId());
			if (element == null)
			{
				final Map params = new HashMap(2);
				params.put("grid", grid);
				params.put("id", Integer.valueOf(value.getId()));
				element = PrintManager.getInstance().createGridElement(params);
			}
			element.setName(value.getName());
			element.setXpos(value.getXpos());
			element.setYpos(value.getYpos());
			element.setXsize(value.getXsize());
			element.setYsize(value.getYsize());
		}

		// remove elements that are no longer present in the file
		for (final Iterator<GridElement> it = grid.getElements().iterator(); it.hasNext();)
		{
			final GridElement element = it.next();
			// Only alive elements are checked. For example, file placeholders 1 and 3 against
			// stored elements 1, 2 and 3 remove element 2. A ConsistencyCheckException from remove
			// is rethrown unchecked.
			if (element.isAlive() && !elementIDs.contains(element.getId()))
			{
				try
				{
					element.remove();
				}
				catch (final ConsistencyCheckException e)
				{
					throw new JaloSystemException(e);
				}
			}
		}
	}

	protected static void writeGrid(final Grid grid, final GridTagListener tagListener, final XMLOutputter xmlOut)
			throws IOException
	{
		// A null grid produces the template: id 0, null texts and zero coordinates. A null
		// tagListener means the grid was not parsed from a file, so file-only data falls back to
		// defaults.
		final boolean real = grid != null;

		xmlOut.startTag("grid");
		CometPrintTools.writeTagWithValue(xmlOut, "id", (real ? String.valueOf(grid.getIdAsPrimitive()) : "0"));
		CometPrintTools.writeTagWithValue(xmlOut, "name", (real ? grid.getName() : null));
		// masterdocid exists only in the parsed file, so it is written only for a real grid that
		// has a listener.
		CometPrintTools.writeTagWithValue(xmlOut, "masterdocid", (real ? (tagListener != null ? (String) tagListener
				.getSubTagValue("masterdocid") : null) : null));
		CometPrintTools.writeTagWithValue(xmlOut, "description", (real ? grid.getDescription() : null));
		CometPrintTools.writeTagWithValue(xmlOut, "xpos", (real ? grid.getXpos() : Double.valueOf(0)));
		CometPrintTools.writeTagWithValue(xmlOut, "ypos", (real ? grid.getYpos() : Double.valueOf(0)));
		CometPrintTools.writeTagWithValue(xmlOut, "xsize", (real ? grid.getXsize() : Double.valueOf(0)));
		CometPrintTools.writeTagWithValue(xmlOut, "ysize", (real ? grid.getYsize() : Double.valueOf(0)));
		xmlOut.startTag("preview");
		if (tagListener != null)
		{
			final PreviewTagListener.Value preview = (PreviewTagListener.Value) tagListener.getSubTagValue("preview");
			CometPrintTools.writeTagWithValue(xmlOut, "src", preview.getSrc());
		}
		else
		{
			// Without a listener the preview path is built from the grid id: id 7 gives
			// grids\preview\7.gif, and the template gets 0.gif.
			CometPrintTools.writeTagWithValue(xmlOut, "src", (real ? "grids\\preview\\" + grid.getIdAsPrimitive() + ".gif"
					: "grids\\preview\\0.gif"));
		}
		xmlOut.endTag();
		xmlOut.startTag("type");
		if (tagListener != null)
		{
			final TypeTagListener.Value type = (TypeTagListener.Value) tagListener.getSubTagValue("type");
			CometPrintTools.writeTagWithValue(xmlOut, "id", Integer.valueOf(type.getId()));
			CometPrintTools.writeTagWithValue(xmlOut, "name", type.getName());
		}
		else
		{
			CometPrintTools.writeTagWithValue(xmlOut, "id", Integer.valueOf(0));
			CometPrintTools.writeTagWithValue(xmlOut, "name", "");
		}
		xmlOut.endTag();
		xmlOut.startTag("domain");
		if (tagListener != null)
		{
			final DomainTagListener.Value domain = (DomainTagListener.Value) tagListener.getSubTagValue("domain");
			CometPrintTools.writeTagWithValue(xmlOut, "id", Integer.valueOf(domain.getId()));
			CometPrintTools.writeTagWithValue(xmlOut, "name", domain.getName());
		}
		else
		{
			CometPrintTools.writeTagWithValue(xmlOut, "id", Integer.valueOf(0));
			CometPrintTools.writeTagWithValue(xmlOut, "name", "");
		}
		xmlOut.endTag();
		xmlOut.startTag("spread");
		// A missing spread position is written as an empty code, which updateGrid reads back as
		// null.
		CometPrintTools.writeTagWithValue(xmlOut, "position", (real ? (grid.getSpreadPosition() != null ? grid
				.getSpreadPosition().getCode() : "") : ""));
		CometPrintTools.writeTagWithValue(xmlOut, "leftitem", Integer.valueOf((real ? grid.getLeftGridIdAsPrimitive() : 0)));
		CometPrintTools.writeTagWithValue(xmlOut, "middleitem", Integer.valueOf((real ? grid.getMiddleGridIdAsPrimitive() : 0)));
		CometPrintTools.writeTagWithValue(xmlOut, "rightitem", Integer.valueOf((real ? grid.getRightGridIdAsPrimitive() : 0)));
		xmlOut.endTag();
		xmlOut.startTag("placeholders");
		// Every placeholders block begins with an all-zero placeholder, ahead of the grid's real
		// elements.
		xmlOut.startTag("placeholder");
		CometPrintTools.writeTagWithValue(xmlOut, "id", Integer.valueOf(0));
		CometPrintTools.writeTagWithValue(xmlOut, "name", "");
		CometPrintTools.writeTagWithValue(xmlOut, "xpos", Double.valueOf(0));
		CometPrintTools.writeTagWithValue(xmlOut, "ypos", Double.valueOf(0));
		CometPrintTools.writeTagWithValue(xmlOut, "xsize", Double.valueOf(0));
		CometPrintTools.writeTagWithValue(xmlOut, "ysize", Double.valueOf(0));
		xmlOut.endTag();
		if (real)
		{
			for (final GridElement element : grid.getElements())
			{
				xmlOut.startTag("placeholder");
				CometPrintTools.writeTagWithValue(xmlOut, "id", Integer.valueOf(element.getIdAsPrimitive()));
				CometPrintTools.writeTagWithValue(xmlOut, "name", element.getName());
				CometPrintTools.writeTagWithValue(xmlOut, "xpos", element.getXpos());
				CometPrintTools.writeTagWithValue(xmlOut, "ypos", element.getYpos());
				CometPrintTools.writeTagWithValue(xmlOut, "xsize", element.getXsize());
				CometPrintTools.writeTagWithValue(xmlOut, "ysize", element.getYsize());
				xmlOut.endTag();
			}
		}
		// These two calls close placeholders and then grid. Starts and ends here must stay
		// balanced, because xmlOut is shared with the caller's enclosing grids element.
		xmlOut.endTag();
		xmlOut.endTag();
	}

	/**
	 * Stores one parsed placeholder for the current grid, in arrival order, until the next grid
	 * starts.
	 */
	protected void addGridElementValue(final GridElementTagListener.Value value)
	{
		geValues.add(value);
	}

}
