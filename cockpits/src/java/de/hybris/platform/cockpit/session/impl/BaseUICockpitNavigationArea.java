package de.hybris.platform.cockpit.session.impl;

import de.hybris.platform.cockpit.components.navigationarea.AbstractNavigationAreaModel;
import de.hybris.platform.cockpit.components.navigationarea.DefaultNavigationAreaModel;
import de.hybris.platform.cockpit.components.sectionpanel.Section;
import de.hybris.platform.cockpit.components.sectionpanel.SectionPanelModel;
import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.CockpitEventAcceptor;
import de.hybris.platform.cockpit.events.impl.GeneralUpdateEvent;
import de.hybris.platform.cockpit.model.collection.ObjectCollection;
import de.hybris.platform.cockpit.model.query.impl.UICollectionQuery;
import de.hybris.platform.cockpit.services.ObjectCollectionService;
import de.hybris.platform.cockpit.services.meta.TypeService;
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

	/**
	 * @return the section model; one of the declared sections is made and initialized on first use when none was given
	 */
	@Override
	public SectionPanelModel getSectionModel()
	{
		if (sectionModel == null && !sections.isEmpty())
		{
			final DefaultNavigationAreaModel model = new DefaultNavigationAreaModel(this);
			model.initialize();
			sectionModel = model;
		}
		return sectionModel;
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

	public void setSections(final List<? extends Section> sections)
	{
		this.sections.clear();
		if (sections != null)
		{
			this.sections.addAll(sections);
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

	protected TypeService getTypeService()
	{
		return UISessionUtils.getCurrentSession().getTypeService();
	}

	/**
	 * Draws the area anew on a {@link GeneralUpdateEvent} (after an undo or redo).
	 */
	@Override
	public void onCockpitEvent(final CockpitEvent event)
	{
		if (event instanceof GeneralUpdateEvent)
		{
			update();
		}
	}
}
