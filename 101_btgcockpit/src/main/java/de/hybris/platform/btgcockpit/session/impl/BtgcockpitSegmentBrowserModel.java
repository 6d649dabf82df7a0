/*
 * Browses BTG segments by searching the "BTGSegment" template through the "btgSearchProvider"
 * bean, limited to the selected stores or to the BTG default catalog version. Store selection
 * lives as a context parameter on the last query. doSearchInternal reads it with getSelectedSites,
 * copies it onto the new query and then makes that query the last query, so a non-empty selection
 * carries over from search to search. The grid view mode puts in a renderer that picks a per-type
 * fallback icon and rebuilds the description cell. Spring beans and the view mode list are fetched
 * lazily and kept.
 */
package de.hybris.platform.btgcockpit.session.impl;

import de.hybris.platform.btg.model.BTGConfigModel;
import de.hybris.platform.btg.services.BTGConfigurationService;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cms2.model.site.CMSSiteModel;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractMainAreaBrowserComponent;
import de.hybris.platform.cockpit.components.contentbrowser.GridMainAreaComponentFactory;
import de.hybris.platform.cockpit.components.contentbrowser.ListMainAreaComponentFactory;
import de.hybris.platform.cockpit.components.contentbrowser.MainAreaComponentFactory;
import de.hybris.platform.cockpit.components.contentbrowser.MainAreaGridviewBrowserComponent;
import de.hybris.platform.cockpit.model.general.ListComponentModel;
import de.hybris.platform.cockpit.model.gridview.impl.DefaultGridItemRenderer;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.model.search.ExtendedSearchResult;
import de.hybris.platform.cockpit.model.search.Query;
import de.hybris.platform.cockpit.model.search.SearchType;
import de.hybris.platform.cockpit.services.config.GridProperty;
import de.hybris.platform.cockpit.services.config.GridViewConfiguration;
import de.hybris.platform.cockpit.services.dragdrop.DragAndDropWrapper;
import de.hybris.platform.cockpit.services.dragdrop.DraggedItem;
import de.hybris.platform.cockpit.services.search.SearchProvider;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.DefaultSearchBrowserModel;
import de.hybris.platform.cockpit.util.TypeTools;
import de.hybris.platform.cockpit.util.UITools;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.zkoss.spring.SpringUtil;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;

/**
 * Customized browser model for the target group choice page.
 */
public class BtgcockpitSegmentBrowserModel extends DefaultSearchBrowserModel
{
	private static final Logger LOG = Logger.getLogger(BtgcockpitSegmentBrowserModel.class);

	/**
	 * Built on the first getAvailableViewModes call; the same list instance is returned
	 * afterwards.
	 */
	private List<MainAreaComponentFactory> viewModes = null;

	/**
	 * Null until getBtgConfigurationService first resolves it from Spring.
	 */
	private BTGConfigurationService btgConfigurationService;

	/**
	 * Creates new instance of segment browser model
	 */
	public BtgcockpitSegmentBrowserModel()
	{
		// Resolves the root template from the current UI session, so an instance can only be
		// created while a cockpit session is active.
		super(UISessionUtils.getCurrentSession().getTypeService().getObjectTemplate("BTGSegment"));
	}

	/**
	 * Returns the stores set on the last query, or an empty set if none are set.
	 *
	 * @return stores to search for
	 */
	public Collection<CMSSiteModel> getSelectedSites()
	{
		// Reads whatever the last query carries; after a search with no stores selected, the new
		// last query has no such parameter and this yields the empty set.
		final Collection<CMSSiteModel> ret = (Collection<CMSSiteModel>) getLastQuery().getContextParameter("selectedStores");
		return ret == null ? Collections.EMPTY_SET : ret;
	}

	/**
	 * Method sets stores for last query
	 * 
	 * @param sites
	 *           - sites to search for
	 */
	public void setSelectedSites(final Collection<CMSSiteModel> sites)
	{
		// Takes effect on the next doSearchInternal, which copies this value from the last query
		// onto the query it builds.
		getLastQuery().setContextParameter("selectedStores", sites);
	}

	/**
	 * Method returns catalog versions to search for
	 * 
	 * @return catalog versions to search for
	 */
	public Collection<CatalogVersionModel> getDefaultCatalogVersions()
	{
		// Returns a new list each call; it is empty when advanced search is visible, when there is
		// no BTG config, or when the config has no default catalog version.
		final Collection<CatalogVersionModel> ret = new ArrayList<CatalogVersionModel>();

		if (!isAdvancedSearchVisible())
		{
			final BTGConfigModel btgConfig = getBtgConfigurationService().getConfig();
			if (btgConfig != null)
			{
				if (btgConfig.getDefaultCatalogVersion() != null)
				{
					ret.add(btgConfig.getDefaultCatalogVersion());
				}
			}
		}
		return ret;
	}

