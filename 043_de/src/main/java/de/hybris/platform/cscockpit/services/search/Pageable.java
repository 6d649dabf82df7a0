package de.hybris.platform.cscockpit.services.search;

/**
 * The page of results asked for: its number (from 0), its size and the order of the results.
 */
public interface Pageable
{
	int getPageNumber();

	int getPageSize();

	CsSort getSort();
}
