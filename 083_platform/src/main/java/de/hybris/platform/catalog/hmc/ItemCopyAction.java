/*
 * Copies the item open in the editor into a new item and reports the outcome. The copy runs in a
 * new ItemCopyContext, then pending references are processed and the context is cleaned up.
 * Success yields state 0 with a message naming both items and their PKs; a missing item, missing
 * create permission or a JaloSystemException yields state 1 with a message. The action is active
 * only when the user may create an instance of the item, and it asks for confirmation and a save
 * before it runs.
 */
package de.hybris.platform.catalog.hmc;

import de.hybris.platform.catalog.jalo.copy.ItemCopyContext;
import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.hmc.jalo.AccessManager;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.ItemAction;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class ItemCopyAction extends ItemAction
{
	private static final Logger LOG = Logger.getLogger(ItemCopyAction.class);

	@Override
	public ActionResult perform(final ActionEvent e) throws JaloBusinessException
	{
		final Item source = getItem(e);
		String message;
		int state;

		if (source != null)
		{
			// Without create permission no copy is attempted; the message names the current user's
			// login.
			if (AccessManager.getInstance().canCreateInstance(source))
			{
				//prepare copy context
				final SessionContext ctx = JaloSession.getCurrentSession().createSessionContext();
				ctx.setLanguage(null);

				//copy on a fresh item copy context
				try
				{
					// A new context per run means each copy starts with no pending references from
					// earlier runs.
					final ItemCopyContext copyContext = new ItemCopyContext(ctx, Level.INFO, false);

					//main copy operation
					final Item newOne = copyContext.copy(source);

					//resolve pending references
					copyContext.processPendingReferences();

					// Cleanup comes last, after the pending references are resolved.
					copyContext.cleanup();

					message = new StringBuilder().append("Copied ").append(source).append("(").append(source.getPK()).append(") to ")
							.append(newOne).append("(").append(newOne.getPK()).append(")").toString();
					state = 0;
				}
				catch (final JaloSystemException ex)
				{
					LOG.error(ex.getMessage(), ex);
					message = new StringBuilder().append("Error while copying item of type ")
							.append(source.getComposedType().getCode()).append(": ").append(ex.getMessage()).toString();
					state = 1;
				}
			}
			else
			{
				message = new StringBuilder().append(HMCHelper.getLocalizedString("error.item.nocopy")).append("\n (User: ")
						.append(JaloSession.getCurrentSession().getUser().getLogin()).append(")").toString();
				state = 1;
			}
		}
		else
		{
			message = HMCHelper.getLocalizedString("missing.source.item");
			state = 1;
		}
		return new ActionResult(state, message, true);
	}

	@Override
	public boolean isActive(final ActionEvent event)
	{
		final Item item = super.getItem(event);
		// The same permission check as in perform decides whether the action is offered at all.
		return AccessManager.getInstance().canCreateInstance(item);
	}

	@Override
	public String getConfirmationMessage()
	{
		return HMCHelper.getLocalizedString("confirm.copy.item");
	}

	@Override
	public boolean needConfirmation()
	{
		return true;
	}

	@Override
	public boolean needSaveBeforePerform()
	{
		return true;
	}
}
