/*
 * Exposes the stored attributes of one item type as typed getters and setters; each accessor
 * passes its qualifier constant to the item's persistence context, which holds the values, and the
 * value comes back as the type the getter declares. The dimension models extend it and so reuse
 * these qualifiers and accessors. Only display name, resolver and search interfaces have setters
 * here; the rest are read only through this model.
 */
package de.hybris.platform.hyend2.model;

import de.hybris.platform.catalog.model.classification.ClassificationAttributeModel;
import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;


/**
 * The model of the type Hyend2AbstractAttribute.
 */
public class Hyend2AbstractAttributeModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Hyend2AbstractAttribute";
	/**
	 * Each constant is the qualifier the persistence context keys its value by, so changing the
	 * text of one changes which stored attribute is read.
	 */
	public static final String ATTRIBUTETYPE = "attributeType";
	public static final String ATTRIBUTE = "attribute";
	public static final String CLASSIFICATIONATTRIBUTE = "classificationAttribute";
	public static final String EXPORTID = "exportId";
	public static final String DISPLAYNAME = "displayName";
	public static final String ENDECAPROPERTYTYPE = "endecaPropertyType";
	public static final String RESOLVER = "resolver";
	public static final String RESOLVERPARAMETER = "resolverParameter";
	public static final String SEARCHINTERFACES = "searchInterfaces";

	public Hyend2AbstractAttributeModel()
	{
		super();
	}

	public Hyend2AbstractAttributeModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public ComposedTypeModel getAttributeType()
	{
		return getPersistenceContext().getPropertyValue(ATTRIBUTETYPE);
	}

	public AttributeDescriptorModel getAttribute()
	{
		return getPersistenceContext().getPropertyValue(ATTRIBUTE);
	}

	public ClassificationAttributeModel getClassificationAttribute()
	{
		return getPersistenceContext().getPropertyValue(CLASSIFICATIONATTRIBUTE);
	}

	public String getExportId()
	{
		return getPersistenceContext().getPropertyValue(EXPORTID);
	}

	public String getDisplayName()
	{
		return getPersistenceContext().getPropertyValue(DISPLAYNAME);
	}

	public void setDisplayName(final String value)
	{
		getPersistenceContext().setPropertyValue(DISPLAYNAME, value);
	}

	/**
	 * Typed as the general enum value interface, so the caller must know which enumeration the
	 * stored value belongs to before casting it.
	 */
	public HybrisEnumValue getEndecaPropertyType()
	{
		return getPersistenceContext().getPropertyValue(ENDECAPROPERTYTYPE);
	}

	public String getResolver()
	{
		return getPersistenceContext().getPropertyValue(RESOLVER);
	}

	public void setResolver(final String value)
	{
		getPersistenceContext().setPropertyValue(RESOLVER, value);
	}

	public String getResolverParameter()
	{
		return getPersistenceContext().getPropertyValue(RESOLVERPARAMETER);
	}

	/**
	 * The collection is returned as the persistence context gives it; to change the set, pass a
	 * collection to setSearchInterfaces.
	 */
	public Collection<Hyend2SearchInterfaceModel> getSearchInterfaces()
	{
		return getPersistenceContext().getPropertyValue(SEARCHINTERFACES);
	}

	public void setSearchInterfaces(final Collection<Hyend2SearchInterfaceModel> value)
	{
		getPersistenceContext().setPropertyValue(SEARCHINTERFACES, value);
	}
}
