/*
 * Extends NorbeRaEvent with one final boolean fixed at construction and read through
 * isImpersonationContextChange; source, context and data go to the parent unchanged.
 */
package de.hybris.platform.cscockpit.widgets.events;

import java.util.Map;

public class CallContextEvent extends NorbeRaEvent
{

	private final boolean impersonationContextChange;

	public CallContextEvent(Object source, String context, Map<String, Object> data, boolean impersonationContextChange)
	{
		super(source, context, data);
		this.impersonationContextChange = impersonationContextChange;
	}

	public boolean isImpersonationContextChange()
	{
		return impersonationContextChange;
	}
}
