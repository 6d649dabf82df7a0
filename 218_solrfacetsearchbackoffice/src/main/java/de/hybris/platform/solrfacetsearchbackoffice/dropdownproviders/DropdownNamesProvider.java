package de.hybris.platform.solrfacetsearchbackoffice.dropdownproviders;

import java.util.Map;


/**
 * Provides the text that a dropdown editor shows for a value.
 */
public interface DropdownNamesProvider
{
	String getName(Object data);

	/**
	 * @param options
	 *           the options of the editor's definition, null for none
	 */
	String getName(Object data, Map<String, String> options);
}
