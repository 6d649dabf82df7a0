/*
 * Holds one configurable setting: the list of view-mode strings offered by the product search
 * browser. The list stays null until a setter call supplies it, and the getter returns that same
 * reference.
 */
package de.hybris.platform.printcockpit.session.impl;

import java.util.List;

/**
 * bean, that configures default values for search widgets
 */
public class FenlenoConfigurationBean
{
	public static final String ID = "fenlenoConfigurationBean";

	private List<String> productSearchBrowserAvailableViewModes = null;

	public List<String> getProductSearchBrowserAvailableViewModes()
	{
		return productSearchBrowserAvailableViewModes;
	}

	public void setProductSearchBrowserAvailableViewModes(final List<String> productSearchBrowserAvailableViewModes)
	{
		this.productSearchBrowserAvailableViewModes = productSearchBrowserAvailableViewModes;
	}
}
