/*
 * Holds one wish list entry as a service-layer model. Each getter and setter reads or writes one
 * attribute through the persistence context inherited from ItemModel, keyed by the qualifier
 * constants declared below, so the class keeps no state in fields of its own. The product, the
 * owning wish list and the priority are other models or an enum value; the comment, counts and
 * added date are plain values.
 */
package de.hybris.platform.wishlist2.model;

import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Date;


/**
 * The model of the type Wishlist2Entry.
 */
public class Wishlist2EntryModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * The item type code; each accessor below passes its qualifier constant as the key, so a
	 * constant that differs from the attribute's name reads and writes a different key.
	 */
	public static final String _TYPECODE = "Wishlist2Entry";
	public static final String PRODUCT = "product";
	public static final String COMMENT = "comment";
	public static final String DESIRED = "desired";
	public static final String RECEIVED = "received";
	public static final String PRIORITY = "priority";
	public static final String ADDEDDATE = "addedDate";
	public static final String WISHLIST = "wishlist";

	public Wishlist2EntryModel()
	{
		super();
	}

	public Wishlist2EntryModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public ProductModel getProduct()
	{
		return getPersistenceContext().getPropertyValue(PRODUCT);
	}

	public void setProduct(final ProductModel value)
	{
		getPersistenceContext().setPropertyValue(PRODUCT, value);
	}

	public String getComment()
	{
		return getPersistenceContext().getPropertyValue(COMMENT);
	}

	public void setComment(final String value)
	{
		getPersistenceContext().setPropertyValue(COMMENT, value);
	}

	public Integer getDesired()
	{
		// Boxed, so the value may be null, and a caller that unboxes a null count throws
		// NullPointerException.
		return getPersistenceContext().getPropertyValue(DESIRED);
	}

	public void setDesired(final Integer value)
	{
		getPersistenceContext().setPropertyValue(DESIRED, value);
	}

	public Integer getReceived()
	{
		return getPersistenceContext().getPropertyValue(RECEIVED);
	}

	public void setReceived(final Integer value)
	{
		getPersistenceContext().setPropertyValue(RECEIVED, value);
	}

	/**
	 * Typed as the general HybrisEnumValue, so the setter passes on whatever enum value it is
	 * given with no check of its type.
	 */
	public HybrisEnumValue getPriority()
	{
		return getPersistenceContext().getPropertyValue(PRIORITY);
	}

	public void setPriority(final HybrisEnumValue value)
	{
		getPersistenceContext().setPropertyValue(PRIORITY, value);
	}

	public Date getAddedDate()
	{
		return getPersistenceContext().getPropertyValue(ADDEDDATE);
	}

	public void setAddedDate(final Date value)
	{
		getPersistenceContext().setPropertyValue(ADDEDDATE, value);
	}

	public Wishlist2Model getWishlist()
	{
		return getPersistenceContext().getPropertyValue(WISHLIST);
	}

	public void setWishlist(final Wishlist2Model value)
	{
		getPersistenceContext().setPropertyValue(WISHLIST, value);
	}
}
