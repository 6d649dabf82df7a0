package de.hybris.platform.commerceservices.strategies;

/**
 * Splits a customer's name into first and last name.
 */
public interface CustomerNameStrategy
{
	/**
	 * @return the first and the last name, or null for a missing name
	 */
	String[] splitName(String name);
}
