/*
 * Stand-in for the client of the Endeca Application Controller (EAC) web services, which no registry serves: the
 * locator of the synchronization service, pointed at an address.
 */
package com.endeca.eac.client;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;


/**
 * Gives the synchronization port of the controller at the endpoint address set.
 */
public class SynchronizationServiceLocator
{
	private static final QName SERVICE_NAME = new QName("SynchronizationService");

	private String endpointAddress;

	public QName getServiceName()
	{
		return SERVICE_NAME;
	}

	public void setEndpointAddress(final QName portName, final String address) throws ServiceException
	{
		if (!SERVICE_NAME.equals(portName))
		{
			throw new ServiceException("no port " + portName);
		}
		this.endpointAddress = address;
	}

	public SynchronizationPort getSynchronizationService() throws ServiceException
	{
		try
		{
			return new SynchronizationPort(EacController.at(endpointAddress));
		}
		catch (final EACFault e)
		{
			throw new ServiceException(e.getMessage(), e);
		}
	}
}
