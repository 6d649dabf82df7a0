/*
 * Stand-in for a transfer object of the availability export of the order management client library com.calvitro.oms
 * (not served by any public registry).
 */
package com.calvitro.oms.export.api.ats;

import java.util.ArrayList;
import java.util.Date;


/**
 * The products whose quantities available to sell changed, with the time of the latest change among them.
 */
public class AvailabilityToSellChanges extends ArrayList<AvailabilityToSellDTO>
{
	private static final long serialVersionUID = 1L;

	private final Date latestChange;

	public AvailabilityToSellChanges(final Date latestChange)
	{
		this.latestChange = latestChange;
	}

	/**
	 * @return the time of the latest change, or null if nothing changed
	 */
	public Date getLatestChange()
	{
		return latestChange;
	}
}
