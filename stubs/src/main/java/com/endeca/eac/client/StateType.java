/*
 * Stand-in for the client of the Endeca Application Controller (EAC) web services, which no registry serves: the
 * states of a script.
 */
package com.endeca.eac.client;

/**
 * The states of a script: Running, NotRunning, Failed.
 */
public enum StateType
{
	RUNNING("Running"), NOT_RUNNING("NotRunning"), FAILED("Failed");

	private final String value;

	StateType(final String value)
	{
		this.value = value;
	}

	public String getValue()
	{
		return value;
	}
}
