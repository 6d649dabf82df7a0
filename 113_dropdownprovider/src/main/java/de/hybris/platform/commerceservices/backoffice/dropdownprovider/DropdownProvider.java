/*
 * Contract for supplying a list of values, with a display name for each one.
 */
package de.hybris.platform.commerceservices.backoffice.dropdownprovider;

import java.util.List;

public interface DropdownProvider
{
	List<? extends Object> getAllValues();

	String getName(final Object data);

}
