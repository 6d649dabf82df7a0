/*
 * Models a voucher whose one attribute, its code, is read and written through the persistence
 * context under the key code.
 */
package de.hybris.platform.voucher.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type Voucher.
 */
public class VoucherModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Voucher";
	/**
	 * This is the same key that VoucherDTO names as its identifying property.
	 */
	public static final String CODE = "code";

	public VoucherModel()
	{
		super();
	}

	public VoucherModel(final ItemModelContext ctx)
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
}
