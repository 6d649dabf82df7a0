package de.hybris.platform.persistence.type;

/**
 * The persistent state of a type, known by its code.
 */
public interface TypeRemote extends TypeManagerManagedRemote
{
	String getCode();
}
