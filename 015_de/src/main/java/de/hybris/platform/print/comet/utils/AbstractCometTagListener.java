package de.hybris.platform.print.comet.utils;

import de.hybris.bootstrap.xml.DefaultTagListener;
import de.hybris.platform.print.jalo.CometConfiguration;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.znerd.xmlenc.XMLOutputter;

/**
 * Abstract base class for TagListener Objects.
 */
public abstract class AbstractCometTagListener extends DefaultTagListener
{
	
	/**
	 * Collects the id of every tag of this type seen so far, in document order, with duplicates
	 * kept. The synchronizer reads the list after the whole document is parsed to find items that
	 * are absent from the XML.
	 */
	protected List<Integer> ids = new ArrayList<Integer>();
	protected CometConfiguration cometConfig;
	protected Date syncDate;
	protected XMLOutputter xmlOut;
	/**
	 * If true, XML values are copied into items. If false, existing items are written to xmlOut
	 * instead.
	 */
	protected boolean readMode;
	
	/**
	 * Constructs a listener which acts as child (sub)
	 * listener for some other listener.
	 * 
	 * @param parent
	 *           the parent listener for which this listener acts as sub
	 *           listener
	 */
	public AbstractCometTagListener(final DefaultTagListener parent, final CometConfiguration _cometConfig,
			final Date _syncDate, final XMLOutputter _xmlOut, final boolean _readMode)
	{
		super(parent);
		this.cometConfig = _cometConfig;
		this.syncDate = _syncDate;
		this.xmlOut = _xmlOut;
		this.readMode = _readMode;
	}
	
	/**
	 * @return all found IDs
	 */
	public List<Integer> getAllIDs()
	{
		// Returns the live list, not a copy.
		return this.ids;
	}
	
}
