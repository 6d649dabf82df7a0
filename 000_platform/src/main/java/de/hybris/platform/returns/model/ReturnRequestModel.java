/*
 * Model of the ReturnRequest type, which holds a generated code, a status, the order it belongs to
 * and its list of return entries. DefaultReturnService creates it in PREVIEW with an empty entry
 * list and later moves it to REQUESTED. Every accessor reads or writes the persistence context
 * under the constant attribute names.
 */
package de.hybris.platform.returns.model;

import de.hybris.platform.basecommerce.enums.ReturnStatus;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.List;


/**
 * The model of the type ReturnRequest.
 */
public class ReturnRequestModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ReturnRequest";
	public static final String CODE = "code";
	public static final String STATUS = "status";
	public static final String ORDER = "order";
	public static final String RETURNENTRIES = "returnEntries";

	public ReturnRequestModel()
	{
		super();
	}

	public ReturnRequestModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	public void setCode(final String value)
	{
		getPersistenceContext().setPropertyValue(CODE, value);
	}

	public ReturnStatus getStatus()
	{
		// Only the REQUESTED status makes the request's entries count against what can still be
		// returned of the order.
		return getPersistenceContext().getPropertyValue(STATUS);
	}

	public void setStatus(final ReturnStatus value)
	{
		getPersistenceContext().setPropertyValue(STATUS, value);
	}

	public OrderModel getOrder()
	{
		return getPersistenceContext().getPropertyValue(ORDER);
	}

	public void setOrder(final OrderModel value)
	{
		getPersistenceContext().setPropertyValue(ORDER, value);
	}

	public List<ReturnEntryModel> getReturnEntries()
	{
		// DefaultReturnService calls isEmpty and iterates on this list, so it depends on the list
		// being set, as createReturnRequest does.
		return getPersistenceContext().getPropertyValue(RETURNENTRIES);
	}

	public void setReturnEntries(final List<ReturnEntryModel> value)
	{
		getPersistenceContext().setPropertyValue(RETURNENTRIES, value);
	}
}
