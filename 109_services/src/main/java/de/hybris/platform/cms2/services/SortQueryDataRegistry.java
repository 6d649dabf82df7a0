/*
 * Declares lookups of sort query data keyed by DAO class, by name or as that class's default, and
 * a listing of every entry.
 */
package de.hybris.platform.cms2.services;

import de.hybris.platform.servicelayer.internal.dao.Dao;

import java.util.Collection;
import java.util.Optional;

public interface SortQueryDataRegistry {
    /**
     * The Optional result lets callers handle a name with no matching sort query data without a
     * null check.
     */
    Optional<SortQueryData> getSortQueryData(final Class<? extends Dao> daoClass, final String name);

    Optional<SortQueryData> getDefaultSortQueryData(final Class<? extends Dao> daoClass);

    Collection<SortQueryData> getAllSortQueryData();
}
