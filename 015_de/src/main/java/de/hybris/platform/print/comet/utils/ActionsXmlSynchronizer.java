/*
 * Synchronizes the action items of a comet configuration with its "actions.xml" file in both
 * directions, using ActionTagListener under a root listener for the "actions" tag. updateItems
 * reads the XML in read mode to create or update items, then removes unlisted items that were not
 * changed after the sync date. updateFile rebuilds the XML: actions found in the file are
 * rewritten from their items, and items the file lacks are appended before the root tag closes.
 * Both methods close their input stream in a finally block, and a close failure is only logged.
 */
package de.hybris.platform.print.comet.utils;

import de.hybris.bootstrap.xml.DefaultTagListener;
import de.hybris.bootstrap.xml.ObjectProcessor;
import de.hybris.bootstrap.xml.ParseAbortException;
import de.hybris.bootstrap.xml.Parser;
import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.print.jalo.Action;
import de.hybris.platform.print.jalo.CometConfiguration;
import de.hybris.platform.print.jalo.CometFile;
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

/**
 *This is the synchronizer for the actions comet file.
 */
public class ActionsXmlSynchronizer extends AbstractCometFileSynchronizer
{
	private static final Logger log = Logger.getLogger(ActionsXmlSynchronizer.class.getName());
	
	/**
	 * @param _cometConfig
	 */
	public ActionsXmlSynchronizer(final CometConfiguration _cometConfig)
	{
		super(_cometConfig);
	}
	
	
	/** 
	 * {@inheritDoc}
	 */
	@Override
	public void updateItems(final Date syncDate, final InputStream content) throws JaloBusinessException
	{
		final Parser xmlParser = this.createXMLParser();
		try
		{
			xmlParser.parse(content, "utf-8", new DefaultTagListener()
			{
				
				@Override
				protected Collection createSubTagListeners()
				{
					// Read mode with no outputter: each action element updates or creates an item.
					return Collections.singletonList(new ActionTagListener(this, cometConfig, syncDate, null, true));
				}
				
				@Override
				protected Object processEndElement(final ObjectProcessor processor) throws ParseAbortException
				{
					// so far we only did processing for each action. Now all action items were processed and we can do the 
					// second step: remove actions that are not contained in the XML.
					final List<Integer> ids = ((ActionTagListener) getSubTagListener("action")).getAllIDs();
					// Runs on the closing "actions" tag, after every action element has been
					// handled, so the id list is complete.
					final Collection allActions = cometConfig.getActions();
					for (final Iterator it = allActions.iterator(); it.hasNext();)
					{
						final Action item = (Action) it.next();
						// Items that are no longer alive are skipped.
						if (item.isAlive())
						{
							// An item stays if the file lists it or if it changed after syncDate.
							// With syncDate 10:00, an unlisted action modified at 10:05 stays,
							// while one modified at 09:00 is removed. With a null syncDate every
							// unlisted action is removed.
							if (!ids.contains(item.getId()) && !actionChangedAfter(item, syncDate))
							{
								try
								{
									item.remove();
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
					return "actions";
				}
			});
		}
		catch (final ParseAbortException e)
		{
			// A parse abort is turned into a checked business exception for the caller.
			throw new JaloBusinessException(e);
		}
		finally
		{
			try
			{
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
		// When the configuration has no actions file yet, one is created and then parsed like an
		// existing file.
		CometFile media = this.cometConfig.getConfigurationFile("actions.xml");
		if (media == null)
		{
			final Map params = new HashMap();
			params.put("configuration", this.cometConfig);
			params.put("code", "actions.xml");
			media = PrintManager.getInstance().createCometFile(params);
		}
		
		final Parser xmlParser = this.createXMLParser();
		final InputStream dataStream = media.getDataFromStream();
		try
		{
			final StringWriter writer = new StringWriter();
			final XMLOutputter xmlOut = createXMLOutputter(writer, "UTF-8");
			// The declaration and root tag are written before parsing, so each action element
			// written by the listener lands inside "actions".
			xmlOut.declaration();
			xmlOut.startTag("actions");
			xmlParser.parse(dataStream, "UTF-8", new DefaultTagListener()
			{
				
				@Override
				protected Collection createSubTagListeners()
				{
					// Write mode without a sync date: existing actions are written back from their
					// items.
					return Collections.singletonList(new ActionTagListener(this, cometConfig, null, xmlOut, false));
				}
				
				@Override
				protected Object processEndElement(final ObjectProcessor processor) throws ParseAbortException
				{
					// so far we only did processing for each action. Now all action items were processed and we can do the 
					// second step: write all actions that are not contained in the XML.
					final List<Integer> ids = ((ActionTagListener) getSubTagListener("action")).getAllIDs();
					final Collection allActions = cometConfig.getActions();
					for (final Iterator it = allActions.iterator(); it.hasNext();)
					{
						final Action item = (Action) it.next();
						if (item.isAlive())
						{
							// Unlike updateItems there is no date check: every alive item the file
							// lacks is appended after the actions that came from the file.
							if (!ids.contains(item.getId()))
							{
								try
								{
									ActionTagListener.writeAction(item, null, xmlOut);
								}
								catch (final IOException e)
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
					return "actions";
				}
			});
			// Closes the "actions" root tag opened before parsing.
			xmlOut.endTag();
			xmlOut.endDocument();

			writer.flush();
			// The buffered text is encoded as UTF-8, matching the encoding given to the outputter
			// and its declaration.
			return writer.getBuffer().toString().getBytes("UTF-8");
		}
		catch (final ParseAbortException e)
		{
			throw new JaloBusinessException(e);
		}
		finally
		{
			try
			{
				dataStream.close();
			}
			catch (final IOException e)
			{
				log.error(e);
			}
		}
	}
	
	/**
	 * @return true if the action was modified after the given date
	 */
	protected boolean actionChangedAfter(final Action action, final Date syncDate)
	{
		// Relies on changedAfter, which returns false for a null syncDate.
		if (this.changedAfter(action, syncDate))
		{
			return true;
		}
		return false;
	}
	

}
