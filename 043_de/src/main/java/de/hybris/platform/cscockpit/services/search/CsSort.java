package de.hybris.platform.cscockpit.services.search;

/**
 * An order of search results, known by its code.
 */
public interface CsSort
{
	String getCode();
}
