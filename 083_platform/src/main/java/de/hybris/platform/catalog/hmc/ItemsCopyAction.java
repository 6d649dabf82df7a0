package de.hybris.platform.catalog.hmc;

import de.hybris.platform.catalog.jalo.copy.ItemCopyContext;
import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.SearchResultAction;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionContext;

import java.util.Iterator;

import org.apache.log4j.Level;

public class ItemsCopyAction extends SearchResultAction
{
	@Override
	public ActionResult perform(final ActionEvent e) throws JaloBusinessException
	{
		int count = 0;

		final SessionContext ctx = JaloSession.getCurrentSession().createSessionContext();
		ctx.setLanguage(null);
		final ItemCopyContext cc = new ItemCopyContext(ctx, Level.INFO, false);

		// If the action is not limited to the selection, the loop is skipped and count stays 0.
		if (getUseSelectedOnly(e))
		{
			// copy selected items
			for (final Iterator it = getSelectedItems(e).iterator(); it.hasNext();)
			{
				cc.copy((Item) it.next());
				count++;
			}
		}

		// These run once after all copies, and also when nothing was copied.
		cc.processPendingReferences();
		cc.cleanup();

		// Three copied items give state 0 with "copied 3 items"; zero gives state 2.
		return count > 0 ? new ActionResult(0, "copied " + count + " items", true) : new ActionResult(
				2, HMCHelper.getLocalizedString("nothing.todo"), false);

	}

	@Override
	public String getConfirmationMessage()
	{
		return HMCHelper.getLocalizedString("confirm.copy.items");
	}

	@Override
	public boolean needConfirmation()
	{
		return true;
	}
}
