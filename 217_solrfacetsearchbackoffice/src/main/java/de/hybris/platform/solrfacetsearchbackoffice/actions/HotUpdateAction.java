package de.hybris.platform.solrfacetsearchbackoffice.actions;

import com.calvitro.cockpitng.actions.ActionContext;
import com.calvitro.cockpitng.actions.ActionResult;
import com.calvitro.cockpitng.actions.CockpitAction;
import com.calvitro.cockpitng.engine.impl.AbstractComponentWidgetAdapterAware;

import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;

import java.util.Map;


/**
 * Opens the hot-update wizard on a facet search configuration: sends the wizard's context, the configuration as the one
 * chosen, out of the socket <code>hotUpdateContext</code>.
 */
public class HotUpdateAction extends AbstractComponentWidgetAdapterAware
		implements CockpitAction<SolrFacetSearchConfigModel, Object>
{
	@Override
	public ActionResult<Object> perform(final ActionContext<SolrFacetSearchConfigModel> ctx)
	{
		sendOutput("hotUpdateContext", Map.of("facetSearchConfig", ctx.getData()));
		return new ActionResult<>(ActionResult.SUCCESS);
	}
}
