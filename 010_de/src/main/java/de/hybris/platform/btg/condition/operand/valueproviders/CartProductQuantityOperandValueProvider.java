package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.btg.condition.operand.OperandValueProvider;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.model.BTGQuantityOfProductInCartOperandModel;
import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.CartEntryModel;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.core.model.user.UserModel;

import org.apache.commons.lang.ObjectUtils;

/**
 * 
 * <i>Quantity of specified product in cart</i> operand value provider.
 */
public class CartProductQuantityOperandValueProvider extends AbstractCartOperandValueProvider implements
		OperandValueProvider<BTGQuantityOfProductInCartOperandModel>
{
	@Override
	public Object getValue(final BTGQuantityOfProductInCartOperandModel operand, final UserModel user,
			final BTGConditionEvaluationScope evaluationScope)
	{
		final CartEntryModel cartEntry = getCartEntry(operand.getProduct());
		// A product not in the cart counts as quantity 0.
		return cartEntry == null ? Integer.valueOf(0) : Integer.valueOf(cartEntry.getQuantity().intValue());
	}

	@Override
	public Class getValueType(final BTGQuantityOfProductInCartOperandModel operand)
	{
		return Integer.class;
	}

	/**
	 * @param product
	 *           specified product
	 * @return the cart entry for the specified product
	 */
	private CartEntryModel getCartEntry(final ProductModel product)
	{
		// A missing product on the operand fails at once instead of yielding 0.
		if (product == null)
		{
			throw new IllegalArgumentException("Product cannot be null");
		}

		final CartModel cart = cartService.getSessionCart(); //NOSONAR
		// The first matching entry wins; if the product sits in several entries, their quantities
		// are not summed. The cast assumes session cart entries are CartEntryModel.
		for (final AbstractOrderEntryModel cartEntry : cart.getEntries())
		{
			if (isEqual(cartEntry.getProduct(), product))
			{
				return (CartEntryModel) cartEntry;
			}
		}

		return null;
	}

	/**
	 * @param prod1
	 * @param prod2
	 * @return true if product code and catalog are equal
	 */
	private boolean isEqual(final ProductModel prod1, final ProductModel prod2)
	{
		 // Products match by code and catalog, not catalog version, so the same code in two
		 // versions of one catalog counts as equal.
		 if(ObjectUtils.equals(prod1.getCode(), prod2.getCode())
					&& ObjectUtils.equals(getCatalog(prod1), getCatalog(prod2)))
		 {
			return true;
		 }
		 return false;
	}

	/**
	 * @param product
	 * @return catalog assigned to the catalog version assigned to the product
	 */
	private CatalogModel getCatalog(final ProductModel product)
	{
		return product.getCatalogVersion() == null ? null : product.getCatalogVersion().getCatalog();
	}

}
