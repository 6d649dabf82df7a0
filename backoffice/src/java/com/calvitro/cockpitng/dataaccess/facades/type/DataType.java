package com.calvitro.cockpitng.dataaccess.facades.type;

/**
 * The type of the data a renderer or editor shows: its type code.
 */
public class DataType
{
	private final String code;

	public DataType(final String code)
	{
		this.code = code;
	}

	public String getCode()
	{
		return code;
	}
}
