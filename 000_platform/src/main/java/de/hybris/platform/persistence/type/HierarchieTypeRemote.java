package de.hybris.platform.persistence.type;

/**
 * The persistent state of a type that has a super type and sub types: a composed or an atomic type.
 */
public interface HierarchieTypeRemote extends TypeRemote
{
	HierarchieTypeRemote getSuperType();

	/**
	 * @return the codes of this type and its super types, the root first, separated by commas
	 */
	String getInheritancePathString();
}
