/*
 * Registers an HMC extension that adds no tree nodes, menu entries, sections, editor tabs or
 * toolbar actions. Its instance method returns no localized bundle, but it does report a resource
 * path. Static helpers turn a message key into localized text. getLocalizeResBundle loads the
 * bundle for a language ISO code and caches it in a shared map. The getLocalizedString overloads
 * start from an ISO code, a session context or a session, and fall back to the key itself when no
 * text is found.
 */
package de.hybris.platform.garvatia.hmc;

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

public class GarvatiaHMCExtension extends HMCExtension {
	@SuppressWarnings("unused")
	private static final Logger log = Logger.getLogger( GarvatiaHMCExtension.class.getName() );
		
	/**
	 * Cache of bundles keyed by ISO code, shared by all callers; it is read and written only
	 * inside the synchronized getLocalizeResBundle.
	 */
	private static final Map resourceBundlesMap = new HashMap();
	
	public static final String RESOURCE_PATH = "de.hybris.platform.garvatia.hmc.locales"; 
	
	@Override
	public List getTreeNodeChips(final DisplayState displayState, final Chip parent){
		return Collections.EMPTY_LIST;
	}

	@Override
	public List getMenuEntrySlotEntries(final DisplayState displayState, final Chip parent){
		return Collections.EMPTY_LIST;
	}

	@Override
	public List getSectionChips(final DisplayState displayState, final ClipChip parent){
		return Collections.EMPTY_LIST;
	}

	@Override
	public List getEditorTabChips(DisplayState displayState, AbstractEditorMenuChip parent){
		return Collections.EMPTY_LIST;
	}
		
	@Override
	public List getToolbarActionChips(final DisplayState displayState, final Chip parent){
		return Collections.EMPTY_LIST;
	}
	
	@Override
	public ResourceBundle getLocalizeResourceBundle(final Locale locale){
		return null;
	}
	
	@Override
	public String getResourcePath() {
		return "de.hybris.platform.garvatia.hmc.locales";
	}

	/**
	 * A miss loads the bundle for a language-only locale, so "de" becomes new Locale("de", ""),
	 * then caches it. If ResourceBundle.getBundle throws, nothing is cached and the next call
	 * tries again.
	 */
	public static synchronized ResourceBundle getLocalizeResBundle(final String isoCode) throws MissingResourceException {
		if (resourceBundlesMap.containsKey(isoCode)) {
			return (ResourceBundle) resourceBundlesMap.get(isoCode);
		}
		
		final ResourceBundle resBundle = ResourceBundle.getBundle(RESOURCE_PATH, new Locale(isoCode,""));
		resourceBundlesMap.put(isoCode, resBundle);
		return resBundle;		
	}
	
	public static String getLocalizedString(final String strKey, final String isocode) {
		try {
			return getLocalizeResBundle(isocode).getString(strKey);
		} catch (MissingResourceException ex) {
			// Covers both a missing bundle and a missing key, so callers always get a string back.
			return strKey;
		}
	}

	public static String getLocalizedString(final String strKey, final SessionContext ctx) {
		// Uses the ISO code of the session context's current language.
		return getLocalizedString( strKey, ctx.getLanguage().getIsoCode() );
	}
	
	@Deprecated
	public static String getLocalizedString(final String strKey, final JaloSession jaloSession) {
		return getLocalizedString( strKey, jaloSession.getSessionContext() );
	}

}