	/**
	 * Method sets catalog versions for last query
	 * 
	 * @param catalogVersions
	 *           - catalog versions to search for
	 */
	public void setSelectedCatalogVersions(final Collection<CatalogVersionModel> catalogVersions)
	{
		// Only touches the current last query; the next doSearchInternal builds a fresh query
		// whose "selectedVersions" comes from getDefaultCatalogVersions, and only when no store is
		// selected.
		getLastQuery().setContextParameter("selectedVersions", catalogVersions);
	}

	/**
	 * Search provider for target group choice page
	 * 
	 * @return catalog search provider
	 */
	@Override
	protected SearchProvider getSearchProvider()
	{
		// searchProvider is the inherited field; it is filled from the "btgSearchProvider" Spring
		// bean the first time it is needed.
		if (searchProvider == null)
		{
			searchProvider = (SearchProvider) SpringUtil.getBean("btgSearchProvider");
		}
		return searchProvider;
	}

	/**
	 * Method returns root type
	 * 
	 * @return root type
	 */
	@Override
	public ObjectTemplate getRootType()
	{
		// rootType is the inherited field filled by the constructor's super call with the
		// "BTGSegment" template.
		return rootType;
	}

	/**
	 * Method returns all possible view modes (grid and list) and sets them in the appropriate section
	 */
	@Override
	public List<MainAreaComponentFactory> getAvailableViewModes()
	{
		if (viewModes == null)
		{
			viewModes = new ArrayList<MainAreaComponentFactory>();
			// The grid entry is the inner factory below, which swaps in the segment item renderer.
			viewModes.add(new SegmentGridMainAreaComponentFactory());
			viewModes.add(new ListMainAreaComponentFactory());
		}
		return viewModes;
	}

	/**
	 * Method creates browser for target group choice page
	 * 
	 * @return content browser
	 */
	@Override
	public AbstractContentBrowser createViewComponent()
	{
		return new BtgContentBrowser();
	}

	@Override
	protected String getAllItemLabel()
	{
		return Labels.getLabel("btgsegment.all_segments");
	}

	/**
	 * Builds the search query from the given query, restricting it to the selected stores or, if none are selected,
	 * to the default catalog versions, and runs it with the segment search provider.
	 */
	@Override
	protected ExtendedSearchResult doSearchInternal(final Query query)
	{
		// Rejects null before anything else; a null search provider, by contrast, makes the method
		// return null with no search.
		if (query == null)
		{
			throw new IllegalArgumentException("Query can not be null.");
		}

		ExtendedSearchResult result = null;
		final SearchProvider searchProvider = getSearchProvider();
		if (searchProvider != null)
		{
			Query searchQuery = null;
			// A positive count on the incoming query wins; for example a count of 0 falls back to
			// getPageSize().
			final int pageSize = query.getCount() > 0 ? query.getCount() : getPageSize();
			SearchType selectedType = null;
			// With exactly one type it is used; with several, the first one the iterator yields is
			// used and a warning is logged; with none, the model's own search type is used.
			if (query.getSelectedTypes().size() == 1)
			{
				selectedType = query.getSelectedTypes().iterator().next();
			}
			else if (!query.getSelectedTypes().isEmpty())
			{
				selectedType = query.getSelectedTypes().iterator().next();
				LOG.warn("Query has ambiguous search types. Using '" + selectedType.getCode() + "' for searching.");
			}
			if (selectedType == null)
			{
				selectedType = getSearchType();
			}
			// The new query takes only type, text, start, page size and parameter values; of the
			// incoming context parameters only "objectTemplate" is copied over.
			searchQuery = new Query(Collections.singletonList(selectedType), query.getSimpleText(), query.getStart(), pageSize);
			searchQuery.setParameterValues(query.getParameterValues());
			searchQuery.setParameterOrValues(query.getParameterOrValues());

			final ObjectTemplate selTemplate = (ObjectTemplate) query.getContextParameter("objectTemplate");
			if (selTemplate != null)
			{
				searchQuery.setContextParameter("objectTemplate", selTemplate);
			}

			// Stores take precedence. For example, with stores {A} only "selectedStores" is set.
			// With no stores, advanced search hidden and a config default version V,
			// "selectedVersions" is [V]. Otherwise neither is set.
			final Collection<CMSSiteModel> sites = getSelectedSites();
			if (!sites.isEmpty())
			{
				searchQuery.setContextParameter("selectedStores", sites);
			}
			else
			{
				final Collection<CatalogVersionModel> versions = getDefaultCatalogVersions();
				if (!versions.isEmpty())
				{
					searchQuery.setContextParameter("selectedVersions", versions);
				}
			}

			PropertyDescriptor sortProp = null;
			boolean asc = true;
			// Only the first entry of the sort map is used. A null direction means ascending, and
			// a null property is logged and skipped.
			final Map<PropertyDescriptor, Boolean> sortCriterion = getSortCriterion(query);
			if (sortCriterion != null && !sortCriterion.isEmpty())
			{
				sortProp = sortCriterion.keySet().iterator().next();
				if (sortProp == null)
				{
					LOG.warn("Could not add sort criterion (Reason: Specified sort property is null).");
				}
				else
				{
					if (sortCriterion.get(sortProp) != null)
					{
						asc = sortCriterion.get(sortProp).booleanValue();
					}
					searchQuery.addSortCriterion(sortProp, asc);
				}
			}

			// The advanced search model gets sortProp and asc as resolved above, so sortProp is
			// null when no sort was applied.
			updateAdvancedSearchModel(searchQuery, sortProp, asc);

			// The browser filter can still change the query before it is stored and run.
			if (getBrowserFilter() != null)
			{
				getBrowserFilter().filterQuery(searchQuery);
			}

			// Stored before the search runs, so getSelectedSites and the selection setters work on
			// this query from now on, even if the search throws.
			setLastQuery(searchQuery);
			result = searchProvider.search(searchQuery);
			updateLabels();

		}
		// Null when no search provider could be found.
		return result;
	}

