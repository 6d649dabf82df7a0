package de.hybris.platform.core.model.type;

import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;


/**
 * The model of the type ComposedType.
 */
public class ComposedTypeModel extends TypeModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ComposedType";
	public static final String SUPERTYPE = "superType";
	public static final String ABSTRACT = "abstract";
	public static final String ALLSUPERTYPES = "allSuperTypes";
	public static final String ALLSUBTYPES = "allSubTypes";

	public ComposedTypeModel()
	{
		super();
	}

	public ComposedTypeModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public ComposedTypeModel getSuperType()
	{
		return getPersistenceContext().getPropertyValue(SUPERTYPE);
	}

	public Boolean getAbstract()
	{
		return getPersistenceContext().getPropertyValue(ABSTRACT);
	}

	public Collection<ComposedTypeModel> getAllSuperTypes()
	{
		return getPersistenceContext().getPropertyValue(ALLSUPERTYPES);
	}

	public Collection<ComposedTypeModel> getAllSubTypes()
	{
		return getPersistenceContext().getPropertyValue(ALLSUBTYPES);
	}
}
