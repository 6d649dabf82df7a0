package de.hybris.platform.cronjob.jalo;

import de.hybris.platform.jalo.media.Media;


/**
 * The jalo item of the type RemoveItemsCronJob: the media listing the PKs of the items to remove, whether their removal
 * is logged with their values, and the counters of the items found, removed and refused.
 */
public class RemoveItemsCronJob extends CronJob
{
	private static final long serialVersionUID = 1L;

	public static final String ITEMPKS = "itemPKs";
	public static final String ITEMSFOUND = "itemsFound";
	public static final String ITEMSDELETED = "itemsDeleted";
	public static final String ITEMSREFUSED = "itemsRefused";
	public static final String CREATESAVEDVALUES = "createSavedValues";

	/**
	 * @return the media whose data lists the PKs of the items to remove
	 */
	public Media getItemPKs()
	{
		return (Media) getProperty(ITEMPKS);
	}

	public Integer getItemsFound()
	{
		return count(ITEMSFOUND);
	}

	public int getItemsFoundAsPrimitive()
	{
		return getItemsFound().intValue();
	}

	public Integer getItemsDeleted()
	{
		return count(ITEMSDELETED);
	}

	public int getItemsDeletedAsPrimitive()
	{
		return getItemsDeleted().intValue();
	}

	public Integer getItemsRefused()
	{
		return count(ITEMSREFUSED);
	}

	public int getItemsRefusedAsPrimitive()
	{
		return getItemsRefused().intValue();
	}

	/**
	 * @return whether each removal is logged with the removed item's values; unset reads as false
	 */
	public Boolean isCreateSavedValues()
	{
		return Boolean.valueOf(Boolean.TRUE.equals(getProperty(CREATESAVEDVALUES)));
	}

	public void setCreateSavedValues(final Boolean value)
	{
		setProperty(CREATESAVEDVALUES, value);
	}

	public void setItemsFound(final int itemsFound)
	{
		setProperty(ITEMSFOUND, Integer.valueOf(itemsFound));
	}

	/**
	 * Sets the counters of found, removed and refused items to zero.
	 */
	public void resetItemsCounter()
	{
		setCounters(0, 0, 0);
	}

	void setCounters(final int found, final int deleted, final int refused)
	{
		setProperty(ITEMSFOUND, Integer.valueOf(found));
		setProperty(ITEMSDELETED, Integer.valueOf(deleted));
		setProperty(ITEMSREFUSED, Integer.valueOf(refused));
	}

	private Integer count(final String qualifier)
	{
		final Integer count = (Integer) getProperty(qualifier);
		return count == null ? Integer.valueOf(0) : count;
	}
}
