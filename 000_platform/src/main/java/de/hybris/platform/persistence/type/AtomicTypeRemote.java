package de.hybris.platform.persistence.type;

/**
 * The persistent state of an atomic type: a Java class of values.
 */
public interface AtomicTypeRemote extends HierarchieTypeRemote
{
	@Override
	AtomicTypeRemote getSuperType();

	Class getJavaClass();

	void reinitializeType(AtomicTypeRemote superType, Class javaClass);
}
