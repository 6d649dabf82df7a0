package de.hybris.platform.jalo.type;

import de.hybris.platform.jalo.JaloConnection;
import de.hybris.platform.persistence.type.CollectionTypeRemote;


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
}
