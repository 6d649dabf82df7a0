/*
 * Exposes an enumeration value's code and sequence number, read from and written to the inherited
 * generic item fields "codeInternal" and "sequenceNumber".
 */
package de.hybris.platform.persistence.enumeration;

import de.hybris.platform.persistence.GenericItemEJB;


/**
 * The entity bean of an enumeration value.
 */
public class EnumerationValueEJB extends GenericItemEJB implements EnumerationValueRemote
{
	@Override
	public String getCode()
	{
		return (String) getField("codeInternal");
	}

	@Override
	public int getSequenceNumber()
	{
		final Integer sequenceNumber = (Integer) getField("sequenceNumber");
		// A missing stored number reads as 0, so it cannot be told apart from an explicit 0.
		return sequenceNumber == null ? 0 : sequenceNumber.intValue();
	}

	@Override
	public void setSequenceNumber(final int sequenceNumber)
	{
		setField("sequenceNumber", Integer.valueOf(sequenceNumber));
	}
}
