package de.hybris.platform.mobileservices.jalo.text;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.enumeration.EnumerationValue;


/**
 * The jalo item of the type MobileMessageContext: one incoming or outgoing message and how it was processed.
 */
public class MobileMessageContext extends GenericItem
{
	private static final long serialVersionUID = 1L;

	public static final String STATUS = "status";

	/**
	 * @return the processing status of the message
	 */
	public EnumerationValue getStatus()
	{
		return (EnumerationValue) getProperty(getSession().getSessionContext(), STATUS);
	}
}
