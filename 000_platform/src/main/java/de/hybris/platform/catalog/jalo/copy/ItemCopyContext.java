package de.hybris.platform.catalog.jalo.copy;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.RelationType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.persistence.type.AttributeDescriptorEJB;
import de.hybris.platform.persistence.type.CollectionTypeRemote;
import de.hybris.platform.util.ItemPropertyValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;


/**
 * Copies items. A copy is a new item of the original's type that holds the original's stored values (all languages of
 * localized ones, in a session context without language), with two exceptions: a text value of a unique attribute
 * gets a fresh text (<code>&lt;value&gt;_copy</code>, else <code>&lt;value&gt;_copy2</code>, ...) that no item of the
 * type holds yet, and part-of values (items owned by the original) are copied along, so that the copy owns copies of
 * the parts. Not copied are the attributes that every item has, those without storage, read-only ones, those marked
 * <code>dontCopy</code> and the collection ends of one-to-many relations that aren't part-of (their items belong to
 * the original). A copy that names an item which this context copied as well (the original of a part, or another item
 * copied later) keeps naming the original until {@link #processPendingReferences()} points it at that item's copy.
 */
public class ItemCopyContext
{
	private static final Logger LOG = Logger.getLogger(ItemCopyContext.class.getName());

	private static final String DONT_COPY = "dontCopy";
	private static final String RELATION_TYPE = "relationType";
	private static final String COPY_SUFFIX = "_copy";

	private final SessionContext ctx;
	private final Level logLevel;
	private final boolean failOnError;
	private final Map<Item, Item> copies = new LinkedHashMap<>();
	private final Map<Item, Map<String, Object>> pendingReferences = new LinkedHashMap<>();
	private final Set<String> itemQualifiers = new HashSet<>();

	/**
	 * @param ctx
	 *           the context the values are read and written in (without language: localized values in all languages)
	 * @param logLevel
	 *           the level at which each copy is logged
	 * @param failOnError
	 *           whether a value that can't be copied stops the copy (a {@link JaloSystemException}); else it is logged
	 *           and the copy goes on without it
	 */
	public ItemCopyContext(final SessionContext ctx, final Level logLevel, final boolean failOnError)
	{
		this.ctx = ctx;
		this.logLevel = logLevel;
		this.failOnError = failOnError;
		for (final AttributeDescriptor descriptor : TypeManager.getInstance().getComposedType("Item")
				.getAttributeDescriptorsIncludingPrivate())
		{
			itemQualifiers.add(descriptor.getQualifier().toLowerCase());
		}
	}

	/**
	 * Copies the item (once: an item that this context copied already gives its copy).
	 *
	 * @return the copy
	 * @throws JaloSystemException
	 *            if the copy can't be created
	 */
	public Item copy(final Item original)
	{
		return copy(original, Collections.<String, Object> emptyMap());
	}

	/**
	 * Copies the item (once: an item that this context copied already gives its copy) with the preset values in place
	 * of the original's (a unique attribute's preset value is taken as it is).
	 *
	 * @return the copy
	 * @throws JaloSystemException
	 *            if the copy can't be created
	 */
	public Item copy(final Item original, final Map<String, Object> presetValues)
	{
		final Item known = copies.get(original);
		if (known != null)
		{
			return known;
		}
		final ComposedType type = original.getComposedType();
		final Map<String, Object> initialValues = new HashMap<>();
		final Map<String, Object> laterValues = new LinkedHashMap<>();
		for (final AttributeDescriptor descriptor : type.getAttributeDescriptorsIncludingPrivate())
		{
			if (!isCopied(descriptor))
			{
				continue;
			}
			final String qualifier = descriptor.getQualifier();
			final boolean preset = presetValues.containsKey(qualifier);
			final Object value;
			try
			{
				value = preset ? presetValues.get(qualifier) : original.getAttribute(ctx, qualifier);
			}
			catch (final JaloBusinessException | RuntimeException e)
			{
				failed("cannot read " + qualifier + " of " + original, e);
				continue;
			}
			if (value == null || value instanceof Collection && ((Collection<?>) value).isEmpty())
			{
				continue;
			}
			if (!isRelationEnd(descriptor) && !isPartOf(descriptor)
					&& (descriptor.isInitial() || !descriptor.isOptional() || isUnique(descriptor)))
			{
				initialValues.put(qualifier, !preset && isUnique(descriptor) && value instanceof String
						? freshValue(type, qualifier, (String) value) : value);
			}
			else
			{
				laterValues.put(qualifier, value);
			}
		}
		final Item copy;
		try
		{
			copy = type.newInstance(ctx, initialValues);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot create the copy of " + original + ": " + e.getMessage(), 0);
		}
		copies.put(original, copy);
		for (final Map.Entry<String, Object> entry : laterValues.entrySet())
		{
			final AttributeDescriptor descriptor = type.getAttributeDescriptorIncludingPrivate(entry.getKey());
			final Object value = isPartOf(descriptor) ? copyParts(entry.getValue()) : entry.getValue();
			set(copy, entry.getKey(), value);
		}
		for (final Map.Entry<String, Object> entry : initialValues.entrySet())
		{
			if (namesItems(entry.getValue()))
			{
				pending(copy).put(entry.getKey(), entry.getValue());
			}
		}
		LOG.log(logLevel, "copied " + original + " (" + original.getPK() + ") to " + copy + " (" + copy.getPK() + ")");
		return copy;
	}

