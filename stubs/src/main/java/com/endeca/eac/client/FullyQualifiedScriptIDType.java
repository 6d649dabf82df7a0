/*
 * Stand-in for the client of the Endeca Application Controller (EAC) web services, which no registry serves: the id
 * of a script of an application.
 */
package com.endeca.eac.client;

/**
 * The id of a script of an application.
 */
public class FullyQualifiedScriptIDType
{
	private String applicationID;
	private String scriptID;

	public String getApplicationID()
	{
		return applicationID;
	}

	public void setApplicationID(final String applicationID)
	{
		this.applicationID = applicationID;
	}

	public String getScriptID()
	{
		return scriptID;
	}

	public void setScriptID(final String scriptID)
	{
		this.scriptID = scriptID;
	}
}
