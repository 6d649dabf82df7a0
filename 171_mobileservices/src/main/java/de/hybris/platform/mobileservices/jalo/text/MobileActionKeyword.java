package de.hybris.platform.mobileservices.jalo.text;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.SessionContext;


/**
 * The jalo item of the type MobileActionKeyword: the keyword (a word, or a regular expression) that routes an incoming
 * message to an action. Its lower case form, by which the routing finds plain keywords, follows the keyword.
 */
public class MobileActionKeyword extends GenericItem
{
	private static final long serialVersionUID = 1L;

	public static final String KEYWORD = "keyword";
	public static final String KEYWORDLOWERCASE = "keywordLowerCase";

	@Override
	public void setAttribute(final SessionContext ctx, final String qualifier, final Object value) throws JaloBusinessException
	{
		super.setAttribute(ctx, qualifier, value);
		if (KEYWORD.equalsIgnoreCase(qualifier))
		{
			super.setAttribute(ctx, KEYWORDLOWERCASE, value == null ? null : value.toString().toLowerCase());
		}
	}
}
