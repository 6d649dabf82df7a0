/*
 * Registers the category extension with the HMC without adding any chips, menu entries or toolbar
 * actions. Each of those hooks returns the shared empty list, and no resource bundle is supplied.
 * What it does hand over is the base name of its locale files, through getResourcePath.
 */
package de.hybris.platform.category.hmc;

import de.hybris.platform.hmc.AbstractEditorMenuChip;
import de.hybris.platform.hmc.extension.HMCExtension;
import de.hybris.platform.hmc.generic.ClipChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class CategoryHMCExtension extends HMCExtension
{
	@SuppressWarnings("unused")
	private static final Logger LOG = Logger.getLogger(CategoryHMCExtension.class.getName());

	public static final String RESOURCE_PATH = "de.hybris.platform.category.hmc.locales";

	/**
	 * Collections.EMPTY_LIST is immutable, so a caller that adds to this list gets an
	 * UnsupportedOperationException.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List getTreeNodeChips(final DisplayState state, Chip parent)
	{
		return Collections.EMPTY_LIST;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List getMenuEntrySlotEntries(final DisplayState state, Chip parent)
	{
		return Collections.EMPTY_LIST;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List getSectionChips(final DisplayState state, ClipChip clip)
	{
		return Collections.EMPTY_LIST;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List getEditorTabChips(final DisplayState state, AbstractEditorMenuChip parent)
	{
		return Collections.EMPTY_LIST;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List getToolbarActionChips(final DisplayState state, Chip parent)
	{
		return Collections.EMPTY_LIST;
	}

	/**
	 * Supplies no bundle here; only getResourcePath names where this extension's localized texts
	 * live.
	 */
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
}
