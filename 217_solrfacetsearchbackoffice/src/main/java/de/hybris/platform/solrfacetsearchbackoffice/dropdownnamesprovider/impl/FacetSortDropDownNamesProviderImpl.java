/*
 * Gets the display text for a dropdown sort item from a ZK localized label, falling back to the
 * item's own text.
 */
package de.hybris.platform.solrfacetsearchbackoffice.dropdownnamesprovider.impl;

import de.hybris.platform.solrfacetsearchbackoffice.dropdownnamesprovider.DropdownNamesProvider;

import org.apache.commons.lang.StringUtils;
import org.zkoss.util.resource.Labels;

public class FacetSortDropDownNamesProviderImpl implements DropdownNamesProvider
{

	private static final String KEY_PREFIX = "hmc.lanrinex.sortprovider.";

	@Override
	public String getName(final Object item) 
	{
		// A null item gives an empty name rather than a lookup.
		if (item == null) {
			return "";
		}
		// The key is the prefix plus the lowercased item text, e.g. "Count" looks up
		// "hmc.lanrinex.sortprovider.count".
		String nameLabel = Labels.getLabel(new StringBuilder(KEY_PREFIX).append(item.toString().toLowerCase()).toString());

		// If no label exists or it is blank, the raw text is used, keeping its original case.
		if (StringUtils.isBlank(nameLabel))
		{
			nameLabel = item.toString();
		}

		return nameLabel;
	}

}
