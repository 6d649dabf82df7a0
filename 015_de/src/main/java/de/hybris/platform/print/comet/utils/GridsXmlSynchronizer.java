/*
 * Keeps a configuration's grids and its grids.xml Comet file in step, in both directions.
 * updateItems parses uploaded XML with a read-mode GridTagListener, so each listed grid is created
 * or updated. It then removes grids absent from the file unless they changed after the sync date.
 * updateFile rebuilds grids.xml as a template grid, then each grid of the stored file rewritten
 * from system data, then every remaining alive grid, and returns the result as UTF-8 bytes.
 */
package de.hybris.platform.print.comet.utils;

import de.hybris.bootstrap.xml.DefaultTagListener;
import de.hybris.bootstrap.xml.ObjectProcessor;
import de.hybris.bootstrap.xml.ParseAbortException;
import de.hybris.bootstrap.xml.Parser;
import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.print.jalo.CometConfiguration;
import de.hybris.platform.print.jalo.CometFile;
import de.hybris.platform.print.jalo.Grid;
import de.hybris.platform.print.jalo.GridElement;
import de.hybris.platform.print.jalo.PrintManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.znerd.xmlenc.XMLOutputter;

public class GridsXmlSynchronizer extends AbstractCometFileSynchronizer
{
	private final static Logger log = Logger.getLogger(GridsXmlSynchronizer.class.getName());

	public GridsXmlSynchronizer(final CometConfiguration cometConfig)
	{
		super(cometConfig);
	}

	@Override
	public void updateItems(final Date syncDate, final InputStream content) throws JaloBusinessException
	{
		final Parser xmlParser = createXMLParser();
		try
		{
			xmlParser.parse(content, "utf-8", new DefaultTagListener()
			{
				@Override
				protected Collection createSubTagListeners()
				{
					// Read mode gets the sync date but no outputter, since nothing is written.
					return Collections.singletonList(new GridTagListener(this, cometConfig, syncDate, null, true));
				}

				@Override
				protected Object processEndElement(final ObjectProcessor processor) throws ParseAbortException
				{
					// Runs once after the whole file has been parsed, when the grid listener has
					// seen every id. A grid missing from the file is removed only if neither it
					// nor any of its elements changed after syncDate, so edits made in the system
					// since then survive.
					final List<Integer> gridIDs = ((GridTagListener) getSubTagListener("grid")).getAllIDs();
					for (final Iterator<Grid> it = cometConfig.getGrids().iterator(); it.hasNext();)
					{
						final Grid grid = it.next();
						if (grid.isAlive() && !gridIDs.contains(grid.getId()))
						{
							if (!gridChangedAfter(grid, syncDate))
							{
								try
								{
									grid.remove();
								}
								catch (final ConsistencyCheckException e)
								{
									throw new JaloSystemException(e);
								}
							}
						}
					}
					return null;
				}

				@Override
				public String getTagName()
				{
					return "grids";
				}
			});
		}
		catch (final ParseAbortException e)
		{
			throw new JaloBusinessException(e);
		}
		finally
		{
			try
			{
				// The stream is closed whether or not parsing fails; a close error is only logged.
				content.close();
			}
			catch (final IOException e)
			{
				log.error(e);
			}
		}
	}

	@Override
	public byte[] updateFile() throws JaloBusinessException, IOException
	{
		// If the configuration has no grids.xml file yet, one is created first under that code.
		CometFile media = cometConfig.getConfigurationFile("grids.xml");
		if (media == null)
		{
			final Map params = new HashMap();
			params.put("configuration", cometConfig);
			params.put("code", "grids.xml");
			media = PrintManager.getInstance().createCometFile(params);
		}

		final Parser xmlParser = createXMLParser();
		final InputStream is = media.getDataFromStream();
		try
		{
			final StringWriter wr = new StringWriter();
			final XMLOutputter xmlOut = createXMLOutputter(wr, "utf-8");
			// Output order: declaration, root grids, template grid, grids listed in the stored
			// file, then grids found only in the system.
			xmlOut.declaration();
			xmlOut.startTag("grids");
			// empty template grid with id 0
			GridTagListener.writeGrid(null, null, xmlOut);

			xmlParser.parse(is, "utf-8", new DefaultTagListener()
			{
				@Override
				protected Collection createSubTagListeners()
				{
					// Write mode with no sync date: each grid parsed from the stored file is
					// re-emitted from system data into xmlOut as its element ends.
					return Collections.singletonList(new GridTagListener(this, cometConfig, null, xmlOut, false));
				}

				@Override
				protected Object processEndElement(final ObjectProcessor processor) throws ParseAbortException
				{
					final List<Integer> gridIDs = ((GridTagListener) getSubTagListener("grid")).getAllIDs();
					for (final Iterator<Grid> it = cometConfig.getGrids().iterator(); it.hasNext();)
					{
						final Grid grid = it.next();
						// Alive grids whose ids the file did not list are appended with a null
						// listener, so their file-only fields get default values.
						if (grid.isAlive() && !gridIDs.contains(grid.getId()))
						{
							try
							{
								GridTagListener.writeGrid(grid, null, xmlOut);
							}
							catch (final IOException e)
							{
								throw new JaloSystemException(e);
							}
						}
					}
					return null;
				}

				@Override
				public String getTagName()
				{
					return "grids";
				}
			});

			xmlOut.endTag();
			xmlOut.endDocument();

			wr.flush();
			// The whole document is built in memory and encoded as UTF-8, the same encoding used
			// for parsing.
			return wr.getBuffer().toString().getBytes("utf-8");
		}
		catch (final ParseAbortException e)
		{
			throw new JaloBusinessException(e);
		}
		finally
		{
			try
			{
				is.close();
			}
			catch (final IOException e)
			{
				log.error(e);
			}
		}
	}

	/**
	 * Returns true if the grid itself or any of its elements changed after date, stopping at the
	 * first hit.
	 */
	protected boolean gridChangedAfter(final Grid grid, final Date date)
	{
		if (changedAfter(grid, date))
		{
			return true;
		}
		for (final Iterator<GridElement> it = grid.getElements().iterator(); it.hasNext();)
		{
			final GridElement element = it.next();
			if (changedAfter(element, date))
			{
				return true;
			}
		}
		return false;
	}

}
