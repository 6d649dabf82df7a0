/*
 * Builds the first step of a hot-update indexer wizard. It shows a combobox listing the configs
 * returned by findAllLanriNexConfigs and stores the chosen one on the component as the
 * "facetSearchConfig" attribute. render records the widget instance manager as the controller
 * before the view is built, because the view and both listeners use it. Picking an item, or
 * rendering an item equal to the stored attribute, refreshes the wizard navigation.
 */
package de.hybris.platform.solrfacetsearchbackoffice.wizards.hotupdate;

import com.google.common.collect.Lists;
import com.calvitro.cockpitng.config.jaxb.wizard.ViewType;
import com.calvitro.cockpitng.dataaccess.facades.type.DataType;
import com.calvitro.cockpitng.engine.WidgetInstanceManager;

import de.hybris.platform.solrfacetsearch.config.impl.FacetSearchConfigDao;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;
import de.hybris.platform.solrfacetsearchbackoffice.wizards.BaseSolrIndexerWizardStep;

import java.util.Map;

import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Combobox;
import org.zkoss.zul.Comboitem;
import org.zkoss.zul.ComboitemRenderer;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;
import org.zkoss.zul.ListModelList;

public class SolrHotUpdateIndexerStepOne extends BaseSolrIndexerWizardStep
{

	private FacetSearchConfigDao facetSearchConfigDao;

	public void render(final Component parent, final ViewType viewType, final Map<String, String> params,
			final DataType dataType, final WidgetInstanceManager wim)
	{
		// The controller must be set before initCustomView, which calls getWidgetController
		// straight away.
		setWidgetController(wim);
		initCustomView(parent);
	}

	@Override
	protected void initCustomView(final Component component)
	{
		// The "finished" flag is reset to false each time this view is built.
		getWidgetController().setValue("finished", Boolean.FALSE);
		final Div mainPanel = new Div();
		final Label label = new Label(getLabelService().getObjectLabel("LanriNexConfig"));
		final Combobox combobox = new Combobox();
		combobox.setModel(new ListModelList(Lists.newArrayList(facetSearchConfigDao.findAllLanriNexConfigs())));

		combobox.addEventListener("onChange", new EventListener<Event>()
		{

			@Override
			public void onEvent(final Event event) throws Exception
			{
				final Comboitem selectedItem = combobox.getSelectedItem();
				// If no item is selected, null is stored, which replaces any earlier choice.
				final Object itemToSave = (selectedItem == null) ? null : selectedItem.getValue();
				setAttribute(component, "facetSearchConfig", itemToSave);
				getWidgetController().updateNavigation();
			}
		});
		combobox.setItemRenderer(new ComboitemRenderer<Object>()
		{
			@Override
			public void render(final Comboitem comboitem, final Object entity, final int arg2) throws Exception
			{
				comboitem.setLabel(getLabelService().getObjectLabel(entity));
				comboitem.setValue(entity);
				// An item equal to the stored config is shown as selected, so an earlier choice is
				// still visible when the items render again.
				if (entity.equals(getAttribute(component, "facetSearchConfig",
						SolrFacetSearchConfigModel.class)))
				{
					combobox.setSelectedItem(comboitem);
					getWidgetController().updateNavigation();
				}
			}
		});
		mainPanel.appendChild(label);
		mainPanel.appendChild(combobox);
		component.appendChild(mainPanel);
	}

	/**
	 * Spring must inject the DAO, because initCustomView uses it without a null check.
	 */
	@Required
	public void setFacetSearchConfigDao(final FacetSearchConfigDao facetSearchConfigDao)
	{
		this.facetSearchConfigDao = facetSearchConfigDao;
	}

}
