/*
 * Extends the platform product model with a product specification, a set of characteristic value
 * uses and the offering groups the offering belongs to. The specification and value uses can be
 * written, the groups only read. The pricing and bundle services in this document read offerings
 * to match prices and build bundles.
 */
package de.hybris.platform.b2ctelcoservices.model;

import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Set;


/**
 * The model of the type TmaProductOffering.
 */
public class TmaProductOfferingModel extends ProductModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "TmaProductOffering";
	public static final String PRODUCTSPECIFICATION = "productSpecification";
	public static final String PRODUCTSPECCHARVALUEUSES = "productSpecCharValueUses";
	public static final String ASSOCIATEDPRODUCTOFFERINGGROUPS = "associatedProductOfferingGroups";

	public TmaProductOfferingModel()
	{
		super();
	}

	public TmaProductOfferingModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public TmaProductSpecificationModel getProductSpecification()
	{
		return getPersistenceContext().getPropertyValue(PRODUCTSPECIFICATION);
	}

	public void setProductSpecification(final TmaProductSpecificationModel value)
	{
		getPersistenceContext().setPropertyValue(PRODUCTSPECIFICATION, value);
	}

	public Set<TmaProductSpecCharValueUseModel> getProductSpecCharValueUses()
	{
		return getPersistenceContext().getPropertyValue(PRODUCTSPECCHARVALUEUSES);
	}

	/**
	 * Stores the given set as the attribute value, replacing the old set rather than merging; to
	 * add one use, pass a copy of the current set with it added.
	 */
	public void setProductSpecCharValueUses(final Set<TmaProductSpecCharValueUseModel> value)
	{
		getPersistenceContext().setPropertyValue(PRODUCTSPECCHARVALUEUSES, value);
	}

	public Set<TmaProductOfferingGroupModel> getAssociatedProductOfferingGroups()
	{
		return getPersistenceContext().getPropertyValue(ASSOCIATEDPRODUCTOFFERINGGROUPS);
	}
}
