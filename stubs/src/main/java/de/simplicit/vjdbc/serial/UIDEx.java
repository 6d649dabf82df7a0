/*
 * Stand-in for VJDBC's UIDEx (de.simplicit.vjdbc, not on any registry): the id of a JDBC object that lives on the
 * server, with the JDBC interface that the client's proxy of it implements.
 */
package de.simplicit.vjdbc.serial;

import java.io.Serializable;

/**
 * The id of a JDBC object on the server and the index of its interface in
 * {@link de.simplicit.vjdbc.command.JdbcInterfaceType#_interfaces}.
 */
public class UIDEx implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final Long uid;
	private final int interfaceType;

	public UIDEx(final Long uid, final int interfaceType)
	{
		this.uid = uid;
		this.interfaceType = interfaceType;
	}

	public Long getUID()
	{
		return uid;
	}

	public int getInterfaceType()
	{
		return interfaceType;
	}

	@Override
	public String toString()
	{
		return "UIDEx[" + uid + "/" + interfaceType + "]";
	}
}
