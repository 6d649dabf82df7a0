/*
 * Synchronizes the configuration's pageitems.xml with its layout templates in both directions,
 * driving PageitemTagListener under a root pageitems listener. updateItems parses an incoming file
 * in read mode, updating or creating a template per pageitem, and at the root end tag removes live
 * templates whose ids the file lacks unless they changed after syncDate. updateFile parses the
 * stored file in write mode and builds a new document: a default record first, then each file
 * pageitem that still has a template, then every live template the file lacked, returned as UTF-8
 * bytes. Both methods close their input stream on every path.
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
import de.hybris.platform.print.jalo.LayoutTemplate;
import de.hybris.platform.print.jalo.PrintManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.znerd.xmlenc.XMLOutputter;

/**
 * This class provides functionality to synchronize the pageitems.xml file with the database.
 */
public class PageitemsXmlSynchronizer extends AbstractCometFileSynchronizer
{
	/** Logger for this class */
	private static final Logger log = Logger.getLogger(PageitemsXmlSynchronizer.class.getName());

	/**
	 * Default constructor
	 * 
	 * @param cometConfig
	 */
	public PageitemsXmlSynchronizer(final CometConfiguration cometConfig)
	{
		super(cometConfig);
	}

	@Override
	public void updateItems(final Date syncDate, final InputStream content) throws JaloBusinessException
	{
		final CometFile media = cometConfig.getConfigurationFile("pageitems.xml"); //$NON-NLS-1$

		// Without a stored pageitems.xml nothing is parsed, but the incoming stream is still
		// closed.
		if (media == null)
		{
			try
			{
				content.close();
			}
			catch (final IOException e)
			{
				log.error(e);
			}
			return;
		}

		final Parser xmlParser = createXMLParser();
		try
		{
			xmlParser.parse(content, "utf-8", new DefaultTagListener() //$NON-NLS-1$
			{
				@Override
				protected Collection createSubTagListeners()
				{
					// No outputter and read mode true, so each pageitem updates or creates a
					// template.
					return Collections.singletonList(new PageitemTagListener(this, cometConfig, syncDate, null, true));
				}

				@Override
				protected Object processEndElement(final ObjectProcessor processor) throws ParseAbortException
				{
					// remove layout templates missing from the file that were not changed since syncDate
					final List<Integer> ids = ((PageitemTagListener) getSubTagListener("pageitem")).getAllIDs(); //$NON-NLS-1$

					// Runs at the root end tag, after every pageitem has added its id; for file
					// ids 1 and 2 and templates 1, 2 and 3, template 3 is removed unless
					// pageitemChangedAfter reports a change after syncDate.
					for (final LayoutTemplate item : cometConfig.getLayoutTemplates())
					{
						if (item.isAlive() && !ids.contains(item.getId()) && !pageitemChangedAfter(item, syncDate))
						{
							try
							{
								item.remove();
							}
							catch (final ConsistencyCheckException e)
							{
								// Wrapped unchecked because only ParseAbortException may leave
								// processEndElement.
								throw new JaloSystemException(e);
							}
						}
					}

					return null;
				}

				@Override
				public String getTagName()
				{
					return "pageitems"; //$NON-NLS-1$
				}
			});
		}
		catch (final ParseAbortException e)
		{
			// Parse failures reach the caller as JaloBusinessException.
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
		CometFile media = cometConfig.getConfigurationFile("pageitems.xml"); //$NON-NLS-1$
		// A missing pageitems.xml is created first, so there is always a media to read from.
		if (media == null)
		{
			final Map params = new HashMap();
			params.put("configuration", cometConfig); //$NON-NLS-1$
			params.put("code", "pageitems.xml"); //$NON-NLS-1$ //$NON-NLS-2$
			media = PrintManager.getInstance().createCometFile(params);
		}

		final Parser xmlParser = createXMLParser();
		final InputStream is = media.getDataFromStream();
		try
		{
			final StringWriter wr = new StringWriter();
			final XMLOutputter xmlOut = createXMLOutputter(wr, "utf-8"); //$NON-NLS-1$
			xmlOut.declaration();
			{
				// The default record is written inside the root before parsing, so it precedes
				// every pageitem copied from the file.
				xmlOut.startTag("pageitems"); //$NON-NLS-1$

				// add default item record
				PageitemTagListener.writePageitem(null, null, xmlOut);

				xmlParser.parse(is, "utf-8", new DefaultTagListener() //$NON-NLS-1$
				{
					@Override
					protected Collection createSubTagListeners()
					{
						// Write mode with no syncDate: each parsed pageitem is written straight
						// into xmlOut when its element ends.
						return Collections.singletonList(new PageitemTagListener(this, cometConfig, null, xmlOut, false));
					}

					@Override
					protected Object processEndElement(final ObjectProcessor processor) throws ParseAbortException
					{
						final List<Integer> ids = ((PageitemTagListener) getSubTagListener("pageitem")).getAllIDs(); //$NON-NLS-1$

						// Live templates absent from the file are appended after the file's items,
						// with defaults for the parts only a listener supplies.
						for (final LayoutTemplate item : cometConfig.getLayoutTemplates())
						{
							if (item.isAlive() && !ids.contains(item.getId()))
							{
								try
								{
									PageitemTagListener.writePageitem(item, null, xmlOut);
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
						return "pageitems"; //$NON-NLS-1$
					}
				});
			}
			// Closes the root pageitems element opened before parsing.
			xmlOut.endTag();

			xmlOut.endDocument();
			wr.flush();
			// Encoded as UTF-8 to match the encoding given to createXMLOutputter.
			return wr.getBuffer().toString().getBytes(StandardCharsets.UTF_8);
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
	 * Checks if {@link LayoutTemplate} object has changed after a specific {@link Date} date.
	 * 
	 * @param pageitem
	 *           {@link LayoutTemplate} object to check
	 * @param syncDate
	 *           {@link Date} date to check
	 * @return <code>true</code> if modify dates are greater than given date, <code>false</code> otherwise
	 */
	protected boolean pageitemChangedAfter(final LayoutTemplate pageitem, final Date syncDate)
	{
		// Delegates to the inherited changedAfter check.
		if (changedAfter(pageitem, syncDate))
		{
			return true;
		}
		return false;
	}
}
