/*
 * Search chip that searches either one assigned Lucene index or, when none is assigned, every
 * index the manager returns. It resets its parent content chip together with itself.
 */
package de.hybris.platform.lucenesearch.hmc;

import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.lucenesearch.jalo.LuceneIndex;
import de.hybris.platform.lucenesearch.jalo.LucenesearchManager;

import java.util.Collection;
import java.util.Collections;

public class SearchAllChip extends AbstractLuceneSearchChip
{

	private LuceneIndex index;

	public SearchAllChip(final DisplayState displayState, final LucenesearchContentChip parent)
	{
		super(displayState, parent);
	}

	public void setLuceneIndex(final LuceneIndex index)
	{
		this.index = index;
	}

	@Override
	protected Collection<LuceneIndex> getLuceneIndexes()
	{
		// A null index, which is the state until setLuceneIndex is called, means search across all
		// indexes.
		if (index == null)
		{
			return LucenesearchManager.getInstance().getLuceneIndexes();
		}
		else
		{
			return Collections.singletonList(index);
		}
	}


	@Override
	public void reset()
	{
		((LucenesearchContentChip) getParent()).reset();
		// The parent content chip is reset before this chip's own state.
		super.reset();
	}

	@Override
	public String getJSPURI()
	{
		return "/ext/lucenesearch/SearchAllChip.jsp";
	}

}
