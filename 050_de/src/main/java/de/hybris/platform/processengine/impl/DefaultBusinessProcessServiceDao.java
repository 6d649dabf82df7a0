/*
 * Looks up business processes and the process tasks waiting for an event by running flexible
 * search queries through an injected search service. The process lookup matches on the code
 * column, and the task lookup joins tasks to their task conditions by unique ID. The search
 * service must be set before either lookup is called.
 */
package de.hybris.platform.processengine.impl;

import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.processengine.jalo.BusinessProcess;
import de.hybris.platform.processengine.model.BusinessProcessModel;
import de.hybris.platform.processengine.model.ProcessTaskModel;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.search.SearchResult;

import java.util.List;

public class DefaultBusinessProcessServiceDao implements BusinessProcessServiceDao
{
	/**
	 * Set only through the setter. Until then it is null, so either lookup fails with a
	 * NullPointerException.
	 */
	private FlexibleSearchService flexibleSearchService;

	@Override
	public BusinessProcessModel getProcess(final String name)
	{
		final FlexibleSearchQuery query = new FlexibleSearchQuery(new StringBuilder("select {").append(BusinessProcess.PK_3)
				.append("} from {").append(TypeManager.getInstance().getComposedType(BusinessProcess.class).getCode())
				.append("} where {").append("code").append("}= ?code").toString());
		query.addQueryParameter("code", name);
		final SearchResult<BusinessProcessModel> searchResult = flexibleSearchService.search(query);
		// A count other than exactly one gives null. So two processes sharing a code give null,
		// just like no match.
		return (searchResult.getCount() == 1 ? searchResult.getResult().get(0) : null);
	}

	@Override
	public List<ProcessTaskModel> getTasksWaitingFor(final String event)
	{
		// The join yields one row per matching condition. A task is returned once for each of its
		// conditions whose unique ID equals the event.
		final FlexibleSearchQuery query = new FlexibleSearchQuery(
				"SELECT {t:pk} FROM {ProcessTask AS t JOIN TaskCondition AS c ON {c:task} = {t:pk}} WHERE {c:uniqueID} = ?event");
		query.addQueryParameter("event", event);
		return flexibleSearchService.<ProcessTaskModel> search(query).getResult();
	}

	/**
	 * @param flexibleSearchService
	 *           the flexibleSearchService to set
	 */
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}
}
