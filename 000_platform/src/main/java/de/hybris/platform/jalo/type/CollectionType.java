package de.hybris.platform.jalo.type;

import de.hybris.platform.jalo.JaloConnection;
import de.hybris.platform.persistence.type.CollectionTypeRemote;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.TreeSet;


/**
 * A collection type: collections of the values of its element type.
 */
public class CollectionType extends Type
{
	private static final long serialVersionUID = 1L;

	public static final int COLLECTION = 0;
	public static final int SET = 1;
	public static final int LIST = 2;
	public static final int SORTEDSET = 3;

	public Type getElementType()
	{
		return (Type) JaloConnection.wrap(((CollectionTypeRemote) getEntity()).getElementType());
	}

	public int getTypeOfCollection()
	{
		return ((CollectionTypeRemote) getEntity()).getTypeOfCollection();
	}

	/**
	 * @return a new empty collection of the type's kind: a set, a list, a sorted set or (a plain collection) a list
	 */
	public Collection newInstance()
	{
		switch (getTypeOfCollection())
		{
			case SET:
				return new LinkedHashSet();
			case SORTEDSET:
				return new TreeSet();
			default:
				return new ArrayList();
		}
	}
}
