/*
 * A ZK event that also carries a hot key's key code and command name; both strings are fixed at
 * construction and read back through the getters.
 */
package de.hybris.platform.norbera.zkoss;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Event;

public class HotKeyCommandEvent extends Event
{
	private final String keyCode;
	private final String commandName;
	
	public HotKeyCommandEvent(final String name, final Component target, final String keyCode, final String commandName)
	{
		super(name, target);
		this.keyCode = keyCode;
		this.commandName = commandName;
	}
	
	public String getKeyCode()
	{
		return this.keyCode;
	}
	
	public String getCommandName()
	{
		return this.commandName;
	}
}
