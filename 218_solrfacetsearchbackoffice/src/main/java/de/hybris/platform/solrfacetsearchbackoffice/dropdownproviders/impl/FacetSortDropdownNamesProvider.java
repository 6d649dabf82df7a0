/*
 * Turns a dropdown value into a display label by looking up a ZK label key made of a fixed prefix
 * and the value's lower-cased text. A null value gives an empty string, and options are ignored.
 */
package de.hybris.platform.solrfacetsearchbackoffice.dropdownproviders.impl;

import de.hybris.platform.solrfacetsearchbackoffice.dropdownproviders.DropdownNamesProvider;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.zkoss.util.resource.Labels;

public class FacetSortDropdownNamesProvider implements DropdownNamesProvider{

	private static final String KEY_PREFIX = "hmc.lanrinex.sortprovider.";
	
	@Override
	public String getName(Object data) {
		return getName(data, null);
	}

	@Override
	public String getName(final Object data, final Map<String, String> options) {
		if (data == null) {
			return "";
		}
		
		// The label key uses the lower-cased value, e.g. "COUNT" looks up
		// "hmc.lanrinex.sortprovider.count".
		String nameLabel = Labels.getLabel(new StringBuilder(KEY_PREFIX).append(data.toString().toLowerCase()).toString());
		// A missing or blank label falls back to the value's own text, e.g. "COUNT" stays "COUNT".
		if(StringUtils.isBlank(nameLabel)) {
			nameLabel = data.toString();
		}		
		return nameLabel;
	}

}
