package de.hybris.platform.util;

import de.hybris.platform.core.PK;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;


/**
 * Keeps the items that were left in an unfinished state (stranded), each with the context of what happened to it, and
 * hands them to its handler to be resolved: an item the handler resolves is forgotten, the others stay for the next
 * check.
 */
public class StrandedItemsRegistry
{
	private final StrandedItemsResolutionHandler handler;
	private final Map<PK, Object> items = new LinkedHashMap<>();
	private final Map<PK, StrandedItemContext> contexts = new LinkedHashMap<>();

	public StrandedItemsRegistry(final StrandedItemsResolutionHandler<?> handler)
	{
		this.handler = handler;
	}

	/**
	 * Registers a stranded item with its context; an item registered again keeps its place and takes the new context.
	 */
	public synchronized <T> void markStrandedItem(final T item, final StrandedItemContext context)
	{
		final PK pk = handler.getItemPk(item);
		items.put(pk, item);
		contexts.put(pk, context);
	}

	public synchronized int getNumberOfStrandedItems()
	{
		return items.size();
	}

	/**
	 * Hands up to the limit of the registered items, oldest first, to the handler: it filters those that still need
	 * resolving and resolves them. Items it resolves, and those that no longer need resolving, are forgotten.
	 */
	public void checkStrandedItems(final int limit)
	{
		final Set<Object> candidates = new LinkedHashSet<>();
		final Map<PK, StrandedItemContext> candidateContexts = new LinkedHashMap<>();
		synchronized (this)
		{
			for (final Map.Entry<PK, Object> entry : items.entrySet())
			{
				if (candidates.size() >= limit)
				{
					break;
				}
				candidates.add(entry.getValue());
				candidateContexts.put(entry.getKey(), contexts.get(entry.getKey()));
			}
		}
		if (candidates.isEmpty())
		{
			return;
		}
		final StrandedItemContextProvider provider = pk -> Optional.ofNullable(candidateContexts.get(pk));
		final List<Object> toResolve = new ArrayList<>(handler.filterItemsToResolve(candidates, provider));
		final Set<Object> resolved = toResolve.isEmpty() ? Set.of() : handler.resolveStrandedItems(toResolve, provider);
		synchronized (this)
		{
			for (final Object candidate : candidates)
			{
				final PK pk = handler.getItemPk(candidate);
				if ((resolved.contains(candidate) || !toResolve.contains(candidate)) && contexts.get(pk) == candidateContexts.get(pk))
				{
					items.remove(pk);
					contexts.remove(pk);
				}
			}
		}
	}

	/**
	 * What happened to a stranded item; subclasses carry what its resolution needs.
	 */
	public static class StrandedItemContext
	{
		// the kind of context is its class
	}

	/**
	 * Gives the context that an item was registered with.
	 */
	@FunctionalInterface
	public interface StrandedItemContextProvider
	{
		Optional<StrandedItemContext> getStrandedItemContext(PK pk);
	}

	/**
	 * Resolves stranded items of one kind.
	 *
	 * @param <T>
	 *           the kind of item
	 */
	public abstract static class StrandedItemsResolutionHandler<T>
	{
		public abstract PK getItemPk(T item);

		/**
		 * @return those of the items that still need resolving
		 */
		public abstract List<T> filterItemsToResolve(Set<T> itemsToResolve, StrandedItemContextProvider contextProvider);

		/**
		 * @return the items resolved
		 */
		public abstract Set<T> resolveStrandedItems(List<T> itemsToResolve, StrandedItemContextProvider contextProvider);
	}
}
