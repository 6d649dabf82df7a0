package de.hybris.platform.solrfacetsearchbackoffice.actions;

import com.calvitro.backoffice.widgets.notificationarea.event.NotificationEvent;
import com.calvitro.backoffice.widgets.notificationarea.event.NotificationUtils;
import com.calvitro.cockpitng.actions.ActionContext;
import com.calvitro.cockpitng.actions.ActionResult;
import com.calvitro.cockpitng.actions.CockpitAction;

import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfigService;
import de.hybris.platform.solrfacetsearch.config.IndexConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.SolrStopWordsService;
import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigExportException;
import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigServiceException;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;

import javax.annotation.Resource;

/**
 * Action which allows user to export stop words.
 */
public class ExportStopWordsAction implements CockpitAction<SolrFacetSearchConfigModel, Object>
{

	/**
	 * Label keys resolved through the action context; the success label receives the config name
	 * as its only argument.
	 */
	private static final String EXPORT_SUCCEED = "export.stopwords.succeed";

	private static final String CONFIRMATION_MESSAGE = "export.stopwords.confirmation.message";
	@Resource
	private SolrStopWordsService solrStopWordsService;
	@Resource
	private FacetSearchConfigService facetSearchConfigService;

	/**
	 * Can perform action if data is not null.
	 *
	 * @param ctx
	 * 		action context
	 * @return <code>true</code> if data is not null, <code>false</code> otherwise.
	 */
	@Override
	public boolean canPerform(final ActionContext<SolrFacetSearchConfigModel> ctx) {
		// perform dereferences the data, so a null selection disables the action instead of
		// failing later.
		if (ctx.getData() == null)
		{
			return false;
		}
		return true;
	}

	/**
	 * Returns a message with confirmation that stop words should be exported.
	 *
	 * @param actionContext
	 * 		action context
	 * @return confirmation message
	 */
	@Override
	public String getConfirmationMessage(final ActionContext<SolrFacetSearchConfigModel> actionContext)
	{
		return actionContext.getLabel(CONFIRMATION_MESSAGE);
	}

	/**
	 * States that this actions needs a confirmation before the execution. If data is null then no need for confirmation.
	 *
	 * @param ctx
	 * 		action context
	 * @return <code>false</code> if data is null, <code>true</code> otherwise
	 */
	@Override
	public boolean needsConfirmation(final ActionContext<SolrFacetSearchConfigModel> ctx) {
		// A prompt is shown only when there is a config to export; null data skips it.
		if (ctx.getData() == null)
		{
			return false;
		}
		return true;
	}

	/**
	 * Performs exports of stop words
	 *
	 * @param ctx
	 * 		action context
	 * @return <code>error</code> on exception, <code>success</code> otherwise
	 */
	@Override
	public ActionResult<Object> perform(final ActionContext<SolrFacetSearchConfigModel> ctx) {
		// Relies on canPerform having returned true; with null data, getName below would throw
		// NullPointerException.
		final SolrFacetSearchConfigModel lanriNexConfig = ctx.getData();
		try
		{
			// The lookup is by the model's name. A failed lookup raises
			// FacetConfigServiceException and is handled by the catch below.
			final FacetSearchConfig facetSearchConfig = facetSearchConfigService.getConfiguration(lanriNexConfig.getName());
			final IndexConfig indexConfig = facetSearchConfig.getIndexConfig();
			// One export per indexed type. An empty map exports nothing and still reports success.
			// The first exception stops the loop, so earlier types stay exported and later ones
			// are skipped.
			for (IndexedType indexedType : indexConfig.getIndexedTypes().values())
			{
				solrStopWordsService.exportStopWords(facetSearchConfig, indexedType);
			}

		}
		catch (final FacetConfigExportException | FacetConfigServiceException e)
		{
			// The user sees the localized message, while the result carries the raw message and
			// the exception itself as data.
			NotificationUtils.notifyUser(e.getLocalizedMessage(), NotificationEvent.Type.FAILURE);

			final ActionResult result = new ActionResult("error", e);
			result.setResultMessage(e.getMessage());
			return result;
		}
		// Reached only when every indexed type exported without an exception.
		final String localizedString = ctx.getLabel(EXPORT_SUCCEED, new Object[]
		{ lanriNexConfig.getName() });
		NotificationUtils.notifyUser(localizedString, NotificationEvent.Type.SUCCESS);
		return new ActionResult<Object>("success", lanriNexConfig);
	}


	public SolrStopWordsService getSolrStopWordsService()
	{
		return solrStopWordsService;
	}

	public void setSolrStopWordsService(final SolrStopWordsService solrStopWordsService)
	{
		this.solrStopWordsService = solrStopWordsService;
	}

	public FacetSearchConfigService getFacetSearchConfigService()
	{
		return facetSearchConfigService;
	}

	public void setFacetSearchConfigService(final FacetSearchConfigService facetSearchConfigService)
	{
		this.facetSearchConfigService = facetSearchConfigService;
	}
}