	/**
	 * Resolves the "btgConfigurationService" bean on first use and caches it in the field.
	 */
	public BTGConfigurationService getBtgConfigurationService()
	{
		if (btgConfigurationService == null)
		{
			btgConfigurationService = (BTGConfigurationService) SpringUtil.getBean("btgConfigurationService");

		}
		return btgConfigurationService;
	}

	/**
	 * Lets the standard grid factory build the component, then replaces the item renderer only if
	 * the result is a grid view component; other components are returned unchanged.
	 */
	private class SegmentGridMainAreaComponentFactory extends GridMainAreaComponentFactory
	{
		@Override
		public AbstractMainAreaBrowserComponent createInstance(final AdvancedBrowserModel advancedBrowserModel,
				final AbstractContentBrowser contentBrowser)
		{
			final AbstractMainAreaBrowserComponent component = super.createInstance(advancedBrowserModel, contentBrowser);
			if (component instanceof MainAreaGridviewBrowserComponent)
			{
				final MainAreaGridviewBrowserComponent gridMainAreaBrowserCmp = (MainAreaGridviewBrowserComponent) component;
				gridMainAreaBrowserCmp.setGridItemRenderer(new DefaultGridItemRenderer()
				{
					private static final String BTG_COCKPIT_IMAGE_BASE_DIR = "/btgcockpit/images/";
					private static final String BTG_SEGMENT_IMAGE_PREFIX = "icon-btg-grid-";

					// Builds the icon path from the lowercased type code. For example, type code
					// "BTGSegment" gives "/btgcockpit/images/icon-btg-grid-btgsegment.gif". A null
					// item or wrapped object uses the renderer's generic fallback.
					protected String getFallbackImage(final TypedObject item)
					{
						final String result;
						if (item == null || item.getObject() == null)
						{
							result = getFallbackImage();
						}
						else
						{
							result = new StringBuilder(BTG_COCKPIT_IMAGE_BASE_DIR).append(BTG_SEGMENT_IMAGE_PREFIX)
									.append(item.getType().getCode().toLowerCase()).append(".gif").toString();

						}

						return result;
					}


					@Override
					public void render(final TypedObject item, final Component parent,
									   final GridViewConfiguration config, final ListComponentModel model,
									   final DraggedItem draggedItem, final DragAndDropWrapper ddWrapper)
					{
						// Relies on the layout the parent renderer creates: the main div is the
						// parent's last child, its last child is the short-info div, and the div
						// just before that holds the description. A different layout would cause a
						// ClassCastException or NullPointerException here.
						super.render(item, parent, config, model, draggedItem, ddWrapper);

						final Div mainDiv = (Div) parent.getLastChild();
						final Div shortInfoDiv = (Div) mainDiv.getLastChild();
						final Div descriptionDiv = (Div) shortInfoDiv.getPreviousSibling();
						// Clears the parent's description so that only the label added below
						// shows, or nothing when no description property is configured.
						UITools.detachChildren(descriptionDiv);

						String qualifier = "";
						final GridProperty gridProperty = config.getDescriptionProperty();

						if (gridProperty != null)
						{
							qualifier = gridProperty.getQualifier();
						}

						// Only a non-blank description qualifier from the grid configuration leads
						// to a label.
						if (StringUtils.isNotBlank(qualifier))
						{
							final PropertyDescriptor propertyDescriptor = (PropertyDescriptor) getTypeService().getPropertyDescriptor(
									qualifier);

							// Loads just this one property for the item, across all available
							// languages.
							final ObjectValueContainer objectValueContainer = TypeTools.createValueContainer(item,
									Collections.singleton(propertyDescriptor), UISessionUtils.getCurrentSession().getSystemService()
											.getAvailableLanguageIsos());

							final Label descriptionLabel = new Label();
							// A localized property is read in the session's global data language;
							// a non-localized one is read with a null language.
							final ObjectValueContainer.ObjectValueHolder value = objectValueContainer.getValue(propertyDescriptor,
									(propertyDescriptor.isLocalized()) ? UISessionUtils.getCurrentSession().getGlobalDataLanguageIso()
											: null);
							descriptionLabel.setValue(TypeTools.getValueAsString(getLabelService(), value.getCurrentValue()));
							descriptionDiv.appendChild(descriptionLabel);
						}
					}
				});
			}
			return component;
		}
	}
}
