package de.hybris.platform.jalo.order;

import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.order.price.Discount;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;


/**
 * The orders and the discounts of the current tenant.
 */
public class OrderManager
{
	private static final OrderManager INSTANCE = new OrderManager();

	public static OrderManager getInstance()
	{
		return INSTANCE;
	}

	/**
	 * @return the discount with the code, null if there is none
	 */
	public Discount getDiscountByCode(final String code)
	{
		final List<Discount> result = FlexibleSearch.getInstance()
				.search("SELECT {pk} FROM {Discount} WHERE {code} = ?code", Collections.singletonMap("code", code), Discount.class)
				.getResult();
		return result.isEmpty() ? null : result.get(0);
	}

	/**
	 * @return the discounts that are global (which apply to whole orders), or those that aren't (a discount without
	 *         the flag isn't), ordered by code
	 */
	public Collection<Discount> getAllDiscounts(final boolean global)
	{
		final List<Discount> result = new ArrayList<>();
		for (final Discount discount : FlexibleSearch.getInstance()
				.search("SELECT {pk} FROM {Discount} ORDER BY {code}", Collections.emptyMap(), Discount.class).getResult())
		{
			if (discount.isGlobal() == global)
			{
				result.add(discount);
			}
		}
		return result;
	}
}
