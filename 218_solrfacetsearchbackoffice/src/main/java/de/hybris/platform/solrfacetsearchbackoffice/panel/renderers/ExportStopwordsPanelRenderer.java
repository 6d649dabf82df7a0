/*
 * Renders an export button into a backoffice editor-area panel and wires its click to a stop-word
 * export. On click, when the edited object is a SolrFacetSearchConfigModel, the facet search
 * configuration is loaded by that model's name. SolrStopWordsService then exports stop words for
 * every indexed type of its index configuration, one type at a time. Either caught exception, from
 * loading or from exporting, ends the handler with a failure notification in place of the success
 * one, which names the configuration. Both services come from setters and must be set before a
 * button is clicked.
 */
package de.hybris.platform.solrfacetsearchbackoffice.panel.renderers;

import com.calvitro.backoffice.widgets.notificationarea.event.NotificationEvent;
import com.calvitro.backoffice.widgets.notificationarea.event.NotificationUtils;
import com.calvitro.cockpitng.core.config.impl.jaxb.editorarea.AbstractPanel;
import com.calvitro.cockpitng.dataaccess.facades.type.DataType;
import com.calvitro.cockpitng.engine.WidgetInstanceManager;
import com.calvitro.cockpitng.widgets.editorarea.renderer.impl.AbstractEditorAreaPanelRenderer;

import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfigService;
import de.hybris.platform.solrfacetsearch.config.IndexConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.SolrStopWordsService;
import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigExportException;
import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigServiceException;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;

import org.springframework.beans.factory.annotation.Required;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Button;

public class ExportStopwordsPanelRenderer extends AbstractEditorAreaPanelRenderer<Object> {
	
	protected static final String CSS_EXPORT_BUTTON = "export-stopwords-btn";
	protected static final String EXPORT_BUTTON = "export.stopwords.button";
	protected static final String EXPORT_SUCCEED = "export.stopwords.succeed";

	private FacetSearchConfigService facetSearchConfigService;
	private SolrStopWordsService solrStopWordsService;
	/**
	 * Replaced on every render, so it refers only to the most recently rendered button; each
	 * listener works on the data of its own render call.
	 */
	private Button exportButton;

	@Override
	public void render(final Component parent, final AbstractPanel panel, final Object data, final DataType type,
			final WidgetInstanceManager widgetInstanceManager) {

		exportButton = new Button(Labels.getLabel(EXPORT_BUTTON));
		exportButton.setSclass(CSS_EXPORT_BUTTON);

		parent.appendChild(exportButton);

		exportButton.addEventListener("onClick", event -> {

			// Any other kind of edited object makes the click do nothing, and no notification is
			// shown.
			if (data instanceof SolrFacetSearchConfigModel) {
				final SolrFacetSearchConfigModel lanriNexConfig = (SolrFacetSearchConfigModel) data;
				FacetSearchConfig facetSearchConfig;
				try {
					facetSearchConfig = facetSearchConfigService.getConfiguration(lanriNexConfig.getName());
					final IndexConfig indexConfig = facetSearchConfig.getIndexConfig();
					// Types exported before a failing one are not undone; the failure message is
					// all the user sees.
					for (final IndexedType indexedType : indexConfig.getIndexedTypes().values()) {
						solrStopWordsService.exportStopWords(facetSearchConfig, indexedType);
					}
				} catch (FacetConfigExportException | FacetConfigServiceException exception) {
					NotificationUtils.notifyUser(exception.getLocalizedMessage(), NotificationEvent.Type.FAILURE);
					// Returning here keeps the success notification from following a failure.
					return;
				}
				// The configuration name is passed as the only argument of the localized success
				// message.
				final String localizedString = Labels.getLabel(EXPORT_SUCCEED, new Object[] { lanriNexConfig.getName() });
				NotificationUtils.notifyUser(localizedString, NotificationEvent.Type.SUCCESS);
			}
		});
	}

	public FacetSearchConfigService getFacetSearchConfigService() {
		return facetSearchConfigService;
	}

	public SolrStopWordsService getSolrStopWordsService() {
		return solrStopWordsService;
	}

	@Required
	public void setSolrStopWordsService(SolrStopWordsService solrStopWordsService) {
		this.solrStopWordsService = solrStopWordsService;
	}

	@Required
	public void setFacetSearchConfigService(FacetSearchConfigService facetSearchConfigService) {
		this.facetSearchConfigService = facetSearchConfigService;
	}

}
