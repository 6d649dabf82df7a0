package de.hybris.platform.hmc.util.action;

import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.hmc.jalo.AccessManager;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;

import java.util.Map;


/**
 * Removes the item of a list's entry: the event's data is a map with the item under <code>"item"</code> (and its
 * type, display state and attribute values under <code>"itemtype"</code>, <code>"displaystate"</code> and
 * <code>"initialvalues"</code>).
 */
public class RemoveAction extends ItemAction
{
	private static final long serialVersionUID = 1L;

	/**
	 * Removes the item if the session's user may remove it.
	 *
	 * @return {@link ActionResult#SUCCESS} once the item is removed, {@link ActionResult#ERROR} with a message if the
	 *         user may not remove it
	 * @throws JaloBusinessException
	 *            if the item can't be removed (a consistency check refuses it)
	 */
	@Override
	public ActionResult perform(final ActionEvent event) throws JaloBusinessException
	{
		final Item item = (Item) ((Map) event.getData()).get("item");
		if (!AccessManager.getInstance().canRemoveInstance(item))
		{
			return new ActionResult(ActionResult.ERROR, HMCHelper.getLocalizedString("removefailedaccess"), false);
		}
		item.remove();
		return new ActionResult(ActionResult.SUCCESS, true);
	}
}
