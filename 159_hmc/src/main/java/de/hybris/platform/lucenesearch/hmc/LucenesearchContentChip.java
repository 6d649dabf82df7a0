/*
 * Hosts the search-all chip and handles the command that rebuilds every Lucene index. A rebuild
 * clears this chip's failure message and resets the search chip if one exists, then records the
 * exception message when the rebuild throws.
 */
package de.hybris.platform.lucenesearch.hmc;

import de.hybris.platform.hmc.webchips.AbstractChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.lucenesearch.jalo.LucenesearchManager;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Lucenesearch content chip
 */
public class LucenesearchContentChip extends AbstractChip
{
	private static final Logger LOG = Logger.getLogger(LucenesearchContentChip.class.getName());

	/**
	 * Event to rebuild all indexes.
	 */
	public static final String REBUILD_COMMAND = "REBUILD_COMMAND";

	/**
	 * Created lazily by getSearchAllChip.
	 */
	private SearchAllChip searchAllChip;

	private String failureMessage;

	public LucenesearchContentChip(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent);
	}

	public SearchAllChip getSearchAllChip()
	{
		if (searchAllChip == null)
		{
			searchAllChip = new SearchAllChip(getDisplayState(), this);
		}
		return searchAllChip;
	}

	public String getFailureMessage()
	{
		return failureMessage;
	}

	public void reset()
	{
		failureMessage = null;
	}

	@Override
	public void processEvents(final Map events)
	{
		if (isButtonPushed(events, REBUILD_COMMAND))
		{
			rebuildAllIndexes();
		}
	}


	private void rebuildAllIndexes()
	{
		reset();
		// The search chip is not created here, so a rebuild before any search creates no chip.
		if (searchAllChip != null)
		{
			searchAllChip.reset();
		}
		try
		{
			LucenesearchManager.getInstance().rebuildAllIndexes();
		}
		catch (final Exception e)
		{
			// Stores the message unescaped; for an exception without a message it is null.
			failureMessage = e.getMessage();
			LOG.warn(e);
		}
	}

	@Override
	public String getJSPURI()
	{
		return "/ext/lucenesearch/LucenesearchContentChip.jsp";
	}

	@Override
	public String getDisplayParameters()
	{
		// Creates the search chip if needed and returns its current search pattern.
		return getSearchAllChip().getSearchPattern();
	}
}
