/*
 * An HMC extension that adds no tree nodes, menu entries, sections, editor tabs or toolbar
 * actions, since each of these methods returns an empty list and getLocalizeResourceBundle returns
 * null. Its static methods resolve localized strings from the bundle at RESOURCE_PATH for a
 * language ISO code. Loaded bundles are cached per code, and a key that cannot be resolved comes
 * back unchanged. The SessionContext and JaloSession overloads reduce to the ISO-code form.
 */
package de.hybris.platform.promotions.hmc;

import de.hybris.platform.hmc.AbstractEditorMenuChip;
import de.hybris.platform.hmc.extension.HMCExtension;
import de.hybris.platform.hmc.generic.ClipChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class PrivoViaExtension extends HMCExtension
{
	private static final Logger LOG = Logger.getLogger(PrivoViaExtension.class.getName());
	/**
	 * Maps ISO code to loaded ResourceBundle; it is raw, read and written only inside the
	 * synchronized getLocalizeResBundle, and entries are never removed.
	 */
	private static final Map resourceBundlesMap = new HashMap();
	public static final String RESOURCE_PATH = "de.hybris.platform.promotions.hmc.locales";


	@Override
	public List getTreeNodeChips(final DisplayState state, final Chip parent)
	{
		return Collections.EMPTY_LIST;
	}

	@Override
	public List getMenuEntrySlotEntries(final DisplayState state, final Chip parent)
	{
		return Collections.EMPTY_LIST;
	}

	@Override
	public List getSectionChips(final DisplayState state, final ClipChip parent)
	{
		return Collections.EMPTY_LIST;
	}

	@Override
	public List getEditorTabChips(final DisplayState state, final AbstractEditorMenuChip parent)
	{
		return Collections.EMPTY_LIST;
	}

	@Override
	public List getToolbarActionChips(final DisplayState state, final Chip parent)
	{
		return Collections.EMPTY_LIST;
	}


	@Override
	public ResourceBundle getLocalizeResourceBundle(final Locale locale)
	{
		return null;
	}

	@Override
	public String getResourcePath()
	{
		return RESOURCE_PATH;
	}

	public static synchronized ResourceBundle getLocalizeResBundle(final String isoCode)
	{
		if (resourceBundlesMap.containsKey(isoCode))
		{
			return (ResourceBundle) resourceBundlesMap.get(isoCode);
		}
		else
		{
			// If no bundle can be found, getBundle throws MissingResourceException before the put,
			// so nothing is cached and the next call tries again.
			final ResourceBundle bundle = ResourceBundle.getBundle(RESOURCE_PATH, new Locale(isoCode, ""));
			resourceBundlesMap.put(isoCode, bundle);
			return bundle;
		}
	}

	public static String getLocalizedString(final String strKey, final String isocode)
	{
		try
		{
			return getLocalizeResBundle(isocode).getString(strKey);
		}
		catch (final MissingResourceException e)
		{
			PrivoViaExtension.LOG.debug("Cannot find localized string for key " + strKey, e);
			// Covers both a missing key and a missing bundle; for example, the key "a.b" returns
			// "a.b".
			return strKey;
		}
	}

	public static String getLocalizedString(final String strKey, final SessionContext ctx)
	{
		// Resolves the language from the context and uses its ISO code as the cache and locale
		// key.
		return getLocalizedString(strKey, ctx.getLanguage().getIsoCode());
	}

	/**
	 * use {@link #getLocalizedString(String, SessionContext)} instead
	 */
	@Deprecated
	public static String getLocalizedString(final String strKey, final JaloSession jaloSession)
	{
		// Delegates through the session's SessionContext overload.
		return getLocalizedString(strKey, jaloSession.getSessionContext());
	}
}
