package de.hybris.platform.jalo;

import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.user.UserManager;
import de.hybris.platform.util.JspContext;

import java.util.Map;


/**
 * Creates the core's essential data where it is missing: the anonymous customer and the English language.
 */
public class CoreBasicDataCreator
{
	public void createEssentialData(final Map params, final JspContext jspc) throws JaloBusinessException
	{
		try
		{
			UserManager.getInstance().getAnonymousCustomer();
		}
		catch (final JaloSystemException e)
		{
			UserManager.getInstance().createEssentialData();
		}
		try
		{
			C2LManager.getInstance().getLanguageByIsoCode("en");
		}
		catch (final JaloItemNotFoundException e)
		{
			// active: the cockpits offer the active languages at their login
			C2LManager.getInstance().createLanguage("en").setAttribute("active", Boolean.TRUE);
		}
		// the initializing session, opened before there were languages, starts in it as later sessions do
		JaloSession.getCurrentSession().startInDefaults();
	}
}
