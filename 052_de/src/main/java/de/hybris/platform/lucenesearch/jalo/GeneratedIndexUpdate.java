/*
 * Gives typed access to the stored attributes of an index update item. Each getter and setter
 * reads or writes one property by its qualifier constant and casts the result to the attribute's
 * type. Overloads without a SessionContext use the current session's context. The static block
 * builds the attribute modes that getDefaultAttributeModes returns: indexConfiguration, itemPK and
 * updateIndexCronJob are marked INITIAL, while inProgress and remove are not. Resolving the item
 * itself is left to subclasses through the abstract getItem.
 */
package de.hybris.platform.lucenesearch.jalo;

import de.hybris.platform.core.PK;
import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.SessionContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;


/**
 * Generated class for type <code>IndexUpdate</code>: an item's pending change of an index configuration (an update,
 * or a removal from the index), registered by an update-index cron job.
 */
@SuppressWarnings(
{ "unused", "cast", "PMD" })
public abstract class GeneratedIndexUpdate extends AbstractLuceneItem
{
	/** Qualifier of the <code>IndexUpdate.indexConfiguration</code> attribute **/
	public static final String INDEXCONFIGURATION = "indexConfiguration";
	/** Qualifier of the <code>IndexUpdate.inProgress</code> attribute **/
	public static final String INPROGRESS = "inProgress";
	/** Qualifier of the <code>IndexUpdate.itemPK</code> attribute **/
	public static final String ITEMPK = "itemPK";
	/** Qualifier of the <code>IndexUpdate.remove</code> attribute **/
	public static final String REMOVE = "remove";
	/** Qualifier of the <code>IndexUpdate.updateIndexCronJob</code> attribute **/
	public static final String UPDATEINDEXCRONJOB = "updateIndexCronJob";

	protected static final Map<String, Item.AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// Starts from a copy of the super type's attribute modes, so those entries are kept while
		// the super type's own map is never changed by the puts below.
		final Map<String, Item.AttributeMode> tmp = new HashMap<String, Item.AttributeMode>(
				AbstractLuceneItem.DEFAULT_INITIAL_ATTRIBUTES);
		tmp.put(INDEXCONFIGURATION, Item.AttributeMode.INITIAL);
		tmp.put(ITEMPK, Item.AttributeMode.INITIAL);
		tmp.put(UPDATEINDEXCRONJOB, Item.AttributeMode.INITIAL);
		// Wrapped unmodifiable, so no caller of getDefaultAttributeModes can alter the map that
		// every instance of this type shares.
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}

	@Override
	protected Map<String, Item.AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}

	public IndexConfiguration getIndexConfiguration(final SessionContext ctx)
	{
		return (IndexConfiguration) getProperty(ctx, INDEXCONFIGURATION);
	}

	public IndexConfiguration getIndexConfiguration()
	{
		return getIndexConfiguration(getSession().getSessionContext());
	}

	public Boolean isInProgress(final SessionContext ctx)
	{
		return (Boolean) getProperty(ctx, INPROGRESS);
	}

	public void setInProgress(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, INPROGRESS, value);
	}

	public void setInProgress(final boolean value)
	{
		// Boxes the primitive, so this overload never stores null, unlike the context overload,
		// which passes any Boolean through.
		setInProgress(getSession().getSessionContext(), Boolean.valueOf(value));
	}

	/**
	 * @return the jalo attribute <code>item</code>: the item of {@link #getItemPK(SessionContext)}
	 */
	public abstract Item getItem(final SessionContext ctx);

	public Item getItem()
	{
		return getItem(getSession().getSessionContext());
	}

	public PK getItemPK(final SessionContext ctx)
	{
		return (PK) getProperty(ctx, ITEMPK);
	}

	public PK getItemPK()
	{
		return getItemPK(getSession().getSessionContext());
	}

	public Boolean isRemove(final SessionContext ctx)
	{
		return (Boolean) getProperty(ctx, REMOVE);
	}

	public boolean isRemoveAsPrimitive()
	{
		final Boolean value = isRemove(getSession().getSessionContext());
		// A missing value counts as false: null gives false and only TRUE gives true, so an update
		// with no stored remove flag is treated as an update.
		return value != null && value.booleanValue();
	}

	public void setRemove(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, REMOVE, value);
	}

	public void setRemove(final boolean value)
	{
		setRemove(getSession().getSessionContext(), Boolean.valueOf(value));
	}

	public CronJob getUpdateIndexCronJob(final SessionContext ctx)
	{
		return (CronJob) getProperty(ctx, UPDATEINDEXCRONJOB);
	}

	public CronJob getUpdateIndexCronJob()
	{
		return getUpdateIndexCronJob(getSession().getSessionContext());
	}
}
