/*
 * Stand-in for the client of the Endeca Application Controller (EAC) web services, which no registry serves: the
 * locator of the script control service, pointed at an address.
 */
package com.endeca.eac.client;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;


/**
 * Gives the script control port of the controller at the endpoint address set.
 */
public class ScriptControlServiceLocator
{
	private static final QName SERVICE_NAME = new QName("ScriptControlService");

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

	public ScriptControlPort getScriptControlService() throws ServiceException
	{
		try
		{
			return new ScriptControlPort(EacController.at(endpointAddress));
		}
		catch (final EACFault e)
		{
			throw new ServiceException(e.getMessage(), e);
		}
	}
}
