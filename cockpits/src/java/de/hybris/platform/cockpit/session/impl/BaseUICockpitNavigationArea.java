package de.hybris.platform.cockpit.session.impl;

import de.hybris.platform.cockpit.components.navigationarea.AbstractNavigationAreaModel;
import de.hybris.platform.cockpit.components.navigationarea.DefaultNavigationAreaModel;
import de.hybris.platform.cockpit.components.navigationarea.renderer.AbstractNavigationAreaSectionRenderer;
import de.hybris.platform.cockpit.components.sectionpanel.Section;
import de.hybris.platform.cockpit.components.sectionpanel.SectionPanelModel;
import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.CockpitEventAcceptor;
import de.hybris.platform.cockpit.events.impl.GeneralUpdateEvent;
import de.hybris.platform.cockpit.model.collection.ObjectCollection;
import de.hybris.platform.cockpit.model.query.impl.UICollectionQuery;
import de.hybris.platform.cockpit.model.query.impl.UIQuery;
import de.hybris.platform.cockpit.services.ObjectCollectionService;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.query.SavedQueryService;
import de.hybris.platform.cockpit.session.NavigationAreaListener;
import de.hybris.platform.cockpit.session.UISessionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * A navigation area whose sections are declared on it (Spring property <code>sections</code>): its section model is
 * given to it, or a {@link DefaultNavigationAreaModel} of those sections made on first use. It tells its
 * {@link NavigationAreaListener}s what the user does in it.
 */
public class BaseUICockpitNavigationArea extends AbstractUINavigationArea implements CockpitEventAcceptor
{
	private SectionPanelModel sectionModel;
	private final List<Section> sections = new ArrayList<Section>();
	private final List<NavigationAreaListener> listeners = new ArrayList<NavigationAreaListener>();
	private ObjectCollectionService objectCollectionService;
	private Map<String, Object> params = Collections.emptyMap();
	private UICollectionQuery selectedCollection;
	private SavedQueryService savedQueryService;
	private final Map<String, Integer> selectedIndexes = new HashMap<String, Integer>();

	/**
	 * @return the section model; one of the declared sections is made and initialized on first use when none was given
	 */
	@Override
	public SectionPanelModel getSectionModel()
	{
		if (sectionModel == null && !sections.isEmpty())
		{
			final AbstractNavigationAreaModel model = createSectionModel();
			model.initialize();
			sectionModel = model;
		}
		return sectionModel;
	}

	/**
	 * @return a new, not yet initialized section model of the area's declared sections (sub classes make one of their
	 *         own)
	 */
	protected AbstractNavigationAreaModel createSectionModel()
	{
		return new DefaultNavigationAreaModel(this);
	}

	public void setSectionModel(final SectionPanelModel sectionModel)
	{
		this.sectionModel = sectionModel;
	}

	/**
	 * @return the sections declared on the area, in their order
	 */
	public List<Section> getSections()
	{
		return Collections.unmodifiableList(sections);
	}

	/**
	 * Makes the sections the area's ones; the renderers of navigation-area sections belong to this area from now on.
	 */
	public void setSections(final List<? extends Section> sections)
	{
		this.sections.clear();
		if (sections != null)
		{
			this.sections.addAll(sections);
			for (final Section section : sections)
			{
				if (section.getRenderer() instanceof AbstractNavigationAreaSectionRenderer)
				{
					((AbstractNavigationAreaSectionRenderer) section.getRenderer()).setNavigationArea(this);
				}
			}
		}
	}

	/**
	 * Keeps the URL parameters of the perspective's page (called when the perspective is initialized).
	 */
	public void initialize(final Map<String, Object> params)
	{
		this.params = params == null ? Collections.<String, Object> emptyMap() : new HashMap<String, Object>(params);
	}

	public Map<String, Object> getParams()
	{
		return Collections.unmodifiableMap(params);
	}

	/**
	 * Forgets what the user selected in the area: its sections are drawn anew.
	 */
	public void resetContext()
	{
		if (sectionModel instanceof AbstractNavigationAreaModel)
		{
			((AbstractNavigationAreaModel) sectionModel).update();
		}
	}

	@Override
	public UICollectionQuery getSelectedCollection()
	{
		return selectedCollection;
	}

	/**
	 * Makes the collection the one selected in the area and tells the listeners.
	 */
	public void setSelectedCollection(final UICollectionQuery selectedCollection)
	{
		this.selectedCollection = selectedCollection;
		for (final NavigationAreaListener listener : getListeners())
		{
			listener.collectionSelected();
		}
	}

	public void addNavigationAreaListener(final NavigationAreaListener listener)
	{
		if (listener != null && !listeners.contains(listener))
		{
			listeners.add(listener);
		}
	}

	public void removeNavigationAreaListener(final NavigationAreaListener listener)
	{
		listeners.remove(listener);
	}

	/**
	 * @return the listeners of the area, in the order they were added
	 */
	protected List<NavigationAreaListener> getListeners()
	{
		return Collections.unmodifiableList(new ArrayList<NavigationAreaListener>(listeners));
	}

	protected void fireCollectionAdded(final ObjectCollection collection)
	{
		for (final NavigationAreaListener listener : getListeners())
		{
			listener.collectionAdded(collection);
		}
	}

	protected void fireCollectionChanged(final ObjectCollection collection)
	{
		for (final NavigationAreaListener listener : getListeners())
		{
			listener.collectionChanged(collection);
		}
	}

	public ObjectCollectionService getObjectCollectionService()
	{
		return objectCollectionService;
	}

	public void setObjectCollectionService(final ObjectCollectionService objectCollectionService)
	{
		this.objectCollectionService = objectCollectionService;
	}

	/**
	 * @return the store of the queries that the user saves from the area's perspective
	 */
	public SavedQueryService getSavedQueryService()
	{
		return savedQueryService;
	}

	public void setSavedQueryService(final SavedQueryService savedQueryService)
	{
		this.savedQueryService = savedQueryService;
	}

	protected TypeService getTypeService()
	{
		return UISessionUtils.getCurrentSession().getTypeService();
	}

	/**
	 * Draws the area anew on a {@link GeneralUpdateEvent} (after an undo or redo); passes every event to the area's
	 * acceptors.
	 */
	@Override
	public void onCockpitEvent(final CockpitEvent event)
	{
		if (event instanceof GeneralUpdateEvent)
		{
			update();
		}
		fireCockpitEvent(event);
	}

	/**
	 * Keeps the index that the user selected in a list of the area (named by the key), so that the list shows it again
	 * when it is drawn anew; null forgets it.
	 */
	public void setSelectedIndex(final String key, final Integer index)
	{
		if (index == null)
		{
			selectedIndexes.remove(key);
		}
		else
		{
			selectedIndexes.put(key, index);
		}
	}

	/**
	 * @return the index last selected in the list of the key, null if none
	 */
	public Integer getSelectedIndex(final String key)
	{
		return selectedIndexes.get(key);
	}

	/**
	 * The user selected the query in the area: a collection becomes the selected collection.
	 */
	public void setSelectedQuery(final UIQuery query)
	{
		if (query instanceof UICollectionQuery)
		{
			setSelectedCollection((UICollectionQuery) query);
		}
	}
}
