/*
 * Web chip that handles no events; all of its output comes from the JSP at the path returned by
 * getJSPURI.
 */
package de.hybris.platform.cronjob.hmc;

import de.hybris.platform.hmc.webchips.AbstractChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Chip rendered by CronJobContentChip.jsp.
 */

public class CronJobContentChip extends AbstractChip
{

	private static final Logger LOG = Logger.getLogger(CronJobContentChip.class.getName());


	public CronJobContentChip(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent);
	}

	/**
	 * Events are ignored, so the chip holds no interactive state.
	 */
	@Override
	public void processEvents(final Map events)
	{
	}

	@Override
	public String getJSPURI()
	{
		// Path of the JSP that renders this chip.
		return "/ext/cronjob/CronJobContentChip.jsp";
	}
}
