package de.hybris.platform.cockpit.model.query.impl;

import de.hybris.platform.cockpit.model.collection.ObjectCollection;


/**
 * A user's collection as the navigation area offers it: opened in a collection browser, items dropped on it are added.
 */
public class UICollectionQuery extends UIQuery
{
	private final ObjectCollection objectCollection;

	public UICollectionQuery(final ObjectCollection objectCollection, final String label)
	{
		super(label);
		this.objectCollection = objectCollection;
	}

	public ObjectCollection getObjectCollection()
	{
		return objectCollection;
	}

	@Override
	public boolean equals(final Object other)
	{
		return other instanceof UICollectionQuery && objectCollection.equals(((UICollectionQuery) other).objectCollection);
	}

	@Override
	public int hashCode()
	{
		return objectCollection.hashCode();
	}
}
