package de.hybris.platform.mobileservices.jalo.text;

import de.hybris.platform.jalo.SessionContext;


/**
 * The jalo item of the type PhoneNumberList: a list of phone numbers that shortcodes, action assignments and send
 * actions block, test with or send to.
 */
public class PhoneNumberList extends GeneratedPhoneNumberList
{
	private static final long serialVersionUID = 1L;

	/**
	 * @return how many phone numbers the list holds
	 */
	@Override
	public Integer getMemberSize(final SessionContext ctx)
	{
		return Integer.valueOf((int) getNumbersCount(ctx));
	}
}
