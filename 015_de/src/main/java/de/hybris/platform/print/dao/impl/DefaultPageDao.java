/*
 * Finds a page by id within a publication by filling an example PageModel with both values and
 * passing it to the injected search service's query-by-example lookup. A not-found result becomes
 * null, and the search service must be set before any lookup.
 */
package de.hybris.platform.print.dao.impl;

import de.hybris.platform.print.dao.PageDao;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.servicelayer.exceptions.ModelNotFoundException;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.util.ServicesUtil;

import org.springframework.beans.factory.annotation.Required;

public class DefaultPageDao implements PageDao
{
	
	 private FlexibleSearchService flexibleSearchService;

	@Override
	public PageModel findPageByPageStringId(final String pageStringId, final PublicationModel publicaionModel)
	{
		// Null checks run before any query, so a missing id or publication fails fast.
		ServicesUtil.validateParameterNotNull(pageStringId, "pageStringId may not be null.");
		ServicesUtil.validateParameterNotNull(publicaionModel, "publication may not be null.");
		
		final PageModel pageModelExample = new PageModel();
		pageModelExample.setId(pageStringId);
		pageModelExample.setPublication(publicaionModel);
		
		try {
			return flexibleSearchService.getModelByExample(pageModelExample);
		} catch (final ModelNotFoundException e) {
			// A missing page is reported as null, as the interface promises.
			return null;
		}
	}	
		 
		  
	    /**
	     * The lookup dereferences this service, so it must be injected first.
	     */
	    @Required
	    public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	    {
	        this.flexibleSearchService = flexibleSearchService;
	    }

}
