/*
 * Gives a servlet one view over a deserialized VJDBC request, whether it is a connect request or a
 * command request. Each implementation supports only the accessors its request carries and throws
 * UnsupportedOperationException for the rest.
 */
package de.hybris.platform.virtualjdbc.misc;

import de.simplicit.vjdbc.command.Command;
import de.simplicit.vjdbc.serial.CallingContext;
import de.simplicit.vjdbc.serial.UIDEx;

import java.io.Serializable;
import java.util.Properties;

/**
 * Hides difference between Http request methods needed to perform vjdbc operations
 * 
 */
public interface VjdbcHttpRequestResolver extends Serializable
{
	public Long getClientUid();

	public void setUIDEx(UIDEx uuid);

	public UIDEx getUIDEx();

	public Long getConnectionUid();

	public Command getCommand();

	public Properties getClientInfo();

	public Properties getProperties();

	public String getUrl();

	public CallingContext getCallingContext();
}
