/*
 * Holds one match's date, teams, goals and a preformatted summary as a serializable bean with
 * plain getters and setters and no validation.
 */
package de.hybris.platform.cuppytrail.data;

import java.io.Serializable;
import java.util.Date;

public class MatchSummaryData implements Serializable
{
    /** The date of the game. */
    private Date date;

    /** The formatted summary. */
    private String matchSummaryFormatted;
    
    private String homeTeam;
    private String guestTeam;
    
    /**
     * Goals are kept as strings, so any text is accepted and unset values stay null.
     */
    private String homeGoals;
    private String guestGoals;

    /**
     * Stores the caller's Date object itself, so later changes to that object show through
     * getDate.
     */
    public void setDate(Date newDate)
    {
        date = newDate;
    }

    public Date getDate()
    {
        return date;
    }

    /**
     * Set separately from the team and goal fields; nothing here keeps it consistent with them.
     */
    public void setMatchSummaryFormatted(String newMatchSummaryFormatted)
    {
        matchSummaryFormatted = newMatchSummaryFormatted;
    }

    public String getMatchSummaryFormatted()
    {
        return matchSummaryFormatted;
    }

	public void setHomeTeam(String homeTeam) {
		this.homeTeam = homeTeam;
	}

	public String getHomeTeam() {
		return homeTeam;
	}

	public void setGuestTeam(String guestTeam) {
		this.guestTeam = guestTeam;
	}

	public String getGuestTeam() {
		return guestTeam;
	}

	public void setHomeGoals(String homeGoals) {
		this.homeGoals = homeGoals;
	}

	public String getHomeGoals() {
		return homeGoals;
	}

	public void setGuestGoals(String guestGoals) {
		this.guestGoals = guestGoals;
	}

	public String getGuestGoals() {
		return guestGoals;
	}
}
