/*
 * Typed view of a collection type, a TypeModel that adds only a read-only element type, read from
 * the persistence context under the elementType key. Code, name and description come from
 * TypeModel.
 */
package de.hybris.platform.core.model.type;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type CollectionType.
 */
public class CollectionTypeModel extends TypeModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CollectionType";
	public static final String ELEMENTTYPE = "elementType";

	public CollectionTypeModel()
	{
		super();
	}

	public CollectionTypeModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public TypeModel getElementType()
	{
		return getPersistenceContext().getPropertyValue(ELEMENTTYPE);
	}
}
