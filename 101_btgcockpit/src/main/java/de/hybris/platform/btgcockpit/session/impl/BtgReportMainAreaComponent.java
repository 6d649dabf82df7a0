/*
 * Builds the reports main area for a customer segment modeling browser: a portal of report widgets
 * in two equal columns, under a toolbar with a catalog version combobox and a refresh button. Each
 * time the area is created, it reads the report segment from the modeling browser model into a
 * field. The toolbar and its listeners read that field later, so createMainArea must set it before
 * createToolbar runs. Choosing another catalog version finds the segment with the same uid in that
 * version of the same catalog, stores the version in the user's widget parameters, switches the
 * modeling browser to that segment and clears the report cache.
 */
package de.hybris.platform.btgcockpit.session.impl;

import de.hybris.platform.btg.model.BTGSegmentModel;
import de.hybris.platform.btgcockpit.reports.BtgWidgetDashboardBrowserModel;
import de.hybris.platform.cockpit.components.AdvancedPortallayout;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractMainAreaBrowserComponent;
import de.hybris.platform.cockpit.jalo.WidgetParameter;
import de.hybris.platform.cockpit.model.WidgetParameterModel;
import de.hybris.platform.cockpit.model.general.UIItemView;
import de.hybris.platform.cockpit.reports.JasperReportCacheService;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.cockpit.widgets.WidgetConfig;
import de.hybris.platform.cockpit.widgets.WidgetFactory;
import de.hybris.platform.cockpit.widgets.browsers.WidgetDashboardBrowserModel;
import de.hybris.platform.cockpit.widgets.portal.ContainerLayout;
import de.hybris.platform.cockpit.widgets.portal.PortalWidgetContainer;
import de.hybris.platform.cockpit.widgets.portal.PortalWidgetContainerListener;
import de.hybris.platform.cockpit.widgets.portal.PortalWidgetCoordinate;
import de.hybris.platform.cockpit.widgets.portal.impl.DefaultContainerLayout;
import de.hybris.platform.cockpit.widgets.portal.impl.DefaultPortalWidgetCoordinate;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.search.SearchResult;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.zkoss.spring.SpringUtil;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Combobox;
import org.zkoss.zul.Comboitem;
import org.zkoss.zul.Div;
import org.zkoss.zul.Toolbarbutton;

class BtgReportMainAreaComponent extends AbstractMainAreaBrowserComponent
{

	/**
	 * Null until createMainArea runs; the toolbar queries and listeners dereference it.
	 */
	private BTGSegmentModel segment;
	/**
	 * The modeling browser model passed in; it supplies the report segment and receives the
	 * segment picked in the combobox.
	 */
	private final CustomerSegmentModelingBrowserModel customerSegmentModelingAreaComponent;

	BtgReportMainAreaComponent(final CustomerSegmentModelingBrowserModel customerSegmentModelingBrowserModel,
			final AdvancedBrowserModel model, final AbstractContentBrowser contentBrowser)
	{
		super(model, contentBrowser);

		customerSegmentModelingAreaComponent = customerSegmentModelingBrowserModel;
	}

	@Override
	protected void cleanup()
	{
		// nothing
	}

