package de.hybris.platform.persistence.type;

/**
 * The persistent state of an attribute descriptor: an attribute of a composed type.
 */
public interface AttributeDescriptorRemote extends TypeManagerManagedRemote
{
	String getQualifier();

	ComposedTypeRemote getEnclosingType();

	TypeRemote getAttributeType();

	void setAttributeType(TypeRemote type);

	int getModifiers();

	void setModifiers(int modifiers);

	void setSearchable(boolean searchable);

	/**
	 * @return the persistence name of a CMP attribute, else null
	 */
	String getPersistenceQualifier();

	/**
	 * @return the column that holds the attribute's values, or null if it has none (a jalo, dynamic or dump property
	 *         attribute)
	 */
	String getDatabaseColumn();

	boolean isProperty();

	boolean isLocalized();

	/**
	 * @return the descriptor of the same qualifier in the enclosing type's super type, or null if this attribute is
	 *         declared here
	 */
	AttributeDescriptorRemote getDeclaringSuperAttributeDescriptor();

	AttributeDescriptorRemote getSelectionOf();

	void setSelectionOf(AttributeDescriptorRemote selectionOf);
}
