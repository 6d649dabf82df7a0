/*
 * Reads a collection type's code, element type and kind from its generic fields, and resolves the
 * element type PK through the tenant's type manager. reinitializeType overwrites the element type
 * and kind and raises the type system version.
 */
package de.hybris.platform.persistence.type;

import de.hybris.platform.core.PK;
import de.hybris.platform.persistence.GenericItemEJB;


/**
 * The entity bean of a collection type.
 */
public class CollectionTypeEJB extends GenericItemEJB implements CollectionTypeRemote
{
	@Override
	public String getCode()
	{
		return (String) getField("internalCode");
	}

	@Override
	public TypeRemote getElementType()
	{
		return entityContext.getPersistencePool().getTenant().getSystemEJB().getTypeManager()
				.getType((PK) getField("elementTypePK"));
	}

	@Override
	public int getTypeOfCollection()
	{
		// Unboxes directly, so this relies on the field being set, which createCollectionType
		// always does.
		return ((Integer) getField("typeOfCollection")).intValue();
	}

	@Override
	public void reinitializeType(final TypeRemote elementType, final int typeOfCollection)
	{
		setField("elementTypePK", elementType.getPK());
		setField("typeOfCollection", Integer.valueOf(typeOfCollection));
		entityContext.getPersistencePool().getTenant().getSystemEJB().getTypeManager().typeSystemChanged();
	}
}