	@Override
	protected Div createMainArea()
	{
		// A segment switched through the combobox is picked up here the next time the area is
		// created.
		segment = customerSegmentModelingAreaComponent.getSegmentForReports();
		final Div container = new Div();
		container.setSclass("portalContainer");

		final BtgWidgetDashboardBrowserModel browserModel = (BtgWidgetDashboardBrowserModel) SpringUtil
				.getBean("BtgReportBrowserModel");
		// The segment uid is set on the bean before its widget map and positions are read.
		browserModel.setSegmentUid(segment.getUid());
		final Map<String, WidgetConfig> cockpitWidgetMap = browserModel.getWidgetMap();

		// With no widgets, the empty container is returned without a toolbar and is not appended
		// to this component.
		if (!cockpitWidgetMap.isEmpty())
		{
			final WidgetFactory cockpitWidgetFactory = browserModel.getWidgetFactory();
			final PortalWidgetContainer<Widget> portalWidgetContainer = new PortalWidgetContainer(cockpitWidgetFactory);
			portalWidgetContainer.initialize(cockpitWidgetMap);
			Map<String, PortalWidgetCoordinate> widgetPositions = browserModel.getWidgetPositions();
			// Without saved positions, widgets are placed two per row in the map's iteration
			// order.
			if (widgetPositions.isEmpty())
			{
				widgetPositions = new LinkedHashMap();
				int column = 0;
				int row = 0;
				for (final String id : cockpitWidgetMap.keySet())
				{
					// column++ stores the current column and then advances it; at 2 the row
					// advances and the column resets. Ids A, B and C give A at column 0 row 0, B
					// at column 1 row 0 and C at column 0 row 1.
					widgetPositions.put(id, new DefaultPortalWidgetCoordinate(column++, row));
					if (column % 2 == 0)
					{
						row++;
						column = 0;
					}
				}
			}
			portalWidgetContainer.setWidgetPositions(widgetPositions);

			final ContainerLayout containerLayout = DefaultContainerLayout.TWO_COLUMN_5050;
			final AdvancedPortallayout portal = portalWidgetContainer.createPortalLayout(containerLayout,
					new PortalWidgetContainerListener()
					{
						@Override
						public void onWidgetMoved(final String widgetID, final PortalWidgetCoordinate position)
						{
							if (BtgReportMainAreaComponent.this.getModel() instanceof WidgetDashboardBrowserModel)
							{
								// The moved widget's entry is written into a copy of the
								// container's positions, and that copy is handed to the model.
								// Moves are saved only when the model is a
								// WidgetDashboardBrowserModel.
								final Map<String, PortalWidgetCoordinate> widgetPositions = new HashMap(
										portalWidgetContainer.getWidgetPositions());
								widgetPositions.put(widgetID, position);
								((WidgetDashboardBrowserModel) BtgReportMainAreaComponent.this.getModel())
										.setWidgetPositions(widgetPositions);
							}
						}
					});
			container.appendChild(createToolbar());
			container.appendChild(portal);
			appendChild(container);
		}
		return container;
	}

