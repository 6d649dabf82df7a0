package de.hybris.platform.persistence.type;

import de.hybris.platform.core.PK;
import de.hybris.platform.persistence.GenericItemEJB;


/**
 * The entity bean of an attribute descriptor.
 */
public class AttributeDescriptorEJB extends GenericItemEJB implements AttributeDescriptorRemote
{
	/** Set on an attribute whose values are property values of the item. */
	public static final int PROPERTY_FLAG = 0x100;
	/** Set on an attribute whose values are kept per language. */
	public static final int LOCALIZED_FLAG = 0x200;
	/** Set on an attribute whose values have no column: a dump property, or a jalo or dynamic attribute. */
	public static final int NOT_PERSISTED_FLAG = 0x2000;
	public static final int SEARCH_FLAG = 0x10;

	private TypeManagerEJB tm()
	{
		return entityContext.getPersistencePool().getTenant().getSystemEJB().getTypeManager();
	}

	@Override
	public String getQualifier()
	{
		return (String) getField("qualifierInternal");
	}

	@Override
	public ComposedTypeRemote getEnclosingType()
	{
		return (ComposedTypeRemote) tm().getType((PK) getField("enclosingTypePK"));
	}

	@Override
	public TypeRemote getAttributeType()
	{
		return tm().getType((PK) getField("attributeTypePK"));
	}

	@Override
	public void setAttributeType(final TypeRemote type)
	{
		setField("attributeTypePK", type.getPK());
		tm().typeSystemChanged();
	}

	/**
	 * @return the atomic type that the attribute's values are stored as, or null for an attribute without storage
	 */
	public AtomicTypeRemote getPersistenceType()
	{
		final PK pk = (PK) getField("persistenceTypePK");
		return pk == null ? null : (AtomicTypeRemote) tm().getType(pk);
	}

	@Override
	public int getModifiers()
	{
		final Integer modifiers = (Integer) getField("attributeModifiers");
		return modifiers == null ? 0 : modifiers.intValue();
	}

	@Override
	public void setModifiers(final int modifiers)
	{
		setField("attributeModifiers", Integer.valueOf(modifiers));
	}

	@Override
	public void setSearchable(final boolean searchable)
	{
		setModifiers(searchable ? getModifiers() | SEARCH_FLAG : getModifiers() & ~SEARCH_FLAG);
	}

	@Override
	public String getPersistenceQualifier()
	{
		return (String) getField("persistenceQualifierInternal");
	}

	@Override
	public String getDatabaseColumn()
	{
		return (String) getField("columnNameInternal");
	}

	@Override
	public boolean isProperty()
	{
		return (getModifiers() & PROPERTY_FLAG) != 0;
	}

	@Override
	public boolean isLocalized()
	{
		return (getModifiers() & LOCALIZED_FLAG) != 0;
	}

	@Override
	public AttributeDescriptorRemote getDeclaringSuperAttributeDescriptor()
	{
		final ComposedTypeRemote superType = getEnclosingType().getSuperType();
		return superType == null ? null : tm().findAttributeDescriptor(superType, getQualifier());
	}

	@Override
	public AttributeDescriptorRemote getSelectionOf()
	{
		final PK pk = (PK) getField("selectionDescriptorPK");
		return pk == null ? null : (AttributeDescriptorRemote) entityContext.getPersistencePool().getEntity(pk);
	}

	@Override
	public void setSelectionOf(final AttributeDescriptorRemote selectionOf)
	{
		setField("selectionDescriptorPK", selectionOf == null ? null : selectionOf.getPK());
	}
}
