package com.calvitro.cockpitng.dataaccess.services;

/**
 * The value of a property as read, or why it wasn't: {@link #SUCCESS}, {@link #RESTRICTED} (no permission) or
 * {@link #FAILED}.
 */
public class PropertyReadResult
{
	public static final int SUCCESS = 0;
	public static final int RESTRICTED = 1;
	public static final int FAILED = 2;

	private final int status;
	private final Object value;

	public PropertyReadResult(final int status, final Object value)
	{
		this.status = status;
		this.value = value;
	}

	public boolean isSuccessful()
	{
		return status == SUCCESS;
	}

	public int getStatus()
	{
		return status;
	}

	public Object getValue()
	{
		return value;
	}
}