	protected Div createToolbar()
	{
		final Div toolbar = new Div();
		toolbar.setSclass("reportsToolbar");
		final Toolbarbutton toggleButton = new Toolbarbutton("", "cockpit/images/icon_func_refresh_available.png");
		toggleButton.setTooltiptext(Labels.getLabel("btgcockpit.refreshwidgets"));
		toggleButton.setSclass("reportRefreshButton");
		toggleButton.addEventListener("onClick", new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				// Stopping propagation keeps the click from reaching parent components.
				event.stopPropagation();
				final JasperReportCacheService cache = (JasperReportCacheService) SpringUtil.getBean("jasperReportCacheService");
				// Clears the whole Jasper report cache, not just this segment's entries, before
				// the current perspective's browser area is updated.
				cache.invalidateAll();
				UISessionUtils.getCurrentSession().getCurrentPerspective().getBrowserArea().update();
			}
		});
		final FlexibleSearchService flexibleSearchService = ((FlexibleSearchService) SpringUtil.getBean("flexibleSearchService"));
		// Returns one version string per BTGSegment row with this uid in any catalog, so a version
		// name can appear more than once when several segments share the uid.
		final FlexibleSearchQuery query = new FlexibleSearchQuery(
				"SELECT {v.version} FROM {BTGSegment as s JOIN CatalogVersion as v ON {s.catalogVersion}={v.PK}} WHERE {s.uid}=?suid",
				Collections.singletonMap("suid", segment.getUid()));
		query.setResultClassList(Arrays.asList(new Class[]
		{ String.class }));
		final SearchResult<String> results = flexibleSearchService.search(query);
		final List<String> list = results.getResult();

		final Combobox catalogVersionCombobox = new Combobox();
		catalogVersionCombobox.addEventListener("onSelect", new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				// Order matters: the segment is looked up first, then the widget parameters are saved,
				// then the segment is switched, then the cache is cleared and the area redrawn with the
				// new version.
				final Map parameters = new HashMap();
				// The selected item's label is the version name. Together with the current
				// segment's catalog id and uid, it identifies the target segment.
				parameters.put("version", catalogVersionCombobox.getSelectedItem().getLabel());
				parameters.put("segm", BtgReportMainAreaComponent.this.segment.getUid());
				parameters.put("cat", BtgReportMainAreaComponent.this.segment.getCatalogVersion().getCatalog().getId());
				final FlexibleSearchQuery query = new FlexibleSearchQuery(
						"SELECT {s.PK} FROM {BTGSegment as s JOIN CatalogVersion as v ON {s.catalogVersion}={v.PK} JOIN Catalog as c ON {v.catalog}={c.PK}} WHERE {c.id}=?cat AND {v.version}=?version AND {s.uid}=?segm",
						parameters);

				query.setResultClassList(Arrays.asList(new Class[]
				{ BTGSegmentModel.class }));
				final SearchResult<BTGSegmentModel> results = flexibleSearchService.search(query);
				final List<BTGSegmentModel> list = results.getResult();
				// If no segment with this uid exists in the chosen version, the selection is
				// ignored: parameters, segment and cache stay unchanged.
				if (list.isEmpty())
				{
					return;
				}
				updateCatalogVersionParameters(catalogVersionCombobox.getSelectedItem().getLabel());
				// Only the modeling browser's report segment changes here; this component's
				// segment field is refreshed on the next createMainArea.
				customerSegmentModelingAreaComponent.setSegmentForReports((BTGSegmentModel) list.get(0));
				final JasperReportCacheService reportCache = (JasperReportCacheService) SpringUtil.getBean("jasperReportCacheService");
				reportCache.invalidateAll();
				UISessionUtils.getCurrentSession().getCurrentPerspective().getBrowserArea().update();
			}

			private void updateCatalogVersionParameters(final String catalogVersion)
			{
				// Finds the "catalogVersion" parameters of the current user's BTG Jasper widget
				// preferences that are bound to a segment with the current segment's uid. Each
				// match gets the new version and is saved on its own.
				final Map parameters = new HashMap();
				parameters.put("par", "catalogVersion");
				parameters.put("seg", segment.getUid());
				parameters.put("user", UISessionUtils.getCurrentSession().getUser().getUid());
				final FlexibleSearchQuery query = new FlexibleSearchQuery(
						"SELECT {par.PK} FROM {User as u JOIN BtgJasperWidgetPreferences as p ON {u.PK}={p.ownerUser} JOIN WidgetParameter as par ON {p.PK}={par.widgetPreferences} JOIN BTGSegment as segm ON {segm.PK}={p.segment}} WHERE {par.name}=?par AND {u.uid}=?user AND {segm.uid}=?seg",
						parameters);

				query.setResultClassList(Arrays.asList(new Class[]
				{ WidgetParameter.class }));
				final SearchResult<WidgetParameterModel> results = flexibleSearchService.search(query);
				final List<WidgetParameterModel> list = results.getResult();
				final ModelService modelService = (ModelService) SpringUtil.getBean("modelService");
				for (final WidgetParameterModel par : list)
				{
					par.setValue(catalogVersion);
					modelService.save(par);
				}
			}
		});
		catalogVersionCombobox.setStyle("position:relative; right:38%;");
		for (final String s : list)
		{
			final Comboitem child = new Comboitem(s);
			catalogVersionCombobox.appendChild(child);
			// The entry that equals the current segment's catalog version is preselected; if none
			// matches, nothing is selected.
			if (s.equals(segment.getCatalogVersion().getVersion()))
			{
				catalogVersionCombobox.setSelectedItem(child);
			}
		}
		toolbar.appendChild(catalogVersionCombobox);
		toolbar.appendChild(toggleButton);
		return toolbar;
	}

	/**
	 * @see de.hybris.platform.cockpit.components.contentbrowser.AbstractMainAreaBrowserComponent#getCurrentItemView()
	 * 
	 */
	@Override
	protected UIItemView getCurrentItemView()
	{
		// No item view is provided for this area.
		return null;
	}

	@Override
	public boolean update()
	{
		// Does nothing and returns false.
		return false;
	}
}
