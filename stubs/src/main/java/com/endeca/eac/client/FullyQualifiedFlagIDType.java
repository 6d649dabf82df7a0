/*
 * Stand-in for the client of the Endeca Application Controller (EAC) web services, which no registry serves: the id
 * of a flag of an application.
 */
package com.endeca.eac.client;

/**
 * The id of a flag of an application.
 */
public class FullyQualifiedFlagIDType
{
	private String applicationID;
	private String flagID;

	public String getApplicationID()
	{
		return applicationID;
	}

	public void setApplicationID(final String applicationID)
	{
		this.applicationID = applicationID;
	}

	public String getFlagID()
	{
		return flagID;
	}

	public void setFlagID(final String flagID)
	{
		this.flagID = flagID;
	}
}
