package de.hybris.platform.solrfacetsearchbackoffice.dropdownnamesprovider;

/**
 * Provides names of available elements which are later available in dropdownlist element
 */
public interface DropdownNamesProvider
{
    /**
     * Returns the text shown for the item in a dropdown list.
     */
    String getName(final Object item);
}
