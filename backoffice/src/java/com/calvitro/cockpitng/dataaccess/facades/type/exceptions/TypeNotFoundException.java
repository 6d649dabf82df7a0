package com.calvitro.cockpitng.dataaccess.facades.type.exceptions;

/**
 * A type code that names no type.
 */
public class TypeNotFoundException extends Exception
{
	private static final long serialVersionUID = 1L;

	public TypeNotFoundException(final String typeCode)
	{
		super("no type " + typeCode);
	}
}
