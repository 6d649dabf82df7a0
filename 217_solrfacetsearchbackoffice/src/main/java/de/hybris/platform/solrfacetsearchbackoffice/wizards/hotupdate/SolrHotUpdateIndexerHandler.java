package de.hybris.platform.solrfacetsearchbackoffice.wizards.hotupdate;

import com.calvitro.backoffice.widgets.notificationarea.event.NotificationEvent;
import com.calvitro.backoffice.widgets.notificationarea.event.NotificationUtils;
import com.calvitro.cockpitng.config.jaxb.wizard.CustomType;
import com.calvitro.cockpitng.engine.WidgetInstanceManager;
import com.calvitro.cockpitng.widgets.configurableflow.FlowActionHandler;
import com.calvitro.cockpitng.widgets.configurableflow.FlowActionHandlerAdapter;

import de.hybris.platform.solrfacetsearch.config.FacetSearchConfigService;
import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigServiceException;
import de.hybris.platform.solrfacetsearch.enums.IndexerOperationValues;
import de.hybris.platform.solrfacetsearch.indexer.IndexerService;
import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexerException;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;

import java.util.Map;

import javax.annotation.Resource;


/**
 * Finishes the hot-update wizard: updates the index of the facet search configuration chosen (the items that its
 * indexed types' update queries find are indexed again in the running index) and tells the user; a failure is told
 * and leaves the wizard open.
 */
public class SolrHotUpdateIndexerHandler implements FlowActionHandler
{
	@Resource
	private FacetSearchConfigService facetSearchConfigService;
	@Resource
	private IndexerService indexerService;

	@Override
	public void perform(final CustomType customType, final FlowActionHandlerAdapter adapter,
			final Map<String, String> parameters)
	{
		final WidgetInstanceManager wizard = adapter.getWidgetInstanceManager();
		final SolrFacetSearchConfigModel config = wizard.getModel().getValue("facetSearchConfig", SolrFacetSearchConfigModel.class);
		try
		{
			indexerService.performIndexerOperation(facetSearchConfigService.getConfiguration(config.getName()),
					IndexerOperationValues.UPDATE);
		}
		catch (final FacetConfigServiceException | IndexerException e)
		{
			NotificationUtils.notifyUser(e.getLocalizedMessage(), NotificationEvent.Type.FAILURE);
			return;
		}
		NotificationUtils.notifyUser(wizard.getLabel("hotupdate.succeed", config.getName()), NotificationEvent.Type.SUCCESS);
		adapter.done();
	}
}
