/*
 * Adds publication-level checks on top of the default cockpit access rights. Both isWritable
 * overloads return true for a null item. Otherwise they require the inherited decision and
 * canWrite for the session user on the wrapped model. canRead and canWrite return true for
 * anything that is not a placement, publication or publication component. For those items they
 * resolve the user and item to their jalo sources and take the answer from Publication or
 * PublicationComponent. getReadableElements filters a collection with a predicate that calls
 * canRead for each element.
 */
package de.hybris.platform.fenleno.services.impl;

import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.security.impl.DefaultUIAccessRightService;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.security.Principal;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.print.jalo.Publication;
import de.hybris.platform.print.jalo.PublicationComponent;
import de.hybris.platform.print.model.PlacementModel;
import de.hybris.platform.print.model.PublicationComponentModel;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.fenleno.services.FenlenoUIAccessRightService;

import java.util.Collection;
import java.util.Collections;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;

/**
 * Class DefaultFenlenoUIAccessRightService added security checking for PublicationItems like
 * PlacementModel/PublicationComponentModel for publication fenleno.
 */
public class DefaultFenlenoUIAccessRightService extends DefaultUIAccessRightService implements
		FenlenoUIAccessRightService
{

	/**
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.fenleno.services.FenlenoUIAccessRightService#isWritable(de.hybris.platform.cockpit.model.meta.ObjectType,
	 *      de.hybris.platform.cockpit.model.meta.TypedObject,
	 *      de.hybris.platform.cockpit.model.meta.PropertyDescriptor, boolean)
	 */
	@Override
	public boolean isWritable(final ObjectType type, final TypedObject item, final PropertyDescriptor propDescr,
			final boolean creationMode)
	{
		// A null item is reported writable without consulting the default rules.
		if (item == null)
		{
			return true;
		}
		else
		{
			//super is the default access rights provider, and this is delegated to this implementaion class via its super method.
			if (super.isWritable(type, item, propDescr, creationMode)
					&& canWrite(UISessionUtils.getCurrentSession().getUser(), (ItemModel) item.getObject()))
			{
				return true;
			}

			return false;
		}

	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.fenleno.services.FenlenoUIAccessRightService#isWritable(de.hybris.platform.cockpit.model.meta.ObjectType,
	 *      de.hybris.platform.cockpit.model.meta.TypedObject)
	 */
	@Override
	public boolean isWritable(final ObjectType type, final TypedObject item)
	{
		if (item == null)
		{
			return true;
		}
		else
		{
			// Because the && short-circuits, canWrite runs only when the default rules already
			// allow writing; both must agree for true.
			if (super.isWritable(type, item)
					&& canWrite(UISessionUtils.getCurrentSession().getUser(), (ItemModel) item.getObject()))
			{
				return true;
			}

			return false;
		}
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.fenleno.services.FenlenoUIAccessRightService#canRead(de.hybris.platform.core.model.user.UserModel,
	 *      de.hybris.platform.core.model.ItemModel)
	 */
	@Override
	public boolean canRead(final UserModel user, final ItemModel publicationItem)
	{
		// Null and non-publication items pass straight through as readable, since only the three
		// publication types are restricted here.
		if (!isPublicationItem(publicationItem))
		{
			return true;
		}

		boolean readable = publicationItem == null;
		User realUser = null;
		// With no user given, the check runs against the user of the current jalo session.
		if (user == null)
		{
			realUser = JaloSession.getCurrentSession().getUser();
		}
		else
		{
			realUser = (User) modelService.getSource(user);
		}

		final Item realItem = ((Item) modelService.getSource(publicationItem));
		// If the model has no jalo source the item counts as readable. A source that is neither a
		// Publication nor a PublicationComponent leaves readable false.
		readable = (realItem == null);
		if (realItem instanceof Publication)
		{
			readable = ((Publication) realItem).isReadable(realUser);
		}
		else if (realItem instanceof PublicationComponent)
		{
			readable = ((PublicationComponent) realItem).isReadable(realUser);
		}
		return readable;
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.fenleno.services.FenlenoUIAccessRightService#canWrite(de.hybris.platform.core.model.user.UserModel,
	 *      de.hybris.platform.core.model.ItemModel)
	 */
	@Override
	public boolean canWrite(final UserModel user, final ItemModel publicationItem)
	{
		// The same pass-through rule as canRead applies: only placements, publications and
		// publication components are checked.
		if (!isPublicationItem(publicationItem))
		{
			return true;
		}

		if (publicationItem == null)
		{
			return true;
		}

		boolean writable = false;
		User realUser = null;

		if (user == null)
		{
			realUser = JaloSession.getCurrentSession().getUser();
		}
		else
		{
			realUser = (User) modelService.getSource(user);
		}

		final Item realItem = ((Item) modelService.getSource(publicationItem));
		// A missing jalo source yields writable; any source type other than the two checked below
		// yields false.
		writable = realItem == null;
		if (realItem instanceof Publication)
		{
			writable = ((Publication) realItem).isWritable(realUser);
		}
		else if (realItem instanceof PublicationComponent)
		{
			writable = ((PublicationComponent) realItem).isWritable(realUser);
		}
		return writable;
	}

	/**
	 * Checks if is PlacementModel, PublicationModel or PublicationComponentModel.
	 * 
	 * @param publicationItem
	 *           the publication item
	 * @return true, if is publication item
	 */
	protected boolean isPublicationItem(final ItemModel publicationItem)
	{
		// Null fails every instanceof test, so it is not treated as a publication item.
		if ((publicationItem instanceof PlacementModel) || (publicationItem instanceof PublicationModel)
				|| (publicationItem instanceof PublicationComponentModel))
		{
			return true;
		}
		return false;
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.fenleno.services.FenlenoUIAccessRightService#getReadableElements(java.util.Collection,
	 *      de.hybris.platform.jalo.security.Principal)
	 */
	@Override
	public <T extends ItemModel, C extends Collection<T>> C getReadableElements(final C publicationItems,
			final Principal principal)
	{

		if (publicationItems == null)
		{
			// The shared empty list is immutable, so a caller must not add to the result in this
			// case.
			return (C) Collections.EMPTY_LIST;
		}

		Principal realuser = null;
		// A null principal is replaced by the current session user before the predicate is built.
		if (principal == null)
		{
			realuser = JaloSession.getCurrentSession().getUser();
		}
		else
		{
			realuser = principal;
		}

		// select copies the accepted elements into a new collection and leaves the input
		// unchanged.
		return (C) CollectionUtils.select(publicationItems, getReadablePredicator(realuser));
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.fenleno.services.FenlenoUIAccessRightService#getReadableElements(java.util.Collection)
	 */
	@Override
	public <T extends ItemModel, C extends Collection<T>> C getReadableElements(final C publicationItems)
	{
		return getReadableElements(publicationItems, JaloSession.getCurrentSession().getUser());
	}

	/**
	 * Gets the readable predicator.
	 * 
	 * @param principal
	 *           the principal
	 * @return the readable predicator
	 */
	protected Predicate getReadablePredicator(final Principal principal)
	{
		final Predicate predicate = new Predicate()
		{

			@Override
			public boolean evaluate(final Object object)
			{
				// Elements that are not ItemModels are dropped. The jalo principal is converted
				// back to a model so canRead can resolve it to its source again.
				if (!(object instanceof ItemModel)
						|| !canRead((UserModel) modelService.get(principal), (ItemModel) object))
				{
					return false;
				}

				return true;
			}
		};

		return predicate;

	}

}
