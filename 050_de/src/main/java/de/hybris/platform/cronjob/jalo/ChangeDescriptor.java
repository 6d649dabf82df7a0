package de.hybris.platform.cronjob.jalo;

import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.C2LManager;

import java.util.Map;


/**
 * The jalo item of the type ChangeDescriptor: one change that a cron job's run made to an item (see
 * {@link CronJob#addChange}): the item created ({@link #NEW}), changed ({@link #MODIFIED}, with the changed attributes'
 * values before) or removed ({@link #REMOVED}). New and changed items can be reverted; a removed one can't come back.
 */
public class ChangeDescriptor extends GenericItem
{
	private static final long serialVersionUID = 1L;

	public static final String NEW = "new";
	public static final String MODIFIED = "modified";
	public static final String REMOVED = "removed";

	public String getChangeType()
	{
		return (String) read("changeType");
	}

	public Item getChangedItem()
	{
		return (Item) read("changedItem");
	}

	/**
	 * @return the changed attributes' values before the change, by qualifier; a localized attribute's value is a map of
	 *         its values by language ISO code
	 */
	public Map<String, Object> getPreviousItemState()
	{
		return (Map<String, Object>) read("previousItemState");
	}

	/**
	 * @return whether {@link #undo()} can revert the change: a new item, or a changed one that still exists
	 */
	public boolean isUndoable()
	{
		if (NEW.equals(getChangeType()))
		{
			return true;
		}
		return MODIFIED.equals(getChangeType()) && getChangedItem() != null && getChangedItem().isAlive();
	}

	/**
	 * Reverts the change: removes a new item, gives a changed one its previous values back.
	 */
	public void undo() throws ConsistencyCheckException
	{
		final Item item = getChangedItem();
		if (item == null || !item.isAlive())
		{
			return;
		}
		if (NEW.equals(getChangeType()))
		{
			item.remove();
			return;
		}
		try
		{
			for (final Map.Entry<String, Object> entry : getPreviousItemState().entrySet())
			{
				if (entry.getValue() instanceof Map)
				{
					for (final Map.Entry<String, Object> localized : ((Map<String, Object>) entry.getValue()).entrySet())
					{
						final SessionContext ctx = getSession().createSessionContext();
						ctx.setLanguage(C2LManager.getInstance().getLanguageByIsoCode(localized.getKey()));
						item.setAttribute(ctx, entry.getKey(), localized.getValue());
					}
				}
				else
				{
					item.setAttribute(entry.getKey(), entry.getValue());
				}
			}
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot revert the change " + getPK() + " of " + item.getPK(), 0);
		}
	}

	/**
	 * Removes the record of the change.
	 */
	void discard()
	{
		try
		{
			remove();
		}
		catch (final ConsistencyCheckException e)
		{
			throw new JaloSystemException(e, "cannot remove the change " + getPK(), 0);
		}
	}

	private Object read(final String qualifier)
	{
		try
		{
			return getAttribute(qualifier);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot read " + qualifier + " of change " + getPK(), 0);
		}
	}
}
