package de.hybris.bootstrap.typesystem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;


/**
 * The declared type system of the extensions beyond what their type initializers create: the indexes declared for
 * their types. The extensions of this platform declare their indexes in their type initializers, so it holds those
 * that are added to it.
 */
public class YTypeSystem
{
	private final List<YIndex> indexes = new ArrayList<>();

	public void addIndex(final YIndex index)
	{
		indexes.add(index);
	}

	public Collection<YIndex> getIndexes()
	{
		return Collections.unmodifiableList(indexes);
	}
}
