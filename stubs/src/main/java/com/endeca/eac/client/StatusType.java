/*
 * Stand-in for the client of the Endeca Application Controller (EAC) web services, which no registry serves: the
 * state of a script run.
 */
package com.endeca.eac.client;

/**
 * The state of a script and the message of its failure.
 */
public class StatusType
{
	private final StateType state;
	private final String failureMessage;

	public StatusType(final StateType state, final String failureMessage)
	{
		this.state = state;
		this.failureMessage = failureMessage;
	}

	public StateType getState()
	{
		return state;
	}

	public String getFailureMessage()
	{
		return failureMessage;
	}
}
