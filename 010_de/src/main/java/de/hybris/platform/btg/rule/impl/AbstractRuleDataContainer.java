/*
 * Implements the rule data container by passing each call to a reference-counted
 * StorageElementsContainer that a subclass supplies. The container is fetched again on every call,
 * so the subclass decides where the data lives. Adding an element twice and deleting it once
 * leaves it present, deleteAll drops it whatever its count, and clear empties the container.
 */
package de.hybris.platform.btg.rule.impl;

import de.hybris.platform.btg.rule.RuleDataContainer;

import java.io.Serializable;
import java.util.Collection;

public abstract class AbstractRuleDataContainer<T extends Serializable> implements RuleDataContainer<T>
{

	@Override
	public void add(final T element)
	{
		final StorageElementsContainer<T> sec = this.getStorageElementsContainer();
		sec.add(element);
	}

	@Override
	public void clear()
	{
		final StorageElementsContainer<T> sec = this.getStorageElementsContainer();
		sec.removeAll();

	}

	@Override
	public boolean contains(final T element)
	{
		final StorageElementsContainer<T> sec = this.getStorageElementsContainer();
		return sec.contains(element);

	}

	@Override
	public void delete(final T element)
	{
		final StorageElementsContainer<T> sec = this.getStorageElementsContainer();
		sec.remove(element);
	}

	@Override
	public void deleteAll(final T element)
	{
		final StorageElementsContainer<T> sec = this.getStorageElementsContainer();
		sec.removeAll(element);
	}

	@Override
	public Collection<T> getAll()
	{
		final StorageElementsContainer<T> sec = this.getStorageElementsContainer();
		return sec.getAllElements();
	}

	/**
	 * Called once per operation, so an implementation must return the same container across calls
	 * or earlier adds are lost.
	 */
	abstract protected StorageElementsContainer<T> getStorageElementsContainer();
}
