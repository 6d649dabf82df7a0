package de.hybris.platform.jalo.user;

/**
 * The jalo item of the type Employee; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class Employee extends User
{
	// no members of its own
}
