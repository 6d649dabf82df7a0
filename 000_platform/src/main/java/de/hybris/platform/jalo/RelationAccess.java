package de.hybris.platform.jalo;

import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.link.Link;
import de.hybris.platform.jalo.type.CollectionType;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.RelationType;
import de.hybris.platform.persistence.type.AttributeDescriptorRemote;
import de.hybris.platform.persistence.type.CollectionTypeRemote;
import de.hybris.platform.util.ItemPropertyValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;


/**
 * Reads and writes the collection end of a relation. At the collection end of a one-to-many relation are the items
 * whose property end names this item; at an end of a many-to-many relation, the items that the relation's links join
 * to this one, in the order of the links at this end.
 */
final class RelationAccess
{
	private RelationAccess()
	{
		// static access only
	}

	private static Item item(final Object value)
	{
		try
		{
			return JaloSession.getCurrentSession().getItem(((ItemPropertyValue) value).getPK());
		}
		catch (final JaloItemNotFoundException e)
		{
			throw new JaloSystemException(e, "relation part missing: " + value, 0);
		}
	}

	static Collection<Item> getLinkedItems(final Item item, final AttributeDescriptorRemote end)
	{
		final RelationType relation = (RelationType) item(end.getProperty("relationType"));
		final boolean isSource = Boolean.TRUE.equals(end.getProperty("isSource"));
		final String query;
		if (relation.isOneToMany())
		{
			final String elementType = ((CollectionTypeRemote) end.getAttributeType()).getElementType().getCode();
			final String other = otherEnd(relation, isSource).getQualifier();
			query = "SELECT {pk} FROM {" + elementType + "} WHERE {" + other + "} = ?item ORDER BY "
					+ (relation.getProperty("orderingAttribute") != null
							? "{" + ((de.hybris.platform.jalo.type.AttributeDescriptor) item(relation.getProperty("orderingAttribute")))
									.getQualifier() + "}, "
							: "")
					+ "{pk}";
		}
		else
		{
			query = null;
		}
		final List<Item> items = query == null ? getLinkedItems(item, relation.getCode(), isSource)
				: FlexibleSearch.getInstance().search(query, Collections.singletonMap("item", item), Item.class).getResult();
		final int kind = ((CollectionTypeRemote) end.getAttributeType()).getTypeOfCollection();
		return kind == CollectionType.SET || kind == CollectionType.SORTEDSET ? new LinkedHashSet<>(items) : items;
	}

	private static de.hybris.platform.jalo.type.AttributeDescriptor otherEnd(final RelationType relation, final boolean isSource)
	{
		final Object other = relation.getProperty(isSource ? "sourceAttribute" : "targetAttribute");
		if (other == null)
		{
			throw new JaloSystemException("relation " + relation.getCode() + " has no navigable property end", 0);
		}
		return (de.hybris.platform.jalo.type.AttributeDescriptor) item(other);
	}

	static void setLinkedItems(final Item item, final AttributeDescriptorRemote end, final Collection<? extends Item> values)
			throws JaloBusinessException
	{
		final RelationType relation = (RelationType) item(end.getProperty("relationType"));
		final boolean isSource = Boolean.TRUE.equals(end.getProperty("isSource"));
		final List<Item> newItems = values == null ? Collections.emptyList() : new ArrayList<>(values);
		if (relation.isOneToMany())
		{
			final String other = otherEnd(relation, isSource).getQualifier();
			for (final Item old : getLinkedItems(item, end))
			{
				if (!newItems.contains(old))
				{
					old.setAttribute(other, null);
				}
			}
			// an ordered relation keeps the items in the order given, in the position attribute that getLinkedItems sorts by
			final Object ordering = relation.getProperty("orderingAttribute");
			int position = 0;
			for (final Item linked : newItems)
			{
				linked.setAttribute(other, item);
				if (ordering != null)
				{
					linked.setAttribute(((de.hybris.platform.jalo.type.AttributeDescriptor) item(ordering)).getQualifier(),
							Integer.valueOf(position++));
				}
			}
			return;
		}
		setLinkedItems(item, relation, isSource, newItems);
	}

	/**
	 * @return the items that the links of the many-to-many relation join to the item (its source if isSource, else its
	 *         target), in the order of the links at the item's end
	 */
	static List<Item> getLinkedItems(final Item item, final String relationCode, final boolean isSource)
	{
		final String query = isSource
				? "SELECT {" + Link.TARGET + "} FROM {" + relationCode + "} WHERE {" + Link.SOURCE + "} = ?item ORDER BY {"
						+ Link.SEQUENCE_NUMBER + "}, {pk}"
				: "SELECT {" + Link.SOURCE + "} FROM {" + relationCode + "} WHERE {" + Link.TARGET + "} = ?item ORDER BY {"
						+ Link.REVERSE_SEQUENCE_NUMBER + "}, {pk}";
		final List<Item> linked = new ArrayList<>(
				FlexibleSearch.getInstance().search(query, Collections.singletonMap("item", item), Item.class).getResult());
		// the links of a removed item stay: the item at their other end is gone (null) and not linked any more
		linked.removeIf(Objects::isNull);
		return linked;
	}

	/**
	 * Replaces the links of the many-to-many relation at the item's end by links to the items, in their order.
	 */
	static void setLinkedItems(final Item item, final RelationType relation, final boolean isSource,
			final List<? extends Item> newItems) throws JaloBusinessException
	{
		if (getLinkedItems(item, relation.getCode(), isSource).equals(newItems))
		{
			return; // no link is added or removed: the items at their ends stay unmodified
		}
		final List<Item> links = FlexibleSearch.getInstance()
				.search("SELECT {pk} FROM {" + relation.getCode() + "} WHERE {" + (isSource ? Link.SOURCE : Link.TARGET) + "} = ?item",
						Collections.singletonMap("item", item), Item.class)
				.getResult();
		final Map<Item, Object> otherPositions = new HashMap<>();
		for (final Item link : links)
		{
			otherPositions.put((Item) link.getAttribute(isSource ? Link.TARGET : Link.SOURCE),
					link.getAttribute(isSource ? Link.REVERSE_SEQUENCE_NUMBER : Link.SEQUENCE_NUMBER));
			link.remove();
		}
		final ComposedType type = relation;
		for (int i = 0; i < newItems.size(); i++)
		{
			final Map<String, Object> link = new HashMap<>();
			link.put(Link.QUALIFIER, relation.getCode());
			link.put(Link.SOURCE, isSource ? item : newItems.get(i));
			link.put(Link.TARGET, isSource ? newItems.get(i) : item);
			link.put(isSource ? Link.SEQUENCE_NUMBER : Link.REVERSE_SEQUENCE_NUMBER, Integer.valueOf(i));
			final Object otherPosition = otherPositions.get(newItems.get(i));
			link.put(isSource ? Link.REVERSE_SEQUENCE_NUMBER : Link.SEQUENCE_NUMBER,
					otherPosition != null ? otherPosition : Integer.valueOf(0));
			type.newInstance(link);
		}
	}
}
