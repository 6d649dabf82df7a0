package de.hybris.platform.validation.interceptors;

import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.LoadInterceptor;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.search.SearchResult;
import de.hybris.platform.validation.model.constraints.AbstractConstraintModel;
import de.hybris.platform.validation.model.constraints.ConstraintGroupModel;

import java.util.HashSet;

import org.springframework.beans.factory.annotation.Required;

/**
 * Injects constraints that have no group so far into the 'default' constraint group when it is loaded.
 */
public class ConstraintGroupLoadInterceptor implements LoadInterceptor
{

	private FlexibleSearchService flexibleSearchService;


	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * de.hybris.platform.servicelayer.interceptor.LoadInterceptor#onLoad(java.lang.Object,
	 * de.hybris.platform.servicelayer.interceptor.InterceptorContext)
	 */
	@Override
	public void onLoad(final Object model, final InterceptorContext ctx) throws InterceptorException
	{
		// This applies only to the group whose id is 'default', ignoring case. The subquery
		// collects every constraint that is the source of some group relation. All other
		// constraints are returned and replace the group's constraints on each load.
		if (model instanceof ConstraintGroupModel
				&& "default".equalsIgnoreCase(((ConstraintGroupModel) model).getId()))
		{
			//constraints that belong to no group are attached to the default group
			final SearchResult<AbstractConstraintModel> sresult = flexibleSearchService
					.search("select {pk} from {abstractconstraint} where {pk} not in ({{select {source} from {ConstraintGroup2AbstractConstraintRelation}}})");
			((ConstraintGroupModel) model).setConstraints(new HashSet<>(sresult.getResult()));
		}
	}

	/**
	 * Sets the {@link FlexibleSearchService}
	 * 
	 * @param flexibleSearchService
	 */
	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}
}
