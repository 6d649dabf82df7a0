/*
 * Typed view of a map type, a TypeModel that adds only a read-only returntype, read from the
 * persistence context under the all-lower-case key returntype. Code, name and description come
 * from TypeModel.
 */
package de.hybris.platform.core.model.type;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type MapType.
 */
public class MapTypeModel extends TypeModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "MapType";
	public static final String RETURNTYPE = "returntype";

	public MapTypeModel()
	{
		super();
	}

	public MapTypeModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public TypeModel getReturntype()
	{
		return getPersistenceContext().getPropertyValue(RETURNTYPE);
	}
}
