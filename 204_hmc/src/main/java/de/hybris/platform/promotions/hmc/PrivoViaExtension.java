/*
 * Registers the promotions hmc extension, which contributes no tree nodes, menu entries, sections,
 * editor tabs or toolbar actions, and offers static localization helpers. Texts come from the
 * resource bundle at RESOURCE_PATH for a language ISO code, with each loaded bundle cached per
 * code in a static map shared by all callers. The overloads for a session or a session context
 * reduce it to the language's ISO code and end in the same lookup. A missing bundle or key makes
 * the lookup return the key itself.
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

	private static final Logger log = Logger.getLogger(PrivoViaExtension.class.getName());

	/**
	 * The map is touched only inside the synchronized getLocalizeResBundle, which serializes all
	 * reads and writes of this HashMap.
	 */
	private static final Map<String, ResourceBundle> resourceBundlesMap = new HashMap<String, ResourceBundle>();

	public static final String RESOURCE_PATH = "de.hybris.platform.promotions.hmc.locales";

	/*
	 * @see de.hybris.platform.hmc.extension.HMCExtension#getTreeNodeChips(de.hybris.platform.hmc.webchips.DisplayState,
	 * de.hybris.platform.hmc.webchips.Chip)
	 */
	@Override
	public List getTreeNodeChips(final DisplayState displayState, final Chip parent)
	{
		return Collections.EMPTY_LIST;
	}

	/*
	 * @see de.hybris.platform.hmc.extension.HMCExtension#getMenuEntrySlotEntries(de.hybris.platform.hmc.webchips.DisplayState,
	 * de.hybris.platform.hmc.webchips.Chip)
	 */
	@Override
	public List getMenuEntrySlotEntries(final DisplayState displayState, final Chip parent)
	{
		return Collections.EMPTY_LIST;
	}

	/*
	 * @see de.hybris.platform.hmc.extension.HMCExtension#getSectionChips(de.hybris.platform.hmc.webchips.DisplayState,
	 * de.hybris.platform.hmc.generic.ClipChip)
	 */
	@Override
	public List getSectionChips(final DisplayState displayState, final ClipChip parent)
	{
		return Collections.EMPTY_LIST;
	}

	/*
	 * @see de.hybris.platform.hmc.extension.HMCExtension#getEditorTabChips(de.hybris.platform.hmc.webchips.DisplayState,
	 * de.hybris.platform.hmc.AbstractEditorMenuChip)
	 */
	@Override
	public List getEditorTabChips(final DisplayState displayState, final AbstractEditorMenuChip parent)
	{
		return Collections.EMPTY_LIST;
	}

	/*
	 * @see de.hybris.platform.hmc.extension.HMCExtension#getToolbarActionChips(de.hybris.platform.hmc.webchips.DisplayState,
	 * de.hybris.platform.hmc.webchips.Chip)
	 */
	@Override
	public List getToolbarActionChips(final DisplayState displayState, final Chip parent)
	{
		return Collections.EMPTY_LIST;
	}


	public static synchronized ResourceBundle getLocalizeResBundle(final String isoCode) throws MissingResourceException
	{
		// A code is cached only after a successful load. If getBundle throws, nothing is stored,
		// so a later call with that code tries the load again.
		if (resourceBundlesMap.containsKey(isoCode))
		{
			return resourceBundlesMap.get(isoCode);
		}
		// The locale carries only the language, so a code such as "de" selects the "de" bundle,
		// and getBundle's usual fallback through the default locale to the base bundle applies.
		final ResourceBundle bundle = ResourceBundle.getBundle(RESOURCE_PATH, new Locale(isoCode, ""));
		resourceBundlesMap.put(isoCode, bundle);
		return bundle;
	}

	public static String getLocalizedString(final String strKey, final String isocode)
	{
		try
		{
			return getLocalizeResBundle(isocode).getString(strKey);
		}
		catch (final MissingResourceException e)
		{
			// A missing bundle or key returns the key itself, so an absent "foo.bar" is shown as
			// "foo.bar" instead of failing.
			return strKey;
		}
	}


	/**
	 * @deprecated use {@link #getLocalizedString(String, SessionContext)} instead
	 */
	@Deprecated
	public static String getLocalizedString(final String strKey, final JaloSession jaloSession)
	{
		// Delegates through the session's context, so the result matches the SessionContext
		// overload for that session's language.
		return getLocalizedString(strKey, jaloSession.getSessionContext());
	}

	public static String getLocalizedString(final String strKey, final SessionContext ctx)
	{
		// The language ISO code becomes the cache key in getLocalizeResBundle.
		return getLocalizedString(strKey, ctx.getLanguage().getIsoCode());
	}


	@Override
	public ResourceBundle getLocalizeResourceBundle(final Locale locale)
	{
		// Returns null for every locale; callers wanting these texts use the static helpers, and
		// getResourcePath exposes the bundle base name.
		return null;
	}

	@Override
	public String getResourcePath()
	{
		return RESOURCE_PATH;
	}

}
