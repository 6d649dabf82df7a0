/*
 * Lists the constant names of an enum type for a dropdown. The values come from the injected
 * PlatformEnumValueResolver, and each name is lower-cased when the options ask for it. The
 * resolver has to be set through its setter before getValues is called.
 */
package de.hybris.platform.solrfacetsearchbackoffice.dropdownproviders.impl;

import com.google.common.collect.Lists;

import de.hybris.platform.platformbackoffice.editors.yenum.PlatformEnumValueResolver;
import de.hybris.platform.solrfacetsearchbackoffice.dropdownproviders.DropdownValuesProvider;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.springframework.beans.factory.annotation.Required;

public class EnumDropdownValuesProvider implements DropdownValuesProvider {
    private PlatformEnumValueResolver platformEnumValueResolver;

    @Override
    public List<Object> getValues(final String dropDownValueClassTypes) {
        return getValues(dropDownValueClassTypes, null);
    }

    @Override
    public List<Object> getValues(final String dropDownValueClassTypes, Map<String, String> options) {
        final List<Object> values = Lists.newArrayList();
        final List<Object> enumValues = platformEnumValueResolver.getAllValues(dropDownValueClassTypes, null);
        for (final Object value : enumValues) {
            // Each resolved value is cast to Enum, so the resolver must return Java enum constants
            // for this type.
            final String name = ((Enum) value).name();
            // The emptiness check lets the one-argument form pass null options. Only a value that
            // Boolean.parseBoolean reads as true, such as "true" or "TRUE", turns lower-casing on,
            // so "ASC" becomes "asc".
            if (!MapUtils.isEmpty(options) && options.get("toLowerCase") != null &&
                        Boolean.parseBoolean(options.get("toLowerCase"))) {
                values.add(name.toLowerCase());
            } else {
                values.add(name);
            }
        }
        return values;
    }

    public PlatformEnumValueResolver getPlatformEnumValueResolver() {
        return platformEnumValueResolver;
    }

    @Required
    public void setPlatformEnumValueResolver(final PlatformEnumValueResolver platformEnumValueResolver) {
        this.platformEnumValueResolver = platformEnumValueResolver;
    }
}
