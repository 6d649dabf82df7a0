/*
 * Read-only model of a product specification: an id, an approval status from the catalog enum, and
 * sets of characteristics and usage specifications. An offering points to one specification, and
 * the specification service in this document copies its characteristics into a new set.
 */
package de.hybris.platform.b2ctelcoservices.model;

import de.hybris.platform.catalog.enums.ArticleApprovalStatus;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Set;


/**
 * The model of the type TmaProductSpecification.
 */
public class TmaProductSpecificationModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "TmaProductSpecification";
	public static final String ID = "id";
	public static final String APPROVALSTATUS = "approvalStatus";
	public static final String PRODUCTSPECCHARACTERISTICS = "productSpecCharacteristics";
	public static final String PRODUCTUSAGESPECIFICATIONS = "productUsageSpecifications";

	public TmaProductSpecificationModel()
	{
		super();
	}

	public TmaProductSpecificationModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getId()
	{
		return getPersistenceContext().getPropertyValue(ID);
	}

	public ArticleApprovalStatus getApprovalStatus()
	{
		return getPersistenceContext().getPropertyValue(APPROVALSTATUS);
	}

	/**
	 * May return null; DefaultTmaProductSpecificationService checks for that before copying.
	 */
	public Set<TmaProductSpecCharacteristicModel> getProductSpecCharacteristics()
	{
		return getPersistenceContext().getPropertyValue(PRODUCTSPECCHARACTERISTICS);
	}

	/**
	 * Returned as a Set, so each usage specification appears at most once.
	 */
	public Set<TmaProductUsageSpecificationModel> getProductUsageSpecifications()
	{
		return getPersistenceContext().getPropertyValue(PRODUCTUSAGESPECIFICATIONS);
	}
}