	/**
	 * Points the references of the copies to items that this context copied at those items' copies.
	 */
	public void processPendingReferences()
	{
		for (final Map.Entry<Item, Map<String, Object>> byCopy : pendingReferences.entrySet())
		{
			for (final Map.Entry<String, Object> reference : byCopy.getValue().entrySet())
			{
				final Object translated = translate(reference.getValue());
				if (!translated.equals(reference.getValue()))
				{
					set(byCopy.getKey(), reference.getKey(), translated);
				}
			}
		}
		pendingReferences.clear();
	}

	/**
	 * Forgets the copies and the pending references of this context.
	 */
	public void cleanup()
	{
		copies.clear();
		pendingReferences.clear();
	}

	private Object copyParts(final Object value)
	{
		if (value instanceof Item)
		{
			return copy((Item) value);
		}
		if (value instanceof Collection)
		{
			final Collection<Object> result = value instanceof Set ? new LinkedHashSet<>() : new ArrayList<>();
			for (final Object element : (Collection<?>) value)
			{
				result.add(element instanceof Item ? copy((Item) element) : element);
			}
			return result;
		}
		return value;
	}

	private void set(final Item copy, final String qualifier, final Object value)
	{
		try
		{
			copy.setAttribute(ctx, qualifier, value);
			if (namesItems(value))
			{
				pending(copy).put(qualifier, value);
			}
		}
		catch (final JaloBusinessException | RuntimeException e)
		{
			failed("cannot copy " + qualifier + " to " + copy, e);
		}
	}

	private Map<String, Object> pending(final Item copy)
	{
		return pendingReferences.computeIfAbsent(copy, key -> new LinkedHashMap<>());
	}

	private static boolean namesItems(final Object value)
	{
		if (value instanceof Item)
		{
			return true;
		}
		if (value instanceof Collection)
		{
			for (final Object element : (Collection<?>) value)
			{
				if (element instanceof Item)
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * @return the value with the items that this context copied replaced by their copies
	 */
	private Object translate(final Object value)
	{
		if (value instanceof Item)
		{
			final Item copy = copies.get(value);
			return copy == null ? value : copy;
		}
		if (value instanceof Collection)
		{
			final Collection<Object> result = value instanceof Set ? new LinkedHashSet<>() : new ArrayList<>();
			for (final Object element : (Collection<?>) value)
			{
				result.add(translate(element));
			}
			return result;
		}
		return value;
	}

	/**
	 * @return the value with the first of the suffixes <code>_copy</code>, <code>_copy2</code>, ... that no item of the
	 *         type holds in the attribute
	 */
	private String freshValue(final ComposedType type, final String qualifier, final String value)
	{
		final String query = "SELECT {pk} FROM {" + type.getCode() + "} WHERE {" + qualifier + "} = ?value";
		for (int n = 1;; n++)
		{
			final String candidate = value + COPY_SUFFIX + (n == 1 ? "" : String.valueOf(n));
			final List<Item> found = FlexibleSearch.getInstance()
					.search(query, Collections.singletonMap("value", candidate), Item.class).getResult();
			if (found.isEmpty())
			{
				return candidate;
			}
		}
	}

	private void failed(final String message, final Exception cause)
	{
		if (failOnError)
		{
			throw new JaloSystemException(cause, message + ": " + cause.getMessage(), 0);
		}
		LOG.warn(message + ": " + cause.getMessage());
	}

	private boolean isCopied(final AttributeDescriptor descriptor)
	{
		final AttributeDescriptorEJB remote = (AttributeDescriptorEJB) descriptor.getEntity();
		final boolean stored = remote.getPersistenceQualifier() != null || remote.isProperty() || isRelationEnd(descriptor);
		return stored && (descriptor.isWritable() || descriptor.isInitial())
				&& !itemQualifiers.contains(descriptor.getQualifier().toLowerCase())
				&& !Boolean.TRUE.equals(descriptor.getProperty(DONT_COPY)) && (isPartOf(descriptor) || !isOneToManyEnd(descriptor));
	}

	private static boolean isPartOf(final AttributeDescriptor descriptor)
	{
		return (descriptor.getModifiers() & AttributeDescriptor.PARTOF_FLAG) != 0;
	}

	private static boolean isUnique(final AttributeDescriptor descriptor)
	{
		return Boolean.TRUE.equals(descriptor.getProperty(AttributeDescriptor.UNIQUE)) && !descriptor.isLocalized();
	}

	/**
	 * @return whether the attribute is the end of a relation (not a property of the item, a relation type named)
	 */
	public static boolean isRelationEnd(final AttributeDescriptor descriptor)
	{
		return !descriptor.isProperty() && descriptor.getProperty(RELATION_TYPE) != null;
	}

	/**
	 * @return whether the attribute is the many end of a one-to-many relation: its values are the items that point at
	 *         the item (stored on their side)
	 */
	public static boolean isOneToManyEnd(final AttributeDescriptor descriptor)
	{
		if (!isRelationEnd(descriptor)
				|| !(((AttributeDescriptorEJB) descriptor.getEntity()).getAttributeType() instanceof CollectionTypeRemote))
		{
			return false;
		}
		try
		{
			return ((RelationType) JaloSession.getCurrentSession()
					.getItem(((ItemPropertyValue) descriptor.getProperty(RELATION_TYPE)).getPK())).isOneToMany();
		}
		catch (final JaloItemNotFoundException e)
		{
			throw new JaloSystemException(e, "the relation of " + descriptor.getQualifier() + " is missing", 0);
		}
	}
}
