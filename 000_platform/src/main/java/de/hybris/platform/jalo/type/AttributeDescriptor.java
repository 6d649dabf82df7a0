package de.hybris.platform.jalo.type;

import de.hybris.platform.jalo.JaloConnection;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.persistence.type.AttributeDescriptorEJB;
import de.hybris.platform.persistence.type.AttributeDescriptorRemote;
import de.hybris.platform.util.ItemPropertyValue;


/**
 * An attribute of a composed type. Its modifiers are the flags below.
 */
public class AttributeDescriptor extends Descriptor
{
	private static final long serialVersionUID = 1L;

	public static final int READ_FLAG = 0x1;
	public static final int WRITE_FLAG = 0x2;
	public static final int REMOVE_FLAG = 0x4;
	public static final int OPTIONAL_FLAG = 0x8;
	public static final int SEARCH_FLAG = 0x10;
	public static final int PARTOF_FLAG = 0x20;
	public static final int PRIVATE_FLAG = 0x80;
	public static final int PROPERTY_FLAG = AttributeDescriptorEJB.PROPERTY_FLAG;
	public static final int LOCALIZED_FLAG = AttributeDescriptorEJB.LOCALIZED_FLAG;
	public static final int INITIAL_FLAG = 0x800;
	public static final int DONT_OPTIMIZE_FLAG = AttributeDescriptorEJB.NOT_PERSISTED_FLAG;
	public static final int PRIMITIVE_FLAG = 0x10000;

	/** Properties of attribute descriptors. */
	public static final String UNIQUE = "unique";
	public static final String DEFAULTVALUE = "defaultValue";
	public static final String DEFAULTVALUE_DEFINITIONSTRING = "defaultValueDefinitionString";
	public static final String ATTRIBUTE_HANDLER = "attributeHandler";

	private AttributeDescriptorRemote remoteDescriptor()
	{
		return (AttributeDescriptorRemote) getEntity();
	}

	public ComposedType getEnclosingType()
	{
		return (ComposedType) JaloConnection.wrap(remoteDescriptor().getEnclosingType());
	}

	public int getModifiers()
	{
		return remoteDescriptor().getModifiers();
	}

	public boolean isLocalized()
	{
		return remoteDescriptor().isLocalized();
	}

	public boolean isProperty()
	{
		return remoteDescriptor().isProperty();
	}

	/**
	 * @return whether a super type of the enclosing type has the attribute already
	 */
	public boolean isInherited()
	{
		return remoteDescriptor().getDeclaringSuperAttributeDescriptor() != null;
	}

	/**
	 * @return the column that the attribute's values are stored in, null for an attribute without one
	 */
	public String getDatabaseColumn()
	{
		return remoteDescriptor().getDatabaseColumn();
	}

	public boolean isOptional()
	{
		return (getModifiers() & OPTIONAL_FLAG) != 0;
	}

	/**
	 * @return whether the attribute is the platform's own, hidden from the users' screens
	 */
	public boolean isPrivate()
	{
		return (getModifiers() & PRIVATE_FLAG) != 0;
	}

	/**
	 * @return whether the attribute's value is given when the item is created
	 */
	public boolean isInitial()
	{
		return (getModifiers() & INITIAL_FLAG) != 0;
	}

	/**
	 * @return whether the attribute is of a Java primitive type (boolean, int, ...), whose unset value reads as false or 0
	 */
	public boolean isPrimitive()
	{
		return (getModifiers() & PRIMITIVE_FLAG) != 0;
	}

	/**
	 * @return whether the attribute's value may be changed after the item's creation
	 */
	public boolean isWritable()
	{
		return (getModifiers() & WRITE_FLAG) != 0;
	}

	/**
	 * @return the class that the attribute's values are stored as, or null for an attribute without storage
	 */
	public Class getPersistenceClass()
	{
		final de.hybris.platform.persistence.type.AtomicTypeRemote type = ((AttributeDescriptorEJB) getEntity()).getPersistenceType();
		return type == null ? null : type.getJavaClass();
	}

	public boolean isSearchable()
	{
		return (getModifiers() & SEARCH_FLAG) != 0;
	}

	/**
	 * @return the type of the attribute's values
	 */
	public Type getAttributeType()
	{
		return (Type) JaloConnection.wrap(remoteDescriptor().getAttributeType());
	}

	/**
	 * @return the type of the attribute's values in the context (the map of values by language for a localized
	 *         attribute)
	 */
	public Type getAttributeType(final SessionContext ctx)
	{
		return getAttributeType();
	}

	/**
	 * @return the declared type of the attribute (for a localized attribute the map of values by language)
	 */
	public Type getRealAttributeType()
	{
		return getAttributeType();
	}

	/**
	 * @return the name of the attribute in the session's language, its qualifier if it has none
	 */
	public String getName()
	{
		try
		{
			final String name = (String) getAttribute("name");
			return name == null ? getQualifier() : name;
		}
		catch (final Exception e)
		{
			throw new JaloSystemException(e, "cannot read the name of " + getQualifier(), 0);
		}
	}

	/**
	 * @return the value that new items get for the attribute (the item of a reference), null if it has none
	 */
	public Object getDefaultValue()
	{
		final Object value = getProperty(DEFAULTVALUE);
		return value instanceof ItemPropertyValue ? getSession().getItem(((ItemPropertyValue) value).getPK()) : value;
	}
}
