/*
 * Rejects saving a hero product definition when another definition already exists for the same
 * category and indexed type. On each validation, onValidate asks the DAO for definitions matching
 * the model's category and indexed type. A new model fails on any match, and a modified model
 * fails only when its own PK is not among the matches. The DAO must be injected through the setter
 * before validation runs.
 */
package de.hybris.platform.commercesearch.searchandizing.heroproduct.interceptors;

import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.commercesearch.model.SolrHeroProductDefinitionModel;
import de.hybris.platform.commercesearch.searchandizing.heroproduct.dao.HeroProductDefinitionDao;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.ValidateInterceptor;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedTypeModel;

import java.util.List;

import org.springframework.beans.factory.annotation.Required;

/**
 * Interceptor which validates a {@link SolrHeroProductDefinitionModel}.
 */
public class SolrHeroProductValidator implements ValidateInterceptor
{
	private HeroProductDefinitionDao heroProductDefinitionDao;

	@Override
	public void onValidate(final Object model, final InterceptorContext ctx) throws InterceptorException
	{
		// Any other model type passes without checks.
		if (model instanceof SolrHeroProductDefinitionModel)
		{
			final SolrHeroProductDefinitionModel heroProductDef = (SolrHeroProductDefinitionModel) model;
			final CategoryModel category = heroProductDef.getCategory();
			final SolrIndexedTypeModel indexedType = heroProductDef.getIndexedType();

			final List<SolrHeroProductDefinitionModel> solrHeroProductDefinitions = heroProductDefinitionDao
					.findSolrHeroProductDefinitionsByCategory(category, indexedType);

			if (!solrHeroProductDefinitions.isEmpty())
			{
				// A new definition cannot be in the returned list yet, so any match is a conflict.
				if (ctx.isNew(heroProductDef))
				{
					throw new InterceptorException("cannot create the SolrHeroProductDefinition because it "
							+ "exists already with the same category [" + category.getName() + "] " + "and the same solr config ["
							+ indexedType.getIdentifier() + "]");
				}
				else if (ctx.isModified(heroProductDef) && !heroProductAlreadyOnList(heroProductDef, solrHeroProductDefinitions))
				{
					// Reached when an edited model's category or indexed type matches only other
					// definitions. An edit that keeps the same pair finds itself in the list and
					// is allowed, while an existing model that is not modified always passes.
					throw new InterceptorException("cannot update the SolrHeroProductDefinition because it "
							+ "exists already with the given category [" + category.getName() + "] " + "and / or the given solr config ["
							+ indexedType.getIdentifier() + "]");
				}
			}
		}
	}

	protected boolean heroProductAlreadyOnList(final SolrHeroProductDefinitionModel heroProduct,
			final List<SolrHeroProductDefinitionModel> solrHeroProductDefinitions)
	{
		for (final SolrHeroProductDefinitionModel product : solrHeroProductDefinitions)
		{
			// Matching is by primary key rather than object identity, so a separately loaded copy
			// of the same item still counts as itself.
			if (product.getPk().equals(heroProduct.getPk()))
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * Sets the {@link HeroProductDefinitionDao} object.
	 *
	 * @param heroProductDefinitionDao
	 *           the {@link HeroProductDefinitionDao} object
	 */
	@Required
	public void setHeroProductDefinitionDao(final HeroProductDefinitionDao heroProductDefinitionDao)
	{
		this.heroProductDefinitionDao = heroProductDefinitionDao;
	}
}
