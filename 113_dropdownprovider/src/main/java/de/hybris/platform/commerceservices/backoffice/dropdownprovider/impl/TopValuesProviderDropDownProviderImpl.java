/*
 * Lists the bean names of every TopValuesProvider in the global Spring application context, and
 * labels each value by its string form.
 */
package de.hybris.platform.commerceservices.backoffice.dropdownprovider.impl;

import de.hybris.platform.commerceservices.backoffice.dropdownprovider.DropdownProvider;
import de.hybris.platform.commerceservices.search.solrfacetsearch.provider.TopValuesProvider;
import de.hybris.platform.core.Registry;

import java.util.Arrays;
import java.util.List;

public class TopValuesProviderDropDownProviderImpl implements DropdownProvider {

    @Override
    public List<? extends Object> getAllValues() {
        // The lookup runs on every call, and it returns bean names rather than bean instances.
        String[] topValuesProviders = Registry.getGlobalApplicationContext().getBeanNamesForType(TopValuesProvider.class);
        return Arrays.asList(topValuesProviders);
    }

    @Override
    public String getName(final Object data)
    {
        // A null value gets an empty label instead of throwing a NullPointerException.
        if (data == null)
        {
            return "";
        }
        return data.toString();
    }

}
