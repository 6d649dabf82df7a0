/*
 * Resolves a constraint's default validation message by looking up the key "<annotation
 * name>.message" in a resource bundle for a given locale, obtained from the
 * "resourceBundleProvider" Spring bean. getDefaultMessage uses the session context's locale, and
 * getAllDefaultMessage repeats the lookup for each language known to the session's C2L manager.
 * Both go through getDefaultMessageInternal, which returns null when no bundle is available or
 * when a SecurityException or IllegalArgumentException is caught.
 */
package de.hybris.platform.validation.jalo.constraints;

import de.hybris.platform.core.Registry;
import de.hybris.platform.directpersistence.annotation.ForceJALO;
import de.hybris.platform.directpersistence.annotation.SLDSafe;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.validation.messages.ResourceBundleProvider;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public abstract class AbstractConstraint extends GeneratedAbstractConstraint
{

	private static final Logger LOG = Logger.getLogger(AbstractConstraint.class);

	/**
	 * Fetches the provider bean from the application context on every call, so the constraint
	 * caches no bundle; returns null when the bean lookup yields null.
	 */
	private ResourceBundle getBundle(final Locale locale)
	{
		final ResourceBundleProvider provider = (ResourceBundleProvider) Registry.getApplicationContext().getBean(
				"resourceBundleProvider");
		if (provider == null)
		{
			LOG.warn("Cannot find resource bundle provider with bean name 'resourceMessageProvider'");
			return null;
		}
		return provider.getResourceBundle(locale);
	}

	@ForceJALO(reason = "abstract method implementation")
	@Override
	public Map<Language, String> getAllDefaultMessage(final SessionContext ctx)
	{
		final Map<Language, String> ret = new HashMap<Language, String>();
		for (final Language lang : this.getSession().getC2LManager().getAllLanguages())
		{
			// Each language's entry uses that language's own locale, so a language without a
			// bundle maps to null instead of being left out.
			ret.put(lang, getDefaultMessageInternal(lang.getLocale()));
		}
		return ret;
	}

	@SLDSafe
	@Deprecated
	public Boolean isNeedReload(final SessionContext ctx)
	{
		// Always reports that no reload is needed, whatever the context.
		return Boolean.FALSE;
	}

	@ForceJALO(reason = "abstract method implementation")
	@Override
	public String getDefaultMessage(final SessionContext ctx)
	{
		return getDefaultMessageInternal(ctx.getLocale());
	}


	@ForceJALO(reason = "abstract method implementation")
	private String getDefaultMessageInternal(final Locale locale)
	{
		try
		{
			// For example, an annotation whose getName returns a.b.NotNull gives the key
			// a.b.NotNull.message.
			final String prefix = this.getAnnotation().getName() + "." + "message";
			final ResourceBundle bundle = getBundle(locale);
			if (bundle == null)
			{
				return null;
			}
			return bundle.getString(prefix);
		}
		catch (final SecurityException e)
		{
			LOG.error("Could not access method message for annotation " + this.getAnnotation().getName()
					+ " to retrive default resource bundle key", e);
		}
		catch (final IllegalArgumentException e)
		{
			LOG.error("Could not access method message for annotation " + this.getAnnotation().getName()
					+ " to retrive default resource bundle key", e);
		}
		// Reached only after one of the two caught exceptions has been logged.
		return null;
	}

}
