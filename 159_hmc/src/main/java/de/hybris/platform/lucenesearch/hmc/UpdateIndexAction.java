/*
 * Editor action that asks UpdateIndexJob to schedule an index update for the current item alone
 * and reports the outcome to the user.
 */
package de.hybris.platform.lucenesearch.hmc;

import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.ItemAction;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.lucenesearch.jalo.UpdateIndexJob;

import java.util.Collections;

public class UpdateIndexAction extends ItemAction
{

	public ActionResult perform(final ActionEvent actionEvent) throws JaloBusinessException
	{

		final Item item = getItem(actionEvent);

		// Returns result code 0 when scheduling succeeds and code 2 when scheduleUpdate returns
		// false; false is passed as the second argument.
		if (UpdateIndexJob.scheduleUpdate(Collections.singleton(item), false))
		{
			return new ActionResult(0, "update is scheduled", false);
		}
		else
		{
			return new ActionResult(2, "item is not part of any index", false);
		}
	}

}
