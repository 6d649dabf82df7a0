package de.hybris.platform.util;

import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.type.CollectionType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;


/**
 * The collection end of a one-to-many relation, read and written from the item at its 'one' end: the items of the type
 * at the 'many' end whose foreign key attribute names that item, in the order of their position attribute if the
 * relation is ordered. Removing an item from a part-of relation removes the item, else only its foreign key.
 */
public class OneToManyHandler<T extends Item>
{
	private final String targetItemType;
	private final boolean partOf;
	private final String foreignKeyAttribute;
	private final String orderPositionAttribute;
	private final boolean ordered;
	private final int typeOfCollection;

	/**
	 * @param targetItemType
	 *           code of the type at the 'many' end
	 * @param partOf
	 *           whether the items at the 'many' end are part of the item at the 'one' end
	 * @param foreignKeyAttribute
	 *           qualifier of the attribute at the 'many' end naming the item at the 'one' end
	 * @param orderPositionAttribute
	 *           qualifier of the attribute at the 'many' end holding the position, or null
	 * @param ordered
	 *           whether the items keep their positions
	 * @param markModified
	 *           passed by the generated classes; changing a foreign key is the modification of the item that holds it
	 * @param typeOfCollection
	 *           0 collection, 1 set, 2 list, 3 sorted set
	 */
	public OneToManyHandler(final String targetItemType, final boolean partOf, final String foreignKeyAttribute,
			final String orderPositionAttribute, final boolean ordered, final boolean markModified, final int typeOfCollection)
	{
		this.targetItemType = targetItemType;
		this.partOf = partOf;
		this.foreignKeyAttribute = foreignKeyAttribute;
		this.orderPositionAttribute = orderPositionAttribute;
		this.ordered = ordered;
		this.typeOfCollection = typeOfCollection;
	}

	/**
	 * @return the items whose foreign key names the item, a set or a list as the relation end is
	 */
	public Collection<T> getValues(final SessionContext ctx, final Item item)
	{
		final List<T> items = FlexibleSearch.getInstance()
				.search(ctx, "SELECT {pk} FROM {" + targetItemType + "} WHERE {" + foreignKeyAttribute + "} = ?item ORDER BY "
						+ (isOrdered() ? "{" + orderPositionAttribute + "}, " : "") + "{pk}", Collections.singletonMap("item", item),
						(Class<T>) Item.class)
				.getResult();
		return typeOfCollection == CollectionType.SET || typeOfCollection == CollectionType.SORTEDSET ? new LinkedHashSet<>(items)
				: new ArrayList<>(items);
	}

	/**
	 * Makes the values the items of the item: the others lose it (or are removed if part of it), the values get it, in
	 * their order.
	 */
	public void setValues(final SessionContext ctx, final Item item, final Collection<T> values)
	{
		final Collection<T> newValues = values == null ? Collections.<T> emptyList() : values;
		for (final T old : getValues(ctx, item))
		{
			if (!newValues.contains(old))
			{
				removeValue(ctx, item, old);
			}
		}
		int position = 0;
		for (final T value : newValues)
		{
			write(ctx, value, foreignKeyAttribute, item);
			if (isOrdered())
			{
				write(ctx, value, orderPositionAttribute, Integer.valueOf(position++));
			}
		}
	}

	/**
	 * Makes the value one of the items of the item (the last one if the relation is ordered); a null item takes the
	 * value out of the relation.
	 */
	public void addValue(final SessionContext ctx, final Item item, final T value)
	{
		if (value == null)
		{
			return;
		}
		if (item != null && isOrdered())
		{
			write(ctx, value, orderPositionAttribute, Integer.valueOf(getValues(ctx, item).size()));
		}
		write(ctx, value, foreignKeyAttribute, item);
	}

	/**
	 * Takes the value out of the items of the item: removes it if it is part of the item, else clears its foreign key.
	 */
	public void removeValue(final SessionContext ctx, final Item item, final T value)
	{
		if (value == null || item == null || !item.equals(read(ctx, value, foreignKeyAttribute)))
		{
			return;
		}
		if (partOf)
		{
			try
			{
				value.remove(ctx);
			}
			catch (final ConsistencyCheckException e)
			{
				throw new JaloSystemException(e, "cannot remove " + value.getPK() + " of " + item.getPK(), 0);
			}
		}
		else
		{
			write(ctx, value, foreignKeyAttribute, null);
		}
	}

	protected boolean isOrdered()
	{
		return ordered && orderPositionAttribute != null;
	}

	protected String getForeignKeyAttribute()
	{
		return foreignKeyAttribute;
	}

	protected String getOrderPositionAttribute()
	{
		return orderPositionAttribute;
	}

	private static Object read(final SessionContext ctx, final Item item, final String qualifier)
	{
		try
		{
			return item.getAttribute(ctx, qualifier);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot read " + qualifier + " of " + item.getPK(), 0);
		}
	}

	private static void write(final SessionContext ctx, final Item item, final String qualifier, final Object value)
	{
		try
		{
			item.setAttribute(ctx, qualifier, value);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot write " + qualifier + " of " + item.getPK(), 0);
		}
	}
}
