/*
 * Rejects saving a category search profile when the DAO already holds one for the same indexed
 * type and category code. onValidate accepts any model but checks only category profiles. It looks
 * up stored profiles through the injected DAO. A new model fails whenever a match exists; a stored
 * model fails when the first match is not equal to it. The DAO must be set through the setter
 * before validation runs.
 */
package de.hybris.platform.commercesearch.searchandizing.searchprofile.interceptors;

import de.hybris.platform.commercesearch.model.CategorySolrSearchProfileModel;
import de.hybris.platform.commercesearch.searchandizing.searchprofile.dao.SearchProfileDao;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.ValidateInterceptor;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedTypeModel;

import java.util.List;

import org.springframework.beans.factory.annotation.Required;

/**
 * An interceptor to forbid the creation and modification of another {@link CategorySolrSearchProfileModel} when
 * another existing Search profile (only one profile for the combination solr indexed type - category is allowed)
 */
public class CategorySolrSearchProfileValidator implements ValidateInterceptor<Object>
{
	/**
	 * Injected through the required setter and queried on every validation of a category profile.
	 */
	private SearchProfileDao searchProfileDao;
	
	@Override
	public void onValidate(final Object model, final InterceptorContext ctx) throws InterceptorException
	{
		// The hook is declared for Object, so every other model type passes with no check.
		if (model instanceof CategorySolrSearchProfileModel)
		{
			final CategorySolrSearchProfileModel categoryProfile = (CategorySolrSearchProfileModel) model;
			final SolrIndexedTypeModel indexedType = categoryProfile.getIndexedType();
			final String categoryCode = categoryProfile.getCategoryCode();

			// The lookup keys are the indexed type and category code as currently set on the
			// model, so changes not yet saved are what is checked.
			final List<CategorySolrSearchProfileModel> profiles = searchProfileDao.findCategorySolrSearchProfiles(indexedType,
					categoryCode);
			// An empty result means the combination is free, so both creation and update pass.
			if (!profiles.isEmpty())
			{
				// A new model cannot yet be among the stored matches, so any match is treated as a
				// duplicate.
				if (ctx.isNew(categoryProfile))
				{
					throw new InterceptorException(new StringBuilder(
							"cannot create the CategorySolrSearchProfile because there is already another category").append(
							" with the same solr indexed type [").append(indexedType.getIdentifier()).append("]").append(
							" and the same category [").append(categoryCode).append("]").append(" existing in the system")
							.toString());
				}

				// Only the first match is compared. Editing another field of a profile passes when
				// that match equals the model being saved.
				final CategorySolrSearchProfileModel existingCategoryProfile = profiles.iterator().next();
				if (!categoryProfile.equals(existingCategoryProfile))
				{
					throw new InterceptorException(new StringBuilder(
							"cannot update the CategorySolrSearchProfile because there is already another category").append(
							" with the same solr indexed type [").append(indexedType.getIdentifier()).append("]").append(
							" and the same category [").append(categoryCode).append("]").append(" existing in the system")
							.toString());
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
		// onValidate dereferences this field, so it must be set before any validation.
		this.searchProfileDao = searchProfileDao;
	}

}
