/*
 * Stand-in for the client of the Endeca Application Controller (EAC) web services, which no registry serves: the
 * script control port of the controller at the locator's address.
 */
package com.endeca.eac.client;

import java.util.List;


/**
 * Starts, stops and watches the scripts of the controller's applications.
 */
public class ScriptControlPort
{
	private final EacController controller;

	ScriptControlPort(final EacController controller)
	{
		this.controller = controller;
	}

	public void startScript(final FullyQualifiedScriptIDType script) throws EACFault
	{
		controller.startScript(script);
	}

	public StatusType getScriptStatus(final FullyQualifiedScriptIDType script)
	{
		return controller.getScriptStatus(script);
	}

	public void stopScript(final FullyQualifiedScriptIDType script)
	{
		controller.stopScript(script);
	}

	/**
	 * @return the ids of the scripts started for the application, in their order
	 */
	public List<String> getScriptRuns(final String applicationID)
	{
		return controller.getScriptRuns(applicationID);
	}
}
