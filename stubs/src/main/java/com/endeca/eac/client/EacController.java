/*
 * Stand-in for the client of the Endeca Application Controller (EAC) web services, which no registry serves: the
 * applications of one controller in memory, their flags and the scripts that ran with their last state. A script
 * runs at once when started; the baseline update script needs the flag baseline_data_ready, which it consumes, and
 * fails without it.
 */
package com.endeca.eac.client;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;


/**
 * The state of the controller at one address.
 */
final class EacController
{
	private static final Map<String, EacController> CONTROLLERS = new ConcurrentHashMap<>();
	private static final String BASELINE_UPDATE = "BaselineUpdate";
	private static final String BASELINE_DATA_READY = "baseline_data_ready";

	private final Map<String, Set<String>> flags = new HashMap<>();
	private final Map<String, List<String>> runs = new HashMap<>();
	private final Map<String, StatusType> states = new HashMap<>();

	private EacController()
	{
	}

	/**
	 * @return the controller of the host and port of the address
	 */
	static EacController at(final String address) throws EACFault
	{
		if (address == null || !address.startsWith("http://"))
		{
			throw new EACFault("no controller at " + address);
		}
		final String hostAndPort = address.substring("http://".length()).split("/", 2)[0];
		return CONTROLLERS.computeIfAbsent(hostAndPort, a -> new EacController());
	}

	synchronized void setFlag(final FullyQualifiedFlagIDType flag)
	{
		flags.computeIfAbsent(flag.getApplicationID(), a -> new HashSet<>()).add(flag.getFlagID());
	}

	synchronized void startScript(final FullyQualifiedScriptIDType script) throws EACFault
	{
		if (script.getApplicationID() == null || script.getScriptID() == null)
		{
			throw new EACFault("a script needs an application and a script id");
		}
		StatusType status = new StatusType(StateType.NOT_RUNNING, null);
		if (BASELINE_UPDATE.equals(script.getScriptID())
				&& !flags.getOrDefault(script.getApplicationID(), Collections.emptySet()).remove(BASELINE_DATA_READY))
		{
			status = new StatusType(StateType.FAILED, "the flag " + BASELINE_DATA_READY + " is not set");
		}
		runs.computeIfAbsent(script.getApplicationID(), a -> new ArrayList<>()).add(script.getScriptID());
		states.put(script.getApplicationID() + "/" + script.getScriptID(), status);
	}

	synchronized StatusType getScriptStatus(final FullyQualifiedScriptIDType script)
	{
		final StatusType status = states.get(script.getApplicationID() + "/" + script.getScriptID());
		return status != null ? status : new StatusType(StateType.NOT_RUNNING, null);
	}

	synchronized void stopScript(final FullyQualifiedScriptIDType script)
	{
		states.put(script.getApplicationID() + "/" + script.getScriptID(), new StatusType(StateType.NOT_RUNNING, null));
	}

	synchronized List<String> getScriptRuns(final String applicationID)
	{
		return new ArrayList<>(runs.getOrDefault(applicationID, Collections.emptyList()));
	}
}
