/*
 * Yields the distinct products in the session cart as a ProductSet, with ProductModel as the
 * element type. getCartProducts collects each entry's product into a HashSet, so a product on two
 * entries appears once. The operand, user and scope are not consulted.
 */
package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.btg.condition.operand.types.ProductSet;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.model.BTGProductsInCartOperandModel;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.core.model.user.UserModel;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * 
 * <i>Products in cart</i> operand value provider.
 */
public class CartProductsOperandValueProvider extends AbstractCartOperandValueProvider implements
		CollectionOperandValueProvider<BTGProductsInCartOperandModel>
{
	@Override
	public Object getValue(final BTGProductsInCartOperandModel operand, final UserModel user,
			final BTGConditionEvaluationScope evaluationScope)
	{
		return new ProductSet(getCartProducts());
	}

	@Override
	public Class getValueType(final BTGProductsInCartOperandModel operand)
	{
		return ProductSet.class;
	}

	protected Collection<ProductModel> getCartProducts()
	{
		final CartModel cart = cartService.getSessionCart(); //NOSONAR
		// With no session cart this returns null, and getValue passes that null to ProductSet.
		if (cart == null)
		{
			return null;
		}

		final Set<ProductModel> result = new HashSet<ProductModel>();
		for (final AbstractOrderEntryModel entry : cart.getEntries())
		{
			// An empty cart yields an empty set, not null.
			result.add(entry.getProduct());
		}

		return result;
	}

	@Override
	public Class getAtomicValueType(final BTGProductsInCartOperandModel operand)
	{
		return ProductModel.class;
	}
}
