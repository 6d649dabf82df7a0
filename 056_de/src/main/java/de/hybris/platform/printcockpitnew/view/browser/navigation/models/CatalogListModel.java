/*
 * Holds catalog search results for a ZK listbox. performSearch asks the catalog navigation service
 * for print elements matching a non-blank term and stores them, and invalidate drops the list.
 * getSize and getElementAt treat a missing list as empty and an index past the end as null.
 */
package de.hybris.platform.printcockpitnew.view.browser.navigation.models;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.printcockpitnew.services.CatalogNavigationService;
import de.hybris.platform.printcockpitnew.view.browser.navigation.ListNavigationModel;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.zkoss.zul.AbstractListModel;

/**
 * CatalogListModel.
 * 
 */
public class CatalogListModel extends AbstractListModel implements ListNavigationModel
{
	private static final Logger LOG = Logger.getLogger(CatalogListModel.class.getName());
	
	private CatalogNavigationService catalogNavigationService;

	private List<TypedObject> list;
	
	@Override
	public Object getElementAt(final int index)
	{
		return list != null && list.size() > index ? list.get(index) : null;
	}

	@Override
	public int getSize()
	{
		return list != null ? list.size() : 0;
	}

	@Override
	public void performSearch(String searchTerm)
	{
		if (StringUtils.isBlank(searchTerm))
		{
			// A blank term skips the service call and leaves an empty result.
			list = Collections.emptyList();
		}
		else
		{
			list = catalogNavigationService.findPrintElements(searchTerm);
		}
		
	}

	@Override
	public void invalidate()
	{
		list = null;
	}

	/**
	 * @param catalogNavigationService
	 *           the catalogNavigationService to set
	 */
	public void setCatalogNavigationService(final CatalogNavigationService catalogNavigationService)
	{
		this.catalogNavigationService = catalogNavigationService;
	}
}
