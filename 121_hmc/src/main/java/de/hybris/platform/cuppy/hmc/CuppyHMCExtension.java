/*
 * Plugs the cuppy module into the HMC extension hooks without adding any interface elements: every
 * chip and menu-entry callback returns an empty list, and no localization bundle is supplied. The
 * only real value it exposes is the resource path constant.
 */
package de.hybris.platform.cuppy.hmc;

import de.hybris.platform.hmc.AbstractEditorMenuChip;
import de.hybris.platform.hmc.AbstractExplorerMenuTreeNodeChip;
import de.hybris.platform.hmc.EditorTabChip;
import de.hybris.platform.hmc.extension.HMCExtension;
import de.hybris.platform.hmc.extension.MenuEntrySlotEntry;
import de.hybris.platform.hmc.generic.ClipChip;
import de.hybris.platform.hmc.generic.ToolbarActionChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * HMC extension that contributes no chips and only supplies its resource path.
 */
public class CuppyHMCExtension extends HMCExtension
{
	private static final Logger LOG = Logger.getLogger( CuppyHMCExtension.class.getName() );
	/**
	 * Returned unchanged by getResourcePath on every call.
	 */
	public final static String RESOURCE_PATH = "de.hybris.platform.cuppy.hmc.locales";

	@Override
	public List<AbstractExplorerMenuTreeNodeChip> getTreeNodeChips(final DisplayState state, final Chip source)
	{
		// Collections.EMPTY_LIST is the shared immutable raw list, so adding to the returned list
		// throws UnsupportedOperationException; the other list callbacks below return it the same
		// way.
		return Collections.EMPTY_LIST;
	}

	@Override
	public List<MenuEntrySlotEntry> getMenuEntrySlotEntries(final DisplayState state, final Chip source)
	{
		return Collections.EMPTY_LIST;
	}

	@Override
	public List<ClipChip> getSectionChips(final DisplayState state, final ClipChip source)
	{
		return Collections.EMPTY_LIST;
	}

	@Override
	public List<EditorTabChip> getEditorTabChips(final DisplayState state, final AbstractEditorMenuChip source)
	{
		return Collections.EMPTY_LIST;
	}

	@Override
	public List<ToolbarActionChip> getToolbarActionChips(final DisplayState state, final Chip source)
	{
		return Collections.EMPTY_LIST;
	}

	@Override
	public ResourceBundle getLocalizeResourceBundle(final Locale locale)
	{
		// Yields null for every locale, including null, because the argument is never read.
		return null;
	}

	@Override
	public String getResourcePath()
	{
		return RESOURCE_PATH;
	}

}
