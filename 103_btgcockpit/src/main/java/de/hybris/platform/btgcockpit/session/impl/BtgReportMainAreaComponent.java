/*
 * Builds the report main area for one segment. It takes the segment from the modeling browser
 * model and gives its uid to the report dashboard browser model bean. It then places that bean's
 * widgets in a two-column portal under a toolbar. The toolbar lists the versions of the segment's
 * catalog that contain a segment with the same uid, and it has a refresh button. Choosing a
 * version saves it into the current user's catalogVersion widget parameters and switches the
 * report segment to the segment in that version. It then clears the report cache and updates the
 * browser area. Dragging a widget stores the new positions on the dashboard model when the
 * component's model is a WidgetDashboardBrowserModel.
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
import de.hybris.platform.cockpit.reports.jasperreports.JasperReportsCache;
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
	 * Holds the modeling browser model, which supplies the segment for reports and receives a new
	 * one when another catalog version is chosen.
	 */
	private final CustomerSegmentModelingBrowserModel customerSegmentModelingAreaComponent;

	/**
	 * Set in createMainArea. createToolbar and its listeners read it, so they depend on
	 * createMainArea having run first.
	 */
	private BTGSegmentModel segment;

	BtgReportMainAreaComponent(final CustomerSegmentModelingBrowserModel customerSegmentModelingBrowserModel,
			final AdvancedBrowserModel model, final AbstractContentBrowser contentBrowser)
	{
		super(model, contentBrowser);
		this.customerSegmentModelingAreaComponent = customerSegmentModelingBrowserModel;
	}

	@Override
	protected void cleanup()
	{
		// nothing to clean up
	}

	@Override
	protected Div createMainArea()
	{

		// The segment for reports must be set, because its uid is read right after.
		segment = customerSegmentModelingAreaComponent.getSegmentForReports();

		final Div container = new Div();
		container.setSclass("portalContainer");


		// The segment uid is set on the bean before its widget map and positions are read.
		final BtgWidgetDashboardBrowserModel browserModel = (BtgWidgetDashboardBrowserModel) SpringUtil
				.getBean("BtgReportBrowserModel");
		browserModel.setSegmentUid(segment.getUid());

		final Map<String, WidgetConfig> cockpitWidgetMap = browserModel.getWidgetMap();

		// With no widgets configured, an empty container is returned without a toolbar and is not
		// attached to this component.
		if (!cockpitWidgetMap.isEmpty())
		{
			final WidgetFactory cockpitWidgetFactory = browserModel.getWidgetFactory();
			final PortalWidgetContainer<Widget> portalWidgetContainer = new PortalWidgetContainer<Widget>(cockpitWidgetFactory);
			portalWidgetContainer.initialize(cockpitWidgetMap);

			// Default layout example: for widgets a, b and c, a goes to (0,0) and b to (1,0).
			// Column then reaches 2, which is even, so row becomes 1 and column resets to 0, and c
			// goes to (0,1). The LinkedHashMap keeps the widget map's iteration order.
			Map<String, PortalWidgetCoordinate> widgetPositions = browserModel.getWidgetPositions();
			if (widgetPositions.isEmpty())
			{
				// default layout: fill two columns row by row
				widgetPositions = new LinkedHashMap<String, PortalWidgetCoordinate>();
				int column = 0;
				int row = 0;

				for (final String id : cockpitWidgetMap.keySet())
				{
					widgetPositions.put(id, new DefaultPortalWidgetCoordinate(column++, row));

					if (column % 2 == 0)
					{
						++row;
						column = 0;
					}
				}
			}

			portalWidgetContainer.setWidgetPositions(widgetPositions);

			// The fixed two equal columns match the two-column default positions built above.
			final ContainerLayout containerLayout = DefaultContainerLayout.TWO_COLUMN_5050;

			final AdvancedPortallayout portal = portalWidgetContainer.createPortalLayout(containerLayout,
					new PortalWidgetContainerListener()
					{
						@Override
						public void onWidgetMoved(final String widgetID, final PortalWidgetCoordinate position)
						{
							// On a move, a copy of the container's current positions is taken, the
							// moved widget's entry is replaced, and the whole map is handed to the
							// model. With any other model type the move is not stored.
							if (BtgReportMainAreaComponent.this.getModel() instanceof WidgetDashboardBrowserModel)
							{
								final Map<String, PortalWidgetCoordinate> widgetPositions = new HashMap<String, PortalWidgetCoordinate>(
										portalWidgetContainer.getWidgetPositions());
								widgetPositions.put(widgetID, position);
								((WidgetDashboardBrowserModel) BtgReportMainAreaComponent.this.getModel())
										.setWidgetPositions(widgetPositions);
							}
						}
					});

			// The toolbar is appended before the portal, so it sits above the widgets.
			container.appendChild(createToolbar());
			container.appendChild(portal);

			this.appendChild(container);
		}


		return container;
	}

	protected Div createToolbar()
	{
		final Div toolbar = new Div();
		toolbar.setSclass("reportsToolbar");

		Toolbarbutton toggleButton = new Toolbarbutton("", "cockpit/images/icon_func_refresh_available.png");
		toggleButton.setTooltiptext(Labels.getLabel("btgcockpit.refreshwidgets"));
		toggleButton.setSclass("reportRefreshButton");

		toggleButton.addEventListener("onClick", new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				// Stops the click from propagating further. It then clears every cached report and
				// updates the current perspective's browser area.
				event.stopPropagation();
				final JasperReportsCache cache = (JasperReportsCache) SpringUtil.getBean("jasperReportCache");
				cache.invalidateAll();
				UISessionUtils.getCurrentSession().getCurrentPerspective().getBrowserArea().update();
			}

		});

		final FlexibleSearchService flexibleSearchService = (FlexibleSearchService) SpringUtil.getBean("flexibleSearchService");

		// Version names of the catalog versions of this segment's catalog that hold a segment with
		// this uid. Each matching segment yields one entry.
		final Map<String, Object> versionParameters = new HashMap<String, Object>();
		versionParameters.put("suid", segment.getUid());
		versionParameters.put("cat", segment.getCatalogVersion().getCatalog().getId());
		FlexibleSearchQuery query = new FlexibleSearchQuery(
				"SELECT {v.version} FROM {BTGSegment as s JOIN CatalogVersion as v ON {s.catalogVersion}={v.PK} JOIN Catalog as c ON {v.catalog}={c.PK}} WHERE {s.uid}=?suid AND {c.id}=?cat",
				versionParameters);
		// Only the version column is selected, so each result row is read as one String.
		query.setResultClassList(Arrays.asList(String.class));
		final SearchResult<String> results = flexibleSearchService.search(query);
		final List<String> list = results.getResult();


		final Combobox catalogVersionCombobox = new Combobox();

		catalogVersionCombobox.addEventListener("onSelect", new EventListener()
		{

			@Override
			public void onEvent(final Event event) throws Exception
			{
				// The selected item's label is the version name. Widget parameters are saved
				// before the report segment is switched.
				updateCatalogVersionParameters(catalogVersionCombobox.getSelectedItem().getLabel());

				final Map parameters = new HashMap();
				parameters.put("version", catalogVersionCombobox.getSelectedItem().getLabel());
				parameters.put("segm", segment.getUid());
				parameters.put("cat", segment.getCatalogVersion().getCatalog().getId());

				// Looks up the segment with the same uid and catalog in the chosen version. The
				// first match becomes the segment for reports.
				final FlexibleSearchQuery query = new FlexibleSearchQuery(
						"SELECT {s.PK} FROM {BTGSegment as s JOIN CatalogVersion as v ON {s.catalogVersion}={v.PK} JOIN Catalog as c ON {v.catalog}={c.PK}} WHERE {c.id}=?cat AND {v.version}=?version AND {s.uid}=?segm",
						parameters);
				query.setResultClassList(Arrays.asList(BTGSegmentModel.class));
				final SearchResult<BTGSegmentModel> results = flexibleSearchService.search(query);
				final List<BTGSegmentModel> list = results.getResult();

				customerSegmentModelingAreaComponent.setSegmentForReports(list.get(0));
				JasperReportsCache reportCache = (JasperReportsCache) SpringUtil.getBean("jasperReportCache");
				reportCache.invalidateAll();
				// The cache is cleared before the browser area update, so the update does not
				// reuse reports cached for the previous segment.
				UISessionUtils.getCurrentSession().getCurrentPerspective().getBrowserArea().update();
			}

			// Finds the catalogVersion parameters of the current user's report widget preferences
			// for every segment with this uid, in any catalog version. It sets each to the chosen
			// version and saves them one at a time.
			private void updateCatalogVersionParameters(final String catalogVersion)
			{
				final Map parameters = new HashMap();
				parameters.put("par", "catalogVersion");
				parameters.put("seg", segment.getUid());
				parameters.put("user", UISessionUtils.getCurrentSession().getUser().getUid());

				final FlexibleSearchQuery query = new FlexibleSearchQuery(
						"SELECT {par.PK} FROM {User as u JOIN BtgJasperWidgetPreferences as p ON {u.PK}={p.ownerUser} JOIN WidgetParameter as par ON {p.PK}={par.widgetPreferences} JOIN BTGSegment as segm ON {segm.PK}={p.segment}} WHERE {par.name}=?par AND {u.uid}=?user AND {segm.uid}=?seg",
						parameters);
				query.setResultClassList(Arrays.asList(WidgetParameter.class));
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

		Comboitem child = null;

		// Each version name becomes an item, and the item equal to the segment's own version is
		// preselected. If the name appears more than once, the last matching item stays selected.
		for (final String s : list)
		{
			child = new Comboitem(s);
			catalogVersionCombobox.appendChild(child);
			if (s.equals(segment.getCatalogVersion().getVersion()))
			{
				catalogVersionCombobox.setSelectedItem(child);
			}
		}


		toolbar.appendChild(catalogVersionCombobox);
		// The combobox is appended before the refresh button, so it comes first in the toolbar.
		toolbar.appendChild(toggleButton);

		return toolbar;
	}

	@Override
	public boolean update()
	{
		// Returning false reports that nothing was refreshed in place.
		return false;
	}

	@Override
	protected UIItemView getCurrentItemView()
	{
		return null;
	}
}
