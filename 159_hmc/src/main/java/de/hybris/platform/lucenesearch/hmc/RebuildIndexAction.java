/*
 * Item action that rebuilds the selected LuceneIndex and reports the outcome as a localized
 * ActionResult, with code 0 on success or code 1 plus the exception text when index access fails.
 */
package de.hybris.platform.lucenesearch.hmc;

import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.ItemAction;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.lucenesearch.jalo.IndexAccessException;
import de.hybris.platform.lucenesearch.jalo.LuceneIndex;

/**
 * <code>RebuildIndexAction</code> is responsible to rebuild lucene indices.
 * 
 */
public class RebuildIndexAction extends ItemAction
{
	@Override
	public ActionResult perform(final ActionEvent event) throws JaloBusinessException
	{
		final LuceneIndex index = (LuceneIndex) getItem(event);
		try
		{
			index.rebuildIndex();
			return new ActionResult(0, HMCHelper.getLocalizedString("index.rebuild"), true);
		}
		catch (final IndexAccessException e)
		{
			// Other JaloBusinessExceptions are not caught and propagate to the caller.
			return new ActionResult(1, HMCHelper.getLocalizedString("index.error") + ": " + e.getMessage(), true);
		}
	}
}
