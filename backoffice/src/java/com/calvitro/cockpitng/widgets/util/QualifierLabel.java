package com.calvitro.cockpitng.widgets.util;

/**
 * The label of an attribute's value, with the status of reading it (as {@link
 * com.calvitro.cockpitng.dataaccess.services.PropertyReadResult}'s).
 */
public class QualifierLabel
{
	private final byte status;
	private final String label;

	public QualifierLabel(final byte status, final String label)
	{
		this.status = status;
		this.label = label;
	}

	public byte getStatus()
	{
		return status;
	}

	public String getLabel()
	{
		return label;
	}
}
