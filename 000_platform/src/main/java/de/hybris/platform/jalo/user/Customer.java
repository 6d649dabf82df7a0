package de.hybris.platform.jalo.user;

/**
 * The jalo item of the type Customer; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class Customer extends User
{
	// no members of its own
}
