/*
 * Stand-in for the client of the Endeca Application Controller (EAC) web services, which no registry serves: the
 * synchronization port of the controller at the locator's address.
 */
package com.endeca.eac.client;

/**
 * Sets the flags of the controller's applications.
 */
public class SynchronizationPort
{
	private final EacController controller;

	SynchronizationPort(final EacController controller)
	{
		this.controller = controller;
	}

	public void setFlag(final FullyQualifiedFlagIDType flag)
	{
		controller.setFlag(flag);
	}
}
