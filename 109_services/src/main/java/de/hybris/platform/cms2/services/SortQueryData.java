package de.hybris.platform.cms2.services;

/**
 * A way of sorting the results of a data access object's query, as kept by the {@link SortQueryDataRegistry}.
 */
public class SortQueryData
{
}
