/*
 * Stand-in for the client of the Endeca Application Controller (EAC) web services, which no registry serves: a fault
 * that the controller answers.
 */
package com.endeca.eac.client;

import java.rmi.RemoteException;


/**
 * A fault of the controller.
 */
public class EACFault extends RemoteException
{
	private static final long serialVersionUID = 1L;

	public EACFault(final String message)
	{
		super(message);
	}
}
