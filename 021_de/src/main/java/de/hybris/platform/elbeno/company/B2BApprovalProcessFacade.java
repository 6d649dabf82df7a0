package de.hybris.platform.elbeno.company;

import java.util.Map;

/**
 * Facade that gives the available B2B approval processes
 *
 */
public interface B2BApprovalProcessFacade
{
	/**
	 * Get the available B2B Approval Processes
	 *
	 * @return the available approval processes as a map
	 */
	public Map<String, String> getProcesses();
}
