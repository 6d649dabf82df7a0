/*
 * Finds a user's special collections of one collection type, and adds items to or removes them
 * from any collection given by its PK. Collections are handed out as ItemObjectCollection, which
 * keeps only the PK and loads the model on each call, so its qualifier and elements show the
 * stored item at read time. Adding and removing work on a copy of the element list, save only when
 * something changed, and return the number of changes.
 */
package de.hybris.platform.cockpit.services.impl;

import de.hybris.platform.cockpit.model.CockpitObjectAbstractCollectionModel;
import de.hybris.platform.cockpit.model.CockpitObjectSpecialCollectionModel;
import de.hybris.platform.cockpit.model.collection.ObjectCollection;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.ObjectCollectionService;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.core.PK;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;


/**
 * The users' collections as items of the type CockpitObjectAbstractCollection: their elements are the items of the
 * attribute <code>elements</code>, in their order.
 */
public class ObjectCollectionServiceImpl implements ObjectCollectionService
{
	private ModelService modelService;
	private FlexibleSearchService flexibleSearchService;
	private TypeService cockpitTypeService;

	@Override
	public List<ObjectCollection> getSpecialCollections(final UserModel user, final String collectionType)
	{
		// The query filters by user and orders by PK; the collection type is compared in Java
		// afterwards, and collections with no type never match.
		final List<CockpitObjectSpecialCollectionModel> found = flexibleSearchService.<CockpitObjectSpecialCollectionModel> search(
				"SELECT {pk} FROM {CockpitObjectSpecialCollection} WHERE {user} = ?user ORDER BY {pk}",
				Collections.singletonMap("user", user)).getResult();
		final List<ObjectCollection> collections = new ArrayList<ObjectCollection>();
		for (final CockpitObjectSpecialCollectionModel collection : found)
		{
			if (collection.getCollectionType() != null && collectionType.equals(collection.getCollectionType().getCode()))
			{
				// Only the PK is kept; the wrapper reloads the item whenever it is read.
				collections.add(new ItemObjectCollection(collection.getPk()));
			}
		}
		return collections;
	}

	@Override
	public int addToCollection(final ObjectCollection collection, final Collection<TypedObject> items)
	{
		final CockpitObjectAbstractCollectionModel model = modelService.get(collection.getPK());
		// A missing element list counts as empty; the copy keeps the model's own list unchanged
		// until setElements.
		final List<ItemModel> elements = new ArrayList<ItemModel>(model.getElements() == null ? Collections.<ItemModel> emptyList()
				: model.getElements());
		int added = 0;
		for (final TypedObject item : items)
		{
			// Each item's object must be an ItemModel, or the cast fails.
			final ItemModel element = (ItemModel) item.getObject();
			// Items already present, and repeats within the items, are added once. Example:
			// elements [A] and items [A, B, B] add B once and return 1.
			if (!elements.contains(element))
			{
				elements.add(element);
				added++;
			}
		}
		// With nothing added, the model is neither changed nor saved, and 0 is returned.
		if (added > 0)
		{
			model.setElements(elements);
			modelService.save(model);
		}
		return added;
	}

	@Override
	public int removeFromCollection(final ObjectCollection collection, final Collection<TypedObject> items)
	{
		final CockpitObjectAbstractCollectionModel model = modelService.get(collection.getPK());
		final List<ItemModel> elements = new ArrayList<ItemModel>(model.getElements() == null ? Collections.<ItemModel> emptyList()
				: model.getElements());
		int removed = 0;
		for (final TypedObject item : items)
		{
			// remove drops only the first equal element. Example: elements [A, B, A] and items [A]
			// leave [B, A] and return 1; listing A twice would remove both.
			if (elements.remove(item.getObject()))
			{
				removed++;
			}
		}
		// With nothing removed, no save happens and 0 is returned.
		if (removed > 0)
		{
			model.setElements(elements);
			modelService.save(model);
		}
		return removed;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}

	@Required
	public void setCockpitTypeService(final TypeService cockpitTypeService)
	{
		this.cockpitTypeService = cockpitTypeService;
	}

	/**
	 * A collection read from its item at each call.
	 */
	private final class ItemObjectCollection implements ObjectCollection
	{
		private final PK pk;

		private ItemObjectCollection(final PK pk)
		{
			this.pk = pk;
		}

		/**
		 * Loads the model again on each call instead of keeping it.
		 */
		private CockpitObjectAbstractCollectionModel model()
		{
			return modelService.get(pk);
		}

		@Override
		public PK getPK()
		{
			return pk;
		}

		@Override
		public String getQualifier()
		{
			return model().getQualifier();
		}

		@Override
		public List<TypedObject> getElements()
		{
			final List<ItemModel> elements = model().getElements();
			// A collection with no element list reads as empty, not null.
			return elements == null ? Collections.<TypedObject> emptyList() : cockpitTypeService.wrapItems(elements);
		}

		@Override
		public boolean equals(final Object other)
		{
			// Equality and hash code both rest on the PK alone, so two wrappers of the same stored
			// collection are equal.
			return other instanceof ObjectCollection && pk.equals(((ObjectCollection) other).getPK());
		}

		@Override
		public int hashCode()
		{
			return pk.hashCode();
		}
	}
}
