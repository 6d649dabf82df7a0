/*
 * Starts the back office once for the class and runs the stop-word export action directly on a
 * configuration, as the editor area's button would. It then checks the result code, the last
 * notification and, for a known configuration, the search. One test exports a stop word of the
 * indexed configuration and expects searches to drop it; the other passes an unsaved configuration
 * and expects an error and a failure notice.
 */
package de.hybris.platform.solrfacetsearchbackoffice.actions;

import static org.junit.Assert.assertEquals;

import com.calvitro.backoffice.widgets.notificationarea.event.NotificationEvent;
import com.calvitro.backoffice.web.Backoffice;
import com.calvitro.cockpitng.actions.ActionResult;
import com.calvitro.cockpitng.components.Action;
import com.calvitro.cockpitng.util.BackofficeSpringUtil;
import com.calvitro.cockpitng.util.notifications.NotificationService;

import de.hybris.platform.solrfacetsearch.AbstractFacetSearchTest;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.enums.IndexerOperationValues;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrStopWordModel;
import de.hybris.platform.solrfacetsearch.search.SearchQuery;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;


/**
 * The stop-words export action of a facet search configuration, as its button in the editor area runs it: the
 * configuration's stop words go to its Solr core, whose searches then drop them.
 */
public class StopWordsExportTest extends AbstractFacetSearchTest
{
	private static final String ACTION = "de.hybris.platform.solrfacetsearchbackoffice.actions.exportstopwords";

	@BeforeClass
	public static void startBackoffice()
	{
		Backoffice.start(StopWordsExportTest.class.getClassLoader());
	}

	/**
	 * Builds the export action component with the given data in its action context, ready to
	 * perform as its button would.
	 */
	private static Action action(final Object data)
	{
		final Action action = new Action();
		action.setActionId(ACTION);
		action.afterCompose();
		action.getActionContext().setData(data);
		return action;
	}

	private long search(final FacetSearchConfig config, final String text) throws Exception
	{
		final SearchQuery query = query(config, "en");
		query.searchInField(text);
		return facetSearchService.search(query).getNumberOfResults();
	}

	/**
	 * Reads the newest entry of the notification service's list; an empty list throws here instead
	 * of returning null.
	 */
	private static NotificationEvent lastNotification()
	{
		final List<NotificationEvent> notifications = BackofficeSpringUtil
				.getBean("notificationService", NotificationService.class).getNotifications();
		return notifications.get(notifications.size() - 1);
	}

	@Test
	public void theExportedStopWordsAreDroppedFromSearches() throws Exception
	{
		final FacetSearchConfig config = config();
		indexerService.performIndexerOperation(config, IndexerOperationValues.FULL);
		assertEquals(1, search(config, "leather"));

		final SolrStopWordModel stopWord = modelService.create(SolrStopWordModel.class);
		modelService.setAttributeValue(stopWord, SolrStopWordModel.STOPWORD, "leather");
		modelService.setAttributeValue(stopWord, SolrStopWordModel.LANGUAGE, modelService.get(getOrCreateLanguage("en")));
		modelService.setAttributeValue(stopWord, "facetSearchConfig", configModel);
		save(stopWord);
		// Reloads the configuration so that its stop words include the one just saved.
		modelService.refresh(configModel);

		final ActionResult<Object> result = action(configModel).perform();

		assertEquals(ActionResult.SUCCESS, result.getResultCode());
		assertEquals(NotificationEvent.Level.SUCCESS, lastNotification().getLevel());
		// No reindex follows the export, so the stop word takes effect in search queries.
		assertEquals(0, search(config, "leather"));
	}

	@Test
	public void anUnknownConfigurationNotifiesTheFailure()
	{
		// Created but never saved, so the action is handed a configuration that was never stored.
		final SolrFacetSearchConfigModel unknown = modelService.create(SolrFacetSearchConfigModel.class);
		unknown.setName("noSuchConfig");

		final ActionResult<Object> result = action(unknown).perform();

		assertEquals(ActionResult.ERROR, result.getResultCode());
		assertEquals(NotificationEvent.Level.FAILURE, lastNotification().getLevel());
	}
}
