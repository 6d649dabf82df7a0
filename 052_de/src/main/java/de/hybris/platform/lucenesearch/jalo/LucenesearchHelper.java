/*
 * Static helpers that look up items of one type whose attributes all equal given values, by
 * building a flexible search query and running it in the session. They also include small map
 * builders for passing such attribute sets. The class cannot be instantiated.
 */
package de.hybris.platform.lucenesearch.jalo;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SearchResult;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

final public class LucenesearchHelper
{

	protected static <T extends Item> Collection<T> getItemsByAttribute(final JaloSession session, final String itemTypeCode,
			final String attrQualifier, final Object attrValue)
	{
		// Wraps the single pair in a one-entry map so single-attribute lookups share the
		// multi-attribute query path.
		return getItemsByAttributes(session, itemTypeCode, Collections.singletonMap(attrQualifier, attrValue));
	}

	protected static <T extends Item> Collection<T> getItemsByAttributes(final JaloSession session, final String itemTypeCode,
			final Map<String, Object> attributes)
	{
		final StringBuilder buffer = new StringBuilder();
		buffer.append(new StringBuilder().append("SELECT {").append(Item.PK).append("} FROM {").append(itemTypeCode)
				.append("} WHERE ").toString());

		final Iterator<Map.Entry<String, Object>> iter = attributes.entrySet().iterator();
		while (iter.hasNext())
		{
			final Map.Entry<String, Object> nextEntry = iter.next();
			final String attrQualifier = nextEntry.getKey();
			// Each qualifier is used both as the column and as the parameter name, so the
			// attributes map itself supplies the query values. For {code=a, name=b} the clause is
			// "{code}  = ?code AND {name}  = ?name".
			buffer.append(new StringBuilder().append("{").append(attrQualifier).append("} ").append(" = ?").append(attrQualifier)
					.toString());
			// Joins the conditions with AND only between entries, never after the last.
			if (iter.hasNext())
			{
				buffer.append(" AND ");
			}
		}

		// The same attributes map is passed as the parameter values.
		final SearchResult res = session.getFlexibleSearch().search(buffer.toString(), attributes,
				Collections.singletonList(Item.class), true, true, 0, -1);
		return res.getResult();
	}

	protected static Map map(final Object keyA, final Object valueA, final Object keyB, final Object valueB)
	{
		// If keys repeat, the later value replaces the earlier one in the HashMap.
		final Map map = new HashMap<>();
		map.put(keyA, valueA);
		map.put(keyB, valueB);
		return map;
	}

	protected static Map map(final Object keyA, final Object valueA, final Object keyB, final Object valueB, final Object keyC,
			final Object valueC)
	{
		final Map map = new HashMap<>();
		map.put(keyA, valueA);
		map.put(keyB, valueB);
		map.put(keyC, valueC);
		return map;
	}

	private LucenesearchHelper()
	{
	}
}
