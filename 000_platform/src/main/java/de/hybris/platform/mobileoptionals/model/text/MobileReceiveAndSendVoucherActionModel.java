/*
 * An action that carries a text message and a voucher, built on the generic receive action. Both
 * values are stored in the persistence context, under MESSAGE and VOUCHER, and each has a getter
 * and a setter that pass the value through under that key.
 */
package de.hybris.platform.mobileoptionals.model.text;

import de.hybris.platform.mobileservices.model.text.MobileReceiveGenericActionModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.voucher.model.VoucherModel;


/**
 * The model of the type MobileReceiveAndSendVoucherAction.
 */
public class MobileReceiveAndSendVoucherActionModel extends MobileReceiveGenericActionModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "MobileReceiveAndSendVoucherAction";
	/**
	 * Key of the message text; the value is held as a plain string.
	 */
	public static final String MESSAGE = "message";
	public static final String VOUCHER = "voucher";

	public MobileReceiveAndSendVoucherActionModel()
	{
		super();
	}

	public MobileReceiveAndSendVoucherActionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getMessage()
	{
		return getPersistenceContext().getPropertyValue(MESSAGE);
	}

	public void setMessage(final String value)
	{
		getPersistenceContext().setPropertyValue(MESSAGE, value);
	}

	/**
	 * Returns the voucher stored under VOUCHER, typed as VoucherModel.
	 */
	public VoucherModel getVoucher()
	{
		return getPersistenceContext().getPropertyValue(VOUCHER);
	}

	public void setVoucher(final VoucherModel value)
	{
		getPersistenceContext().setPropertyValue(VOUCHER, value);
	}
}
