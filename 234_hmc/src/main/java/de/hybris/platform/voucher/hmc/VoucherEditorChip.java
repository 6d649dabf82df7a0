/*
 * Lets an admin redeem or release a voucher code on the order or cart edited by the enclosing item
 * chip, and shows the vouchers applied to it. The order is resolved lazily from the parent item
 * chip and cached; isActive and getDiscountList load it, and processEvents then works on the
 * cached field. processEvents reads the submitted code and calls the voucher manager for redeem or
 * release, depending on whether the item is an Order or a Cart. It undoes a redemption that has
 * violations and posts a localized reason when redeeming fails. The SpecialEditor methods only
 * report a single attribute name, and reload and save do nothing.
 */
package de.hybris.platform.voucher.hmc;

import de.hybris.platform.hmc.ItemChip;
import de.hybris.platform.hmc.attribute.AbstractAttributeEditorChip;
import de.hybris.platform.hmc.generic.GenericHelper;
import de.hybris.platform.hmc.generic.GenericReferenceListEditorChip;
import de.hybris.platform.hmc.generic.SpecialEditor;
import de.hybris.platform.hmc.webchips.AbstractChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.order.AbstractOrder;
import de.hybris.platform.jalo.order.Cart;
import de.hybris.platform.jalo.order.Order;
import de.hybris.platform.jalo.order.price.JaloPriceFactoryException;
import de.hybris.platform.jalo.type.CollectionType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.voucher.jalo.Voucher;
import de.hybris.platform.voucher.jalo.VoucherManager;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Chip to add/remove discounts for a given abstract order
 */
public class VoucherEditorChip extends AbstractChip implements SpecialEditor
{

	private static final Logger LOG = Logger.getLogger(VoucherEditorChip.class);

	/**
	 * Type code of the collection type used for the read-only list of applied vouchers.
	 */
	private static final String VOUCHERCOLLECTION_CODE = "VoucherCollection";

	public static final String REDEEM = "redeem";
	public static final String RELEASE = "release";
	public static final String VOUCHERCODE = "vouchercode";

	public static final String JSP_URI = "/ext/voucher/voucherEditorChip.jsp";

	/**
	 * Cached order or cart; stays null until getAbstractOrder finds an item chip.
	 */
	private AbstractOrder abstractOrder = null;
	/**
	 * List editor created once and refilled on every call to getDiscountList.
	 */
	private GenericReferenceListEditorChip discounts = null;
	/**
	 * Main attribute name set by setMainAttributeName and reported by getAttributeNames.
	 */
	private String theAttributeName = null;

	public VoucherEditorChip(final DisplayState ds, final Chip parent)
	{
		super(ds, parent);
	}

	private AbstractOrder getAbstractOrder()
	{
		if (abstractOrder == null)
		{
			final ItemChip itemChip = GenericHelper.getItemChip(getParent());
			if (itemChip != null)
			{
				abstractOrder = (AbstractOrder) itemChip.getItem();
			}
		}
		return abstractOrder;
	}

	@Override
	public boolean isActive()
	{
		if (getAbstractOrder() != null)
		{
			return true;
		}
		return false;
	}

	/**
	 * Returns null while no order is resolved. Otherwise the non-editable list editor is built on
	 * first use, and its value is replaced on each call with the vouchers the manager reports as
	 * applied, so it reflects redemptions made since the last render.
	 */
	public AbstractAttributeEditorChip getDiscountList()
	{
		if (getAbstractOrder() != null)
		{
			if (discounts == null)
			{
				discounts = new GenericReferenceListEditorChip(getDisplayState(), this, (CollectionType) TypeManager.getInstance()
						.getType(VOUCHERCOLLECTION_CODE), false);
				discounts.setEditable(false);
			}
			discounts.setValue(getVoucherManager().getAppliedVouchers(getAbstractOrder()));
		}
		return discounts;
	}

	@Override
	public String getJSPURI()
	{
		return JSP_URI;
	}

	public VoucherManager getVoucherManager()
	{
		return VoucherManager.getInstance(getJaloSession());
	}

