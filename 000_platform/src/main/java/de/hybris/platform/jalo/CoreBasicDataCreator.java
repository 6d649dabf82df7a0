package de.hybris.platform.jalo;

import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.enumeration.EnumerationType;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.jalo.user.UserManager;
import de.hybris.platform.util.JspContext;
import de.hybris.platform.util.localization.Localization;

import java.util.Locale;
import java.util.Map;


/**
 * Creates the core's essential data where it is missing: the anonymous customer, the English language and the names of
 * the enumeration values.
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
		nameEnumerationValues();
	}

	/**
	 * Gives each enumeration value without a name in a language the name that the extensions' localization has for it
	 * in that language: <code>type.&lt;enumeration type&gt;.&lt;value&gt;.name</code>, in lower case.
	 */
	private static void nameEnumerationValues() throws JaloBusinessException
	{
		final JaloSession session = JaloSession.getCurrentSession();
		for (final Language language : C2LManager.getInstance().getAllLanguages())
		{
			session.createLocalSessionContext().setLanguage(language);
			try
			{
				for (final ComposedType type : TypeManager.getInstance().getAllComposedTypes())
				{
					if (type instanceof EnumerationType)
					{
						for (final EnumerationValue value : ((EnumerationType) type).getValues())
						{
							final String key = ("type." + type.getCode() + "." + value.getCode() + ".name").toLowerCase(Locale.ROOT);
							final String name = Localization.getLocalizedString(key);
							if (!name.equals(key) && value.getName() == null)
							{
								value.setAttribute("name", name);
							}
						}
					}
				}
			}
			finally
			{
				session.removeLocalSessionContext();
			}
		}
	}
}
