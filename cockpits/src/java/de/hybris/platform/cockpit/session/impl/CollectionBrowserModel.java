package de.hybris.platform.cockpit.session.impl;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.DefaultSectionSearchContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.GridMainAreaComponentFactory;
import de.hybris.platform.cockpit.components.contentbrowser.MainAreaComponentFactory;
import de.hybris.platform.cockpit.components.contentbrowser.MultiTypeListMainAreaComponentFactory;
import de.hybris.platform.cockpit.model.collection.ObjectCollection;
import de.hybris.platform.cockpit.model.collection.impl.ObjectCollectionImpl;
import de.hybris.platform.cockpit.model.meta.TypedObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * A browser of the items of a user's collection (a clipboard, a collection of the navigation area), read anew from the
 * collection on each update, in the grid or the list view mode.
 */
public class CollectionBrowserModel extends AbstractAdvancedBrowserModel
{
	/** the view modes of the browser, made on first use */
	protected List<MainAreaComponentFactory> viewModes;

	private ObjectCollection collection;
	private final List<TypedObject> items = new ArrayList<TypedObject>();

	public CollectionBrowserModel()
	{
		super(null); // the items of a collection are of any type
	}

	public ObjectCollection getCollection()
	{
		return collection;
	}

	/**
	 * Makes the browser show the items of the collection (from the next update on).
	 */
	public void setCollection(final ObjectCollection collection)
	{
		this.collection = collection;
	}

	/**
	 * Reads the collection's items anew and tells the listeners.
	 */
	@Override
	public void updateItems()
	{
		items.clear();
		if (collection != null)
		{
			items.addAll(collection.getElements());
		}
		fireItemsChanged();
	}

	/**
	 * A collection is shown on one page: reads its items anew whatever the page.
	 */
	public void updateItems(final int page)
	{
		updateItems();
	}

	@Override
	public List<TypedObject> getItems()
	{
		return Collections.unmodifiableList(items);
	}

	/**
	 * @return the collection's label (its qualifier if it has none), empty without collection
	 */
	@Override
	public String getLabel()
	{
		if (collection == null)
		{
			return "";
		}
		if (collection instanceof ObjectCollectionImpl && ((ObjectCollectionImpl) collection).getLabel() != null)
		{
			return ((ObjectCollectionImpl) collection).getLabel();
		}
		return collection.getQualifier();
	}

	/**
	 * @return the grid and the list (of items of any type) view modes
	 */
	@Override
	public List<? extends MainAreaComponentFactory> getAvailableViewModes()
	{
		if (viewModes == null)
		{
			viewModes = new ArrayList<MainAreaComponentFactory>();
			viewModes.add(new GridMainAreaComponentFactory());
			viewModes.add(new MultiTypeListMainAreaComponentFactory());
		}
		return viewModes;
	}

	/**
	 * @return a content browser that draws the main area of the browser's current view mode
	 */
	@Override
	public AbstractContentBrowser createViewComponent()
	{
		return new DefaultSectionSearchContentBrowser();
	}
}
