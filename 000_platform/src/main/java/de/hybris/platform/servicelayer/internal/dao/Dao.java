package de.hybris.platform.servicelayer.internal.dao;

/**
 * Marks a data access object: a bean that finds items for the services.
 */
public interface Dao
{
	// a marker
}
