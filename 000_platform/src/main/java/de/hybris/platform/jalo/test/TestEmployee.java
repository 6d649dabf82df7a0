package de.hybris.platform.jalo.test;

import de.hybris.platform.jalo.user.Employee;

/**
 * The jalo item of the type TestEmployee; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class TestEmployee extends Employee
{
	// no members of its own
}
