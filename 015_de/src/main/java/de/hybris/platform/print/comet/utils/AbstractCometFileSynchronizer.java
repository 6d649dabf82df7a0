package de.hybris.platform.print.comet.utils;

import de.hybris.bootstrap.xml.AbstractValueObject;
import de.hybris.bootstrap.xml.ObjectProcessor;
import de.hybris.bootstrap.xml.ParseAbortException;
import de.hybris.bootstrap.xml.Parser;
import de.hybris.bootstrap.xml.TagListener;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.print.jalo.CometConfiguration;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.Date;
import java.util.HashMap;

import org.znerd.xmlenc.LineBreak;
import org.znerd.xmlenc.XMLOutputter;

/**
 * Base class for synchronizers between comet configuration files and items.
 */
public abstract class AbstractCometFileSynchronizer
{
	/** The configuration to work on */
	protected CometConfiguration cometConfig;
	
	
	/**
	 * @param _cometConfig - the configuration to work on.
	 */
	public AbstractCometFileSynchronizer(CometConfiguration _cometConfig)
	{
		super();
		cometConfig = _cometConfig;
	}

	
	/**
	 * @return the updated XML file content
	 * @throws JaloBusinessException
	 */
	protected abstract byte[] updateFile() throws JaloBusinessException, IOException;
	
	
	/**
	 * @param syncDate - the date of the last synchronization
	 * @param content  the XML content to read the items from
	 * @throws JaloBusinessException
	 */
	protected abstract void updateItems(final Date syncDate, final InputStream content) throws JaloBusinessException;
	
	
	/**
	 * Creates an indenting XML outputter using UNIX line breaks.
	 */
	protected XMLOutputter createXMLOutputter(final Writer writer, final String encoding) throws UnsupportedEncodingException
	{
		final XMLOutputter xmlOut = new XMLOutputter(writer, encoding);
		// Fixed UNIX line breaks and two-space indentation make the regenerated file look the same
		// whatever platform the server runs on.
		xmlOut.setLineBreak(LineBreak.UNIX);
		xmlOut.setIndentation("  ");
		return xmlOut;
	}
	
	
	/**
	 * @return the parser
	 */
	protected Parser createXMLParser()
	{
		// The object processor ignores every value. All work happens in the tag listeners'
		// end-element callbacks.
		final Parser xmlParser = new Parser( new ObjectProcessor()
		{
			@Override
			public void process(final TagListener tagListener, final AbstractValueObject value)
					throws ParseAbortException
			{
				// currently not used
			}
		}, new HashMap<String, Object>());
		return xmlParser;
	}
	
	
	/**
	 * @return true if the item was modified after the given date
	 */
	protected boolean changedAfter(final Item item, final Date syncDate)
	{
		// A null date makes every item count as unchanged. ActionsXmlSynchronizer then removes
		// every live action that is missing from the XML.
		if (syncDate != null)
		{
			// Strictly after: an item modified exactly at syncDate counts as unchanged.
			if (item.getModificationTime().after(syncDate))
			{
				return true;
			}
		}
		return false;
	}
	
}
