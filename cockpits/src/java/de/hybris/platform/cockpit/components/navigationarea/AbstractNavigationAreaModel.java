package de.hybris.platform.cockpit.components.navigationarea;

import de.hybris.platform.cockpit.components.sectionpanel.AbstractSectionPanelModel;
import de.hybris.platform.cockpit.components.sectionpanel.Section;
import de.hybris.platform.cockpit.model.CockpitObjectAbstractCollectionModel;
import de.hybris.platform.cockpit.model.CockpitObjectSpecialCollectionModel;
import de.hybris.platform.cockpit.model.collection.ObjectCollection;
import de.hybris.platform.cockpit.model.collection.impl.ObjectCollectionImpl;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.model.query.impl.UICollectionQuery;
import de.hybris.platform.cockpit.services.ObjectCollectionService;
import de.hybris.platform.cockpit.session.UISession;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.AbstractUINavigationArea;
import de.hybris.platform.cockpit.session.impl.BaseUICockpitNavigationArea;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.type.JaloGenericCreationException;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;


/**
 * The section model of a perspective's navigation area: its sections are the ones declared on the area
 * ({@link BaseUICockpitNavigationArea#setSections(List)}; its selector sections belong to this model); it also holds
 * the user's collections that the area offers (his special ones, the clipboards, and those he added).
 */
public abstract class AbstractNavigationAreaModel extends AbstractSectionPanelModel
{
	/** the kinds of special collections that each user has in the navigation area */
	public static final String SPECIAL_COLLECTION_CLIPBOARD = "clipboard";

	private AbstractUINavigationArea navigationArea;
	private boolean initialized;
	private final List<UICollectionQuery> specialCollections = new ArrayList<UICollectionQuery>();
	private final List<UICollectionQuery> collections = new ArrayList<UICollectionQuery>();

	protected AbstractNavigationAreaModel()
	{
		// a model without navigation area: it has no sections
	}

	protected AbstractNavigationAreaModel(final AbstractUINavigationArea navigationArea)
	{
		this.navigationArea = navigationArea;
	}

	public AbstractUINavigationArea getNavigationArea()
	{
		return navigationArea;
	}

	/**
	 * Takes the sections declared on the navigation area and the user's special collections.
	 */
	@Override
	public void initialize()
	{
		if (navigationArea instanceof BaseUICockpitNavigationArea)
		{
			setSections(((BaseUICockpitNavigationArea) navigationArea).getSections());
		}
		for (final Section section : getSections())
		{
			if (section instanceof DefaultSectionSelectorSection)
			{
				((DefaultSectionSelectorSection) section).setNavigationAreaModel(this);
			}
		}
		addAllSpecialCollectionsStandard();
		initialized = true;
	}

	public boolean isInitialized()
	{
		return initialized;
	}

	/**
	 * Draws the sections anew; nothing before {@link #initialize()}.
	 */
	@Override
	public void update()
	{
		if (initialized)
		{
			super.update();
		}
	}

	/**
	 * Adds the current user's special collections (his clipboards) that the model doesn't hold yet.
	 */
	protected void addAllSpecialCollectionsStandard()
	{
		final ObjectCollectionService service = getObjectCollectionService();
		if (service == null)
		{
			return;
		}
		final UISession session = UISessionUtils.getCurrentSession();
		if (session.getUser() == null)
		{
			return;
		}
		for (final ObjectCollection collection : service.getSpecialCollections(session.getUser(), SPECIAL_COLLECTION_CLIPBOARD))
		{
			final UICollectionQuery query = new UICollectionQuery(collection, labelOf(collection));
			if (!specialCollections.contains(query))
			{
				specialCollections.add(query);
			}
		}
	}

	/**
	 * Drops the special collections whose item was removed and reads the labels of the others anew.
	 */
	protected void refreshSpecialCollections()
	{
		for (final Iterator<UICollectionQuery> it = specialCollections.iterator(); it.hasNext();)
		{
			final UICollectionQuery query = it.next();
			final ModelService modelService = UISessionUtils.getCurrentSession().getModelService();
			final Object model = getCollectionModel(modelService, query.getObjectCollection());
			if (model == null || modelService.isRemoved(model))
			{
				it.remove();
			}
			else
			{
				query.setLabel(labelOf(query.getObjectCollection()));
			}
		}
	}

	/**
	 * @return the user's special collections that the area offers
	 */
	public List<UICollectionQuery> getSpecialCollections()
	{
		return Collections.unmodifiableList(specialCollections);
	}

	/**
	 * @return the model's entry of the collection (a special one or one the user added), a new entry if it holds none
	 */
	public UICollectionQuery getCollectionQuery(final ObjectCollection collection)
	{
		for (final List<UICollectionQuery> queries : List.of(specialCollections, collections))
		{
			for (final UICollectionQuery query : queries)
			{
				if (query.getObjectCollection().equals(collection))
				{
					return query;
				}
			}
		}
		return new UICollectionQuery(collection, labelOf(collection));
	}

	/**
	 * Creates an empty collection of the current user (a collection item of no special kind, qualifier
	 * <code>collection&lt;n&gt;</code>, labelled "Collection &lt;n&gt;") and adds it to the area's collections.
	 *
	 * @return the area's entry of the new collection
	 */
	public UICollectionQuery addNewCollection()
	{
		final UISession session = UISessionUtils.getCurrentSession();
		final int number = collections.size() + 1;
		final Map<String, Object> attributes = new HashMap<String, Object>();
		attributes.put(CockpitObjectAbstractCollectionModel.QUALIFIER, "collection" + number);
		attributes.put(CockpitObjectAbstractCollectionModel.USER, session.getModelService().getSource(session.getUser()));
		attributes.put(CockpitObjectAbstractCollectionModel.LABEL, "Collection " + number);
		final Item item;
		try
		{
			item = TypeManager.getInstance().getComposedType(CockpitObjectSpecialCollectionModel._TYPECODE).newInstance(attributes);
		}
		catch (final JaloGenericCreationException e)
		{
			throw new IllegalStateException("can't create a collection: " + e.getMessage(), e);
		}
		final UICollectionQuery query = new UICollectionQuery(new ObjectCollectionImpl(item.getPK(), "collection" + number,
				"Collection " + number, Collections.<TypedObject> emptyList()), "Collection " + number);
		collections.add(query);
		return query;
	}

	/**
	 * @return the collections that the user added in this area
	 */
	public List<UICollectionQuery> getCollections()
	{
		return Collections.unmodifiableList(collections);
	}

	protected ObjectCollectionService getObjectCollectionService()
	{
		return navigationArea instanceof BaseUICockpitNavigationArea ? ((BaseUICockpitNavigationArea) navigationArea)
				.getObjectCollectionService() : null;
	}

	private static Object getCollectionModel(final ModelService modelService, final ObjectCollection collection)
	{
		try
		{
			return modelService.get(collection.getPK());
		}
		catch (final RuntimeException e)
		{
			return null;
		}
	}

	private static String labelOf(final ObjectCollection collection)
	{
		final Object model = getCollectionModel(UISessionUtils.getCurrentSession().getModelService(), collection);
		if (model instanceof CockpitObjectAbstractCollectionModel)
		{
			final CockpitObjectAbstractCollectionModel collectionModel = (CockpitObjectAbstractCollectionModel) model;
			return collectionModel.getLabel() == null ? collectionModel.getQualifier() : collectionModel.getLabel();
		}
		return collection.getQualifier();
	}
}
