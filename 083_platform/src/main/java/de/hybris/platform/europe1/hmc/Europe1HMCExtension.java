package de.hybris.platform.europe1.hmc;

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
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Contributes no chips to the tree, menus, sections, editor tabs or toolbar; it only supplies
 * localized strings from RESOURCE_PATH.
 */
public class Europe1HMCExtension extends HMCExtension
{
	/**
	 * Bundle cache keyed by iso code. It is a plain HashMap, so it is only touched inside the
	 * synchronized getLocalizeResBundle.
	 */
	private static final HashMap resourceBundlesMap = new HashMap();

	public static final String RESOURCE_PATH = "de.hybris.platform.europe1.hmc.locales";

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.hmc.extension.HMCExtension#getTreeNodeChips(de.hybris.platform.hmc.webchips.DisplayState,
	 * de.hybris.platform.hmc.webchips.Chip)
	 */
	@Override
	public List getTreeNodeChips(final DisplayState displayState, final Chip parent)
	{
		return Collections.EMPTY_LIST;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.hmc.extension.HMCExtension#getMenuEntrySlotEntries(de.hybris.platform.hmc.webchips.DisplayState,
	 * de.hybris.platform.hmc.webchips.Chip)
	 */
	@Override
	public List getMenuEntrySlotEntries(final DisplayState displayState, final Chip parent)
	{
		return Collections.EMPTY_LIST;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.hmc.extension.HMCExtension#getSectionChips(de.hybris.platform.hmc.webchips.DisplayState,
	 * de.hybris.platform.hmc.generic.ClipChip)
	 */
	@Override
	public List getSectionChips(final DisplayState displayState, final ClipChip parent)
	{
		return Collections.EMPTY_LIST;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.hmc.extension.HMCExtension#getEditorTabChips(de.hybris.platform.hmc.webchips.DisplayState,
	 * de.hybris.platform.hmc.AbstractEditorMenuChip)
	 */
	@Override
	public List getEditorTabChips(final DisplayState displayState, final AbstractEditorMenuChip parent)
	{
		return Collections.EMPTY_LIST;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.hmc.extension.HMCExtension#getToolbarActionChips(de.hybris.platform.hmc.webchips.DisplayState,
	 * de.hybris.platform.hmc.webchips.Chip)
	 */
	@Override
	public List getToolbarActionChips(final DisplayState displayState, final Chip parent)
	{
		return Collections.EMPTY_LIST;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.hmc.extension.HMCExtension#getLocalizeResourceBundle(java.util.Locale)
	 */
	@Override
	public ResourceBundle getLocalizeResourceBundle(final Locale locale)
	{
		// Returns null; this extension's strings are reached through getResourcePath and the
		// static helpers below.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.hmc.extension.HMCExtension#getResourcePath()
	 */
	@Override
	public String getResourcePath()
	{
		return RESOURCE_PATH;
	}

	/**
	 * returns the {@link ResourceBundle} of a given isoCode (language code)<br>
	 * access to the localized strings should always get done with {@link #getLocalizedString(String key, String isocode)}
	 * 
	 * @param isoCode
	 * @return {@link ResourceBundle}
	 */
	public static synchronized ResourceBundle getLocalizeResBundle(final String isoCode) throws MissingResourceException
	{
		// Only successful loads are cached. If getBundle throws, nothing is stored and the next
		// call tries again.
		if (resourceBundlesMap.containsKey(isoCode))
		{
			return (ResourceBundle) resourceBundlesMap.get(isoCode);
		}

		// An empty country gives a language-only locale, e.g. "en" loads the bundle for Locale
		// "en".
		final ResourceBundle bundle = ResourceBundle.getBundle(RESOURCE_PATH, new Locale(isoCode, ""));
		resourceBundlesMap.put(isoCode, bundle);
		return bundle;
	}

	/**
	 * external access to the extensions {@link ResourceBundle}s translation of a given key to a localized string<br>
	 * this should be the preferred way of accessing the extensions targeting strings
	 * 
	 * @param strKey
	 *           key
	 * @param isocode
	 *           the iso code for the needed language
	 * @return the localized string or if not found the key itself
	 */
	public static String getLocalizedString(final String strKey, final String isocode)
	{
		String ret = null;

		try
		{
			// A missing bundle and a missing key both land in the catch, so callers get the key
			// back instead of an exception, e.g. "foo.bar" for an untranslated "foo.bar".
			final ResourceBundle resBundle = getLocalizeResBundle(isocode);
			ret = resBundle.getString(strKey);
		}
		catch (final MissingResourceException e)
		{
			ret = strKey;
		}

		return ret;
	}

	/**
	 * external access to the extension's {@link ResourceBundle}s translates a given key to a localized string<br>
	 * this should be the preferred way of accessing the extension's targeting strings
	 * 
	 * @param strKey
	 * @return String
	 */
	public static String getLocalizedString(final String strKey, final SessionContext ctx)
	{
		// Uses the iso code of the session language; the context and its language must be
		// non-null.
		return getLocalizedString(strKey, ctx.getLanguage().getIsoCode());
	}

	@Deprecated
	public static String getLocalizedString(final String strKey, final JaloSession jaloSession)
	{
		// Resolves through the session's context, so it behaves like the SessionContext overload.
		return getLocalizedString(strKey, jaloSession.getSessionContext());
	}
}
