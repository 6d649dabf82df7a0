/*
 * Rejects saving a global search profile when the DAO already holds one for the same indexed type.
 * onValidate accepts any model but checks only global profiles. It looks up stored profiles by the
 * model's indexed type through the injected DAO. A new model fails whenever a match exists; a
 * stored model fails when the first match is not equal to it. The setter must inject the DAO
 * first.
 */
package de.hybris.platform.commercesearch.searchandizing.searchprofile.interceptors;

import de.hybris.platform.commercesearch.model.GlobalSolrSearchProfileModel;
import de.hybris.platform.commercesearch.searchandizing.searchprofile.dao.SearchProfileDao;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.ValidateInterceptor;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedTypeModel;

import java.util.List;

import org.springframework.beans.factory.annotation.Required;

/**
 * An interceptor to forbid the creation and modification of another {@link GlobalSolrSearchProfileModel} when
 * another existing Search profile (only one global profile per solr indexed type is allowed)
 */
public class GlobalSolrSearchProfileValidator implements ValidateInterceptor<Object>
{
	/**
	 * Injected through the required setter and queried on every validation of a global profile.
	 */
	private SearchProfileDao searchProfileDao;
	
	@Override
	public void onValidate(final Object model, final InterceptorContext ctx) throws InterceptorException
	{
		// Other model types pass through this interceptor unchecked.
		if (model instanceof GlobalSolrSearchProfileModel)
		{
			final GlobalSolrSearchProfileModel globalProfile = (GlobalSolrSearchProfileModel) model;
			final SolrIndexedTypeModel indexedType = globalProfile.getIndexedType();

			// The indexed type is read from the model as it is now, including changes not yet
			// saved.
			final List<GlobalSolrSearchProfileModel> profiles = searchProfileDao.findGlobalSolrSearchProfiles(indexedType);
			if (!profiles.isEmpty())
			{
				// A new model cannot equal any stored profile, so any match is a conflict.
				if (ctx.isNew(globalProfile))
				{
					throw new InterceptorException(new StringBuilder(
							"cannot create the GlobalSolrSearchProfile because there is already another global profile").append(
							" with the same solr indexed type [").append(indexedType.getIdentifier()).append("]")
							.append(" existing in the system").toString());
				}

				// The update passes only when the first stored match equals the model itself, e.g.
				// when the profile is saved again without changing its indexed type.
				final GlobalSolrSearchProfileModel existingGlobalProfile = profiles.iterator().next();
				if (!globalProfile.equals(existingGlobalProfile))
				{
					throw new InterceptorException(new StringBuilder(
							"cannot update the GlobalSolrSearchProfile because there is already another global profile").append(
							" with the same solr indexed type [").append(indexedType.getIdentifier()).append("]")
							.append(" existing in the system").toString());
				}
			}
		}
	}

	/**
	 * @param searchProfileDao the searchProfileDao to set
	 */
	@Required
	public void setSearchProfileDao(final SearchProfileDao searchProfileDao)
	{
		// This must be set before onValidate runs, because that method uses the field directly.
		this.searchProfileDao = searchProfileDao;
	}

}
