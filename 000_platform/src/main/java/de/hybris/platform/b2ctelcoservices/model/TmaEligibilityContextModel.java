/*
 * Model of one eligibility context, linking a customer to one product offering. The eligibility
 * context service creates one for each distinct ordered offering, and the eligibility policy
 * engine reads the offerings back.
 */
package de.hybris.platform.b2ctelcoservices.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type TmaEligibilityContext.
 */
public class TmaEligibilityContextModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "TmaEligibilityContext";
	/**
	 * Also the attribute the context service's search filters on; the customer can be set here but
	 * is not read back through this model.
	 */
	public static final String CUSTOMER = "customer";
	public static final String PRODUCTOFFERING = "productOffering";

	public TmaEligibilityContextModel()
	{
		super();
	}

	public TmaEligibilityContextModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public void setCustomer(final CustomerModel value)
	{
		getPersistenceContext().setPropertyValue(CUSTOMER, value);
	}

	public TmaProductOfferingModel getProductOffering()
	{
		return getPersistenceContext().getPropertyValue(PRODUCTOFFERING);
	}

	public void setProductOffering(final TmaProductOfferingModel value)
	{
		getPersistenceContext().setPropertyValue(PRODUCTOFFERING, value);
	}
}
