package de.hybris.platform.solrfacetsearchbackoffice.dropdownproviders;

import java.util.List;
import java.util.Map;


/**
 * Provides the values that a dropdown editor offers.
 */
public interface DropdownValuesProvider
{
	/**
	 * @param dropDownValueClassTypes
	 *           what the values are of (as the editor's definition names it)
	 */
	List<Object> getValues(String dropDownValueClassTypes);

	/**
	 * @param options
	 *           the options of the editor's definition, null for none
	 */
	List<Object> getValues(String dropDownValueClassTypes, Map<String, String> options);
}
