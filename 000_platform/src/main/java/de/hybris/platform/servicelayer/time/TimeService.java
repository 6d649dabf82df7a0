package de.hybris.platform.servicelayer.time;

import java.util.Date;


/**
 * Gives the current time, so that the services that record times read one clock.
 */
public interface TimeService
{
	Date getCurrentTime();
}
