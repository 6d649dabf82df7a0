/*
 * Returns a new Date on each call, read from the system clock at that moment.
 */
package de.hybris.platform.servicelayer.time.impl;

import de.hybris.platform.servicelayer.time.TimeService;

import java.util.Date;


/**
 * The system clock.
 */
public class DefaultTimeService implements TimeService
{
	@Override
	public Date getCurrentTime()
	{
		return new Date();
	}
}
