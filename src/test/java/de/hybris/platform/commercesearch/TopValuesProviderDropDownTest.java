package de.hybris.platform.commercesearch;

import static org.junit.Assert.assertTrue;

import de.hybris.platform.commerceservices.backoffice.dropdownprovider.DropdownProvider;
import de.hybris.platform.core.Registry;
import de.hybris.platform.testframework.HybrisJUnit4Test;

import org.junit.Test;


/**
 * The back office's dropdown of top values providers lists the names of the providers' beans.
 */
public class TopValuesProviderDropDownTest extends HybrisJUnit4Test
{
	@Test
	public void dropdownListsTopValuesProviders()
	{
		final DropdownProvider dropdown = (DropdownProvider) Registry.getApplicationContext().getBean(
				"topValuesProviderDropDownProvider");
		assertTrue(dropdown.getAllValues().contains("defaultTopValuesProvider"));
	}
}