	/**
	 * Redeems or releases the submitted voucher code on the current order or cart.
	 *
	 * @param map
	 *           the submitted events, each value being a list of strings
	 */
	@Override
	public void processEvents(final Map map)
	{
		final VoucherManager voucherManager = getVoucherManager();
		String voucherCode = null;

		if (map.containsKey(VOUCHERCODE))
		{
			final List values = (List) map.get(VOUCHERCODE);
			// Each value is trimmed and the last one wins; voucherCode stays null when the field
			// is absent, which skips both actions.
			for (final Iterator iterator = values.iterator(); iterator.hasNext();)
			{
				final String v = (String) iterator.next();
				voucherCode = v.trim();
			}
		}

		if (isButtonPushed(map, REDEEM) && voucherCode != null)
		{
			boolean success;
			// Reads the cached field, so it relies on getAbstractOrder having run earlier; an item
			// that is neither an Order nor a Cart raises UnsupportedOperationException.
			if (abstractOrder instanceof Order)
			{
				// For orders, any non-null result of redeemVoucher counts as success; for carts
				// the manager returns a boolean directly, and a price-factory failure counts as
				// failure.
				success = voucherManager.redeemVoucher(voucherCode, (Order) abstractOrder) != null;
			}
			else if (abstractOrder instanceof Cart)
			{
				try
				{
					success = voucherManager.redeemVoucher(voucherCode, (Cart) abstractOrder);
				}
				catch (JaloPriceFactoryException e)
				{
					LOG.warn("redeemVoucher failed", e);
					success = false;
				}

			}
			else
			{
				throw new UnsupportedOperationException("Unable to apply voucher to " + abstractOrder.getComposedType().getName()
						+ "!");
			}

			final Voucher voucher = voucherManager.getVoucher(voucherCode);
			if (voucher != null)
			{
				// Violations are reported even when redemption failed. When it succeeded, the
				// voucher is released again so it does not stay applied with unmet conditions.
				final List violationMessages = voucher.getViolationMessages(abstractOrder);

				if (!violationMessages.isEmpty())
				{
					final StringBuilder message = new StringBuilder();
					message.append(getDisplayState().getLocalizedString("voucher.violation.header"));

					for (final Iterator it = violationMessages.iterator(); it.hasNext();)
					{
						message.append("\n- ").append(it.next());
					}

					postErrorMessage(message.toString());

					if (success)
					{
						try
						{
							if (abstractOrder instanceof Order)
							{
								voucherManager.releaseVoucher(voucherCode, (Order) abstractOrder);
							}
							else if (abstractOrder instanceof Cart)
							{
								voucherManager.releaseVoucher(voucherCode, (Cart) abstractOrder);
							}
						}
						catch (final ConsistencyCheckException | JaloPriceFactoryException e)
						{
							LOG.warn("releaseVoucher failed", e);
						}
					}
				}
			}

			// The checks run in order and the first match picks the message: unknown code, code
			// rejected by the voucher, voucher already among the order's discounts, code not
			// reservable for the order's user, or else a generic error.
			if (!success)
			{
				String message = "";
				if (voucher == null)
				{
					message = "error.voucher.not.found";
				}
				else if (!voucher.checkVoucherCode(voucherCode))
				{
					message = "error.voucher.invalid.vouchercode";
				}
				else if (abstractOrder.getDiscounts().contains(voucher))
				{
					message = "error.voucher.already.applied";
				}
				else if (!voucher.isReservable(voucherCode, abstractOrder.getUser()))
				{
					message = "error.voucher.vouchercode.already.used";
				}
				else
				{
					message = "error.voucher.unknown";
				}

				postErrorMessage(getDisplayState().getLocalizedString(message));
			}
		}

		// Release exceptions are only logged, so a failed release posts no message.
		if (isButtonPushed(map, RELEASE) && voucherCode != null)
		{
			if (abstractOrder instanceof Order)
			{
				try
				{
					voucherManager.releaseVoucher(voucherCode, (Order) abstractOrder);
				}
				catch (final ConsistencyCheckException e)
				{
					LOG.warn("releaseVoucher failed", e);
				}
			}
			else if (abstractOrder instanceof Cart)
			{
				try
				{
					voucherManager.releaseVoucher(voucherCode, (Cart) abstractOrder);
				}
				catch (final JaloPriceFactoryException e)
				{
					LOG.warn("releaseVoucher failed", e);
				}
			}
			else
			{
				throw new UnsupportedOperationException("Unable to release voucher from "
						+ abstractOrder.getComposedType().getName() + "!");
			}
		}
	}

	@Override
	public void setMainAttributeName(final String attributeName)
	{
		theAttributeName = attributeName;
	}

	/**
	 * Returns a one-element list even when no name was set, in which case that element is null.
	 */
	@Override
	public List getAttributeNames()
	{
		return Arrays.asList(new String[]
		{ theAttributeName });
	}

	@Override
	public void setParameter(final String type)
	{
		// do nothing
	}

	/**
	 * Redeem and release act in processEvents through the voucher manager, so this method and save
	 * have nothing to do.
	 */
	@Override
	public void reload()
	{
		// do nothing
	}

	@Override
	public void save()
	{
		// do nothing
	}
}
