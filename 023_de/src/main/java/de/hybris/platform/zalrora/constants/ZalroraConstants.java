/*
 * Collects the extension name, key strings for the agent session timeout and timer, and an agent
 * group uid value.
 */
package de.hybris.platform.zalrora.constants;

public final class ZalroraConstants extends GeneratedZalroraConstants
{
	/**
	 * Hides the inherited EXTENSIONNAME with the same value.
	 */
	public static final String EXTENSIONNAME = "zalrora";
	public static final String ASM_AGENT_SESSION_TIMEOUT = "zalrora.agentsession.timeout";
	public static final String ASM_AGENT_SESSION_TIMER = "zalrora.agentsession.timer";
	public static final String AS_AGENT_GROUP_UID = "asagentgroup";

	private ZalroraConstants()
	{
		//empty to avoid instantiating this constant class
	}

}
