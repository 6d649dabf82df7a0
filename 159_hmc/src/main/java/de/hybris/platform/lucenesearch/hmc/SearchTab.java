/*
 * Lucene search tab inside an item editor that searches only the index being edited. It walks up
 * the chip tree to the nearest ItemChip and treats that chip's item as the single LuceneIndex to
 * search; essentials come from the direct parent editor menu.
 */
package de.hybris.platform.lucenesearch.hmc;

import de.hybris.platform.hmc.AbstractEditorMenuChip;
import de.hybris.platform.hmc.ItemChip;
import de.hybris.platform.hmc.generic.ClipChip;
import de.hybris.platform.hmc.generic.GenericEssentialsEditorChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.lucenesearch.jalo.LuceneIndex;

import java.util.Collection;
import java.util.Collections;

public class SearchTab extends AbstractLuceneSearchChip implements ClipChip
{

	public SearchTab(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent);
	}

	@Override
	protected Collection getLuceneIndexes()
	{
		// Throws ClassCastException if the edited item is not a LuceneIndex.
		final LuceneIndex index = (LuceneIndex) getItemChip().getItem();

		return Collections.singleton(index);
	}

	/**
	 * No setup is needed, so isInitialized always reports true.
	 */
	public void initialize()
	{
		// do nothing here
	}

	public boolean isInitialized()
	{
		return true;
	}

	public GenericEssentialsEditorChip getEssentials()
	{
		// Requires the direct parent to be an AbstractEditorMenuChip, otherwise a
		// ClassCastException follows.
		return ((AbstractEditorMenuChip) getParent()).getEssentials();
	}

	private ItemChip getItemChip()
	{
		// Starts at the direct parent and climbs until an ItemChip is found; reaching the top
		// without one throws.
		for (Chip c = getParent(); c != null; c = c.getParent())
		{
			if (c instanceof ItemChip)
			{
				return (ItemChip) c;
			}
		}
		throw new RuntimeException("no ItemChip found as parent of SearchTab");
	}

	@Override
	public String getJSPURI()
	{
		return "/ext/lucenesearch/SearchTab.jsp";
	}
}
