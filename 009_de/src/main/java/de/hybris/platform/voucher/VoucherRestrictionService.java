package de.hybris.platform.voucher;

import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.voucher.jalo.util.VoucherEntrySet;
import de.hybris.platform.voucher.model.RestrictionModel;

/**
 * Evaluates a restriction model against an order or a single product. The two isFulfilled
 * overloads differ only in the second parameter type, so a call passing a bare null for it is
 * ambiguous and needs a cast.
 */
public interface VoucherRestrictionService
{
	/**
	 * Returns the set of entries in <tt>order</tt> that are handled by this restriction.
	 * <dl>
	 * <dt>Preconditions
	 * </dt>
	 * <dd>
	 * <ul>
	 * <li><!-- 1 --> no precondition</li>
	 * </ul>
	 * </dd>
	 * </dl> <dl>
	 * <dt>Postcondition:
	 * </dt>
	 * <dd>
	 * <ul>
	 * <li><!-- 1 --> <code>result</code> contains all entries that can be handled by this restriction</li>
	 * </ul>
	 * </dd>
	 * </dl>
	 * 
	 * @param restriction
	 *           The restriction model
	 * @param order
	 *           The order to apply this restriction to
	 * @return the entry set
	 */
	public VoucherEntrySet getApplicableEntries(RestrictionModel restriction, AbstractOrderModel order);

	/**
	 * Returns whether the restriction is fulfilled by the order.
	 * 
	 * @param restriction
	 *           The restriction model
	 * @param order
	 *           The order to check the restriction against.
	 * @return whether the restriction is fulfilled already.
	 */
	public boolean isFulfilled(RestrictionModel restriction, AbstractOrderModel order);

	/**
	 * Returns whether the restriction is fulfilled by the product.
	 * 
	 * @param restriction
	 *           The restriction model
	 * @param product
	 *           The product to check the restriction against.
	 * @return whether the restriction is fulfilled already.
	 */
	public boolean isFulfilled(RestrictionModel restriction, ProductModel product);

}
