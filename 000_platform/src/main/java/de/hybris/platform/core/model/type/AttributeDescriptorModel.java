/*
 * Typed, mostly read-only view of an attribute descriptor: the metadata of one attribute, such as
 * its qualifier, value type, enclosing type, flags and constraints. Values come from the
 * persistence context inherited from ItemModel under the key constants below. Only name and
 * qualifier have setters; the name is localized, with one-argument forms passing a null locale.
 * Most flags come back as nullable Boolean, while getUnique, isLocalized and isWritable turn a
 * stored null into false.
 */
package de.hybris.platform.core.model.type;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.validation.model.constraints.AttributeConstraintModel;

import java.util.Locale;
import java.util.Set;


/**
 * The model of an attribute descriptor (written by hand: an attribute that isn't unique has no stored unique value).
 */
public class AttributeDescriptorModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "AttributeDescriptor";
	public static final String NAME = "name";
	public static final String QUALIFIER = "qualifier";
	public static final String PRIVATE = "private";
	public static final String PRIMITIVE = "primitive";
	public static final String ATTRIBUTETYPE = "attributeType";
	public static final String DEFAULTVALUE = "defaultValue";
	public static final String UNIQUE = "unique";
	public static final String DATABASECOLUMN = "databaseColumn";
	public static final String ENCLOSINGTYPE = "enclosingType";
	public static final String PERSISTENCECLASS = "persistenceClass";
	public static final String LOCALIZED = "localized";
	public static final String OPTIONAL = "optional";
	public static final String PROPERTY = "property";
	public static final String WRITABLE = "writable";
	public static final String CONSTRAINTS = "constraints";

	public AttributeDescriptorModel()
	{
		super();
	}

	public AttributeDescriptorModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getName()
	{
		return getName(null);
	}

	public String getName(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(NAME, loc);
	}

	public void setName(final String value)
	{
		setName(value, null);
	}

	public void setName(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(NAME, loc, value);
	}

	public String getQualifier()
	{
		return getPersistenceContext().getPropertyValue(QUALIFIER);
	}

	public void setQualifier(final String value)
	{
		getPersistenceContext().setPropertyValue(QUALIFIER, value);
	}

	/**
	 * Typed as TypeModel, so a result that is a ComposedTypeModel, CollectionTypeModel or
	 * MapTypeModel needs an instanceof check before its own getters can be used.
	 */
	public TypeModel getAttributeType()
	{
		return getPersistenceContext().getPropertyValue(ATTRIBUTETYPE);
	}

	public Object getDefaultValue()
	{
		return getPersistenceContext().getPropertyValue(DEFAULTVALUE);
	}

	/**
	 * @return whether the attribute's values are unique (the initialization stores no value for an attribute that isn't)
	 */
	public Boolean getUnique()
	{
		// Boolean.TRUE.equals maps a stored null or false to false, so this never returns null,
		// unlike getOptional or getPrimitive: a stored null gives Boolean.FALSE, and a stored TRUE
		// gives Boolean.TRUE.
		return Boolean.valueOf(Boolean.TRUE.equals(getPersistenceContext().getPropertyValue(UNIQUE)));
	}

	public String getDatabaseColumn()
	{
		return getPersistenceContext().getPropertyValue(DATABASECOLUMN);
	}

	public ComposedTypeModel getEnclosingType()
	{
		return getPersistenceContext().getPropertyValue(ENCLOSINGTYPE);
	}

	public Class getPersistenceClass()
	{
		return getPersistenceContext().getPropertyValue(PERSISTENCECLASS);
	}

	public Boolean getLocalized()
	{
		return getPersistenceContext().getPropertyValue(LOCALIZED);
	}

	/**
	 * getLocalized can return null for a stored null; this reads the same key and returns false
	 * then.
	 */
	public boolean isLocalized()
	{
		return Boolean.TRUE.equals(getPersistenceContext().getPropertyValue(LOCALIZED));
	}

	public Boolean getOptional()
	{
		return getPersistenceContext().getPropertyValue(OPTIONAL);
	}

	public Boolean getProperty()
	{
		return getPersistenceContext().getPropertyValue(PROPERTY);
	}

	public Boolean getPrivate()
	{
		return getPersistenceContext().getPropertyValue(PRIVATE);
	}

	public Boolean getPrimitive()
	{
		return getPersistenceContext().getPropertyValue(PRIMITIVE);
	}

	/**
	 * Writable has only this boolean form, so a stored null reads as false and callers can't tell
	 * it from an explicit false.
	 */
	public boolean isWritable()
	{
		return Boolean.TRUE.equals(getPersistenceContext().getPropertyValue(WRITABLE));
	}

	public Set<AttributeConstraintModel> getConstraints()
	{
		return getPersistenceContext().getPropertyValue(CONSTRAINTS);
	}
}
