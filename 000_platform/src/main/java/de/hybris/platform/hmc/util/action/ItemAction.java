package de.hybris.platform.hmc.util.action;

import de.hybris.platform.hmc.generic.GenericHelper;
import de.hybris.platform.hmc.ItemChip;
import de.hybris.platform.hmc.jalo.AccessManager;
import de.hybris.platform.hmc.jalo.HMCContext;
import de.hybris.platform.hmc.jalo.ItemEditorContext;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;

import java.io.Serializable;


/**
 * An action of an editor's toolbar, named in the structure of the item's type: the console asks whether it is active
 * and visible, confirms it where it needs that, and shows the messages of its result.
 */
public abstract class ItemAction implements Serializable
{
	private static final long serialVersionUID = 1L;

	public abstract ActionResult perform(ActionEvent event) throws JaloBusinessException;

	public boolean isActive(final ActionEvent event)
	{
		return true;
	}

	public boolean isVisible(final ActionEvent event)
	{
		return true;
	}

	public boolean needConfirmation()
	{
		return false;
	}

	public String getConfirmationMessage()
	{
		return null;
	}

	/**
	 * @return whether the editor's changes are saved before the action runs
	 */
	public boolean needSaveBeforePerform()
	{
		return false;
	}

	/**
	 * @return whether the editor's changes are saved, without asking, before the action runs
	 */
	public boolean isAutoSave()
	{
		return false;
	}

	/**
	 * @return the item of the event: its data if that is an item, else the item of the chip it came from
	 */
	protected Item getItem(final ActionEvent event)
	{
		if (event.getData() instanceof Item)
		{
			return (Item) event.getData();
		}
		final ItemChip itemChip = GenericHelper.getItemChip(event.getSource());
		return itemChip == null ? null : itemChip.getItem();
	}

	/**
	 * @return the screen the action runs in, through which it opens items, types and wizards next
	 */
	protected HMCContext getHMCContext(final ActionEvent event)
	{
		return GenericHelper.getItemChip(event.getSource());
	}

	/**
	 * @return the editor the action runs in: it opens the items (a wizard, say) that the action prepared and gives
	 *         their context
	 */
	protected ItemEditorContext getEditorContext(final ActionEvent event)
	{
		return GenericHelper.getItemChip(event.getSource());
	}

	/**
	 * @return whether the session's user may read the item
	 */
	protected boolean canRead(final Item item)
	{
		return item != null && AccessManager.getInstance().canRead(item.getComposedType());
	}

	/**
	 * @return whether the session's user may change the item
	 */
	protected boolean canChange(final Item item)
	{
		return AccessManager.getInstance().canChangeInstance(item);
	}
}
