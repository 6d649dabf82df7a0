/*
 * Holds what a browser shows of a stored collection: its PK, qualifier and label, and its items as
 * they were when it was built. Two collections count as equal when their PKs match, whatever their
 * label or items.
 */
package de.hybris.platform.cockpit.model.collection.impl;

import de.hybris.platform.cockpit.model.collection.ObjectCollection;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.core.PK;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * A collection as a browser shows it: the PK and qualifier of its stored item, a label, and the items it held when it
 * was read.
 */
public class ObjectCollectionImpl implements ObjectCollection
{
	private final PK pk;
	private final String qualifier;
	private String label;
	/**
	 * Filled once by the constructor from the given list, so later changes to the caller's list
	 * don't show here.
	 */
	private final List<TypedObject> elements = new ArrayList<TypedObject>();

	public ObjectCollectionImpl(final PK pk, final String qualifier, final String label, final List<TypedObject> elements)
	{
		this.pk = pk;
		this.qualifier = qualifier;
		this.label = label;
		if (elements != null)
		{
			this.elements.addAll(elements);
		}
	}

	@Override
	public PK getPK()
	{
		return pk;
	}

	@Override
	public String getQualifier()
	{
		return qualifier;
	}

	public String getLabel()
	{
		return label;
	}

	public void setLabel(final String label)
	{
		this.label = label;
	}

	@Override
	public List<TypedObject> getElements()
	{
		return Collections.unmodifiableList(elements);
	}

	@Override
	public boolean equals(final Object other)
	{
		// Compares only PKs, with any ObjectCollection type; a null PK equals nothing.
		return other instanceof ObjectCollection && pk != null && pk.equals(((ObjectCollection) other).getPK());
	}

	@Override
	public int hashCode()
	{
		// Matches equals: a null PK hashes to 0.
		return pk == null ? 0 : pk.hashCode();
	}
}
