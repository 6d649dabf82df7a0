package de.hybris.platform.persistence.type;

/**
 * The persistent state of a collection type: its element type and kind (0 collection, 1 set, 2 list, 3 sorted
 * set).
 */
public interface CollectionTypeRemote extends TypeRemote
{
	TypeRemote getElementType();

	int getTypeOfCollection();

	void reinitializeType(TypeRemote elementType, int typeOfCollection);
}
