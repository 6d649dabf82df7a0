package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.btg.rule.RuleDataContainer;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.search.SearchResult;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;

/**
 * <i>Abstract<i/> operand value provider gathers common methods for all operand value providers, which relay on
 * DataContainer service.
 * 
 * @param <E>
 *           input data model of the provider (task dependent)
 */
public abstract class AbstractWCMSOperandValueProvider<E extends Serializable> // NOSONAR
{

	private RuleDataContainer<E> ruleDataContainer;

	private FlexibleSearchService flexibleSearchService;

	/**
	 * Method used to get list of instances of BTG Models.
	 * 
	 * @param <T>
	 * @param pks
	 * @return collection of BTG Model Items
	 */
	protected <T extends ItemModel> List<T> getItems(final Class<T> clazz, final String typeCode, final Collection<String> pks)
	{
		// An empty pks collection returns the unmodifiable empty list without running a query; a
		// null pks throws NullPointerException.
		List<T> result = Collections.EMPTY_LIST;
		if (!pks.isEmpty())
		{
			// typeCode goes into the query text while the PKs are bound as a parameter; PKs with
			// no matching item are simply absent, so the result can be shorter than pks.
			final String queryString = new StringBuilder("SELECT {").append(ItemModel.PK).append("} FROM {").append(typeCode)
					.append("} ").append("WHERE {").append(ItemModel.PK).append("} IN (?pks)").toString();
			final FlexibleSearchQuery query = new FlexibleSearchQuery(queryString);
			query.addQueryParameter("pks", pks);
			// Rows are returned as clazz instances, so typeCode must name a type whose items are
			// of clazz.
			query.setResultClassList(Collections.singletonList(clazz));

			final SearchResult<T> searchResults = getFlexibleSearchService().search(query);
			result = searchResults.getResult();
		}
		return result;

	}

	protected RuleDataContainer<E> getRuleDataContainer()
	{
		return ruleDataContainer;
	}

	@Required
	public void setRuleDataContainer(final RuleDataContainer<E> ruleDataContainer)
	{
		this.ruleDataContainer = ruleDataContainer;
	}

	protected FlexibleSearchService getFlexibleSearchService()
	{
		return flexibleSearchService;
	}

	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}

}
