package de.hybris.platform.persistence.enumeration;

import de.hybris.platform.persistence.ItemRemote;


/**
 * The persistent state of an enumeration value; its composed type is its enumeration type.
 */
public interface EnumerationValueRemote extends ItemRemote
{
	String getCode();

	int getSequenceNumber();

	void setSequenceNumber(int sequenceNumber);
}
