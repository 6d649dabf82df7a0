/*
 * Read-only typed view of a composed type, exposing its place in the type hierarchy, its Java
 * class, its abstract flag, its catalog-version attribute and its constraints. Every getter here
 * reads from the persistence context under the constants below, and only the code, name and
 * description inherited from TypeModel can be written. superType is a single value, while
 * subtypes, allSuperTypes and allSubTypes are read as collections from three separate keys.
 */
package de.hybris.platform.core.model.type;

import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.validation.model.constraints.AbstractConstraintModel;

import java.util.Collection;
import java.util.Set;


/**
 * The model of the type ComposedType.
 */
public class ComposedTypeModel extends TypeModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ComposedType";
	public static final String CATALOGVERSIONATTRIBUTE = "catalogVersionAttribute";
	public static final String JALOCLASS = "jaloclass";
	public static final String SUPERTYPE = "superType";
	public static final String ABSTRACT = "abstract";
	public static final String SUBTYPES = "subtypes";
	public static final String ALLSUPERTYPES = "allSuperTypes";
	public static final String ALLSUBTYPES = "allSubTypes";
	/**
	 * This is the same key string as AttributeDescriptorModel.CONSTRAINTS, but here the set holds
	 * AbstractConstraintModel rather than AttributeConstraintModel.
	 */
	public static final String CONSTRAINTS = "constraints";

	public ComposedTypeModel()
	{
		super();
	}

	public ComposedTypeModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public AttributeDescriptorModel getCatalogVersionAttribute()
	{
		return getPersistenceContext().getPropertyValue(CATALOGVERSIONATTRIBUTE);
	}

	public Class getJaloclass()
	{
		return getPersistenceContext().getPropertyValue(JALOCLASS);
	}

	public ComposedTypeModel getSuperType()
	{
		return getPersistenceContext().getPropertyValue(SUPERTYPE);
	}

	public Boolean getAbstract()
	{
		return getPersistenceContext().getPropertyValue(ABSTRACT);
	}

	public Collection<ComposedTypeModel> getSubtypes()
	{
		return getPersistenceContext().getPropertyValue(SUBTYPES);
	}

	public Collection<ComposedTypeModel> getAllSuperTypes()
	{
		return getPersistenceContext().getPropertyValue(ALLSUPERTYPES);
	}

	public Collection<ComposedTypeModel> getAllSubTypes()
	{
		return getPersistenceContext().getPropertyValue(ALLSUBTYPES);
	}

	public Set<AbstractConstraintModel> getConstraints()
	{
		return getPersistenceContext().getPropertyValue(CONSTRAINTS);
	}
}
