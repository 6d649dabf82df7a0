/*
 * Holds one match's teams, goals, date and a preset summary text as a serializable bean; each
 * field has its own setter and getter, with no checks or defaults, so nulls pass through.
 */
package de.hybris.platform.cuppytrail.data;

import java.io.Serializable;
import java.util.Date;

public class MatchSummaryData implements Serializable
{


	/**
	 * Goals are kept as text, so nothing here checks that they are numbers.
	 */
	private String homeGoals;
	private String guestGoals;
	private Date date;
	private String matchSummaryFormatted;
	private String homeTeam;
	private String guestTeam;

	public void setHomeGoals(final String homeGoals)
	{
		this.homeGoals = homeGoals;
	}

	public String getHomeGoals()
	{
		return homeGoals;
	}

	public void setGuestGoals(final String guestGoals)
	{
		this.guestGoals = guestGoals;
	}

	public String getGuestGoals()
	{
		return guestGoals;
	}

	/**
	 * The same Date object is stored and returned, so later changes to it show here.
	 */
	public void setDate(final Date date)
	{
		this.date = date;
	}

	public Date getDate()
	{
		return date;
	}

	/**
	 * Nothing here builds this from the team or goal fields, so it can disagree with them.
	 */
	public void setMatchSummaryFormatted(final String matchSummaryFormatted)
	{
		this.matchSummaryFormatted = matchSummaryFormatted;
	}

	public String getMatchSummaryFormatted()
	{
		return matchSummaryFormatted;
	}

	public void setHomeTeam(final String homeTeam)
	{
		this.homeTeam = homeTeam;
	}

	public String getHomeTeam()
	{
		return homeTeam;
	}

	public void setGuestTeam(final String guestTeam)
	{
		this.guestTeam = guestTeam;
	}

	public String getGuestTeam()
	{
		return guestTeam;
	}


}
