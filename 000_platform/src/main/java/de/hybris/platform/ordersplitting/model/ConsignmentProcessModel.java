/*
 * Model of a consignment business process whose only own property is the consignment it works on,
 * stored in the persistence context under the "consignment" key.
 */
package de.hybris.platform.ordersplitting.model;

import de.hybris.platform.processengine.model.BusinessProcessModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type ConsignmentProcess.
 */
public class ConsignmentProcessModel extends BusinessProcessModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ConsignmentProcess";
	public static final String CONSIGNMENT = "consignment";

	public ConsignmentProcessModel()
	{
		super();
	}

	public ConsignmentProcessModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Only a setter is given, so reading the consignment back needs the persistence context and
	 * the CONSIGNMENT key.
	 */
	public void setConsignment(final ConsignmentModel value)
	{
		getPersistenceContext().setPropertyValue(CONSIGNMENT, value);
	}
}
