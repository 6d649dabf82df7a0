package de.hybris.platform.cscockpit.widgets.models.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.cockpit.widgets.events.WidgetModelListener;
import de.hybris.platform.cscockpit.model.cart.CartLineItem;
import de.hybris.platform.cscockpit.widgets.models.WidgetModelAttachedWidgets;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.ObjectUtils;

/**
 * Model of the CockpitBasketCartDetailWidget.
 */
public class BasketCartWidgetModel extends DefaultMasterDetailListWidgetModel<CartLineItem> implements
		WidgetModelAttachedWidgets
{
	private TypedObject cart;
	private List<TypedObject> availableCurrencies;
	private TypedObject cartCurrency;

	/**
	 * Gets the associated cart.
	 * 
	 * @return the cart
	 */
	public TypedObject getCart()
	{
		return this.cart;
	}

	/**
	 * Sets the associaed cart.
	 * 
	 * @param cart
	 *           the cart
	 * @return true if the value changed and lower hierarchy level widgets need refreshing.
	 */
	public boolean setCart(final TypedObject cart)
	{
		boolean changed = false;
		// An equal but distinct cart does not replace the stored reference, so the getter keeps
		// returning the earlier instance.
		if (!ObjectUtils.nullSafeEquals(this.cart, cart))
		{
			changed = true;
			this.cart = cart;
		}
		return changed;
	}

	/**
	 * Gets the available currencies.
	 * 
	 * @return available currencies
	 */
	public List<TypedObject> getAvailableCurrencies()
	{
		return this.availableCurrencies;
	}

	/**
	 * Gets the currency set for the associated cart.
	 * 
	 * @return the currency
	 */
	public TypedObject getCartCurrency()
	{
		return this.cartCurrency;
	}

	/**
	 * Sets the available currencies list.
	 * 
	 * @param availableCurrencies
	 *           available currencies
	 * @return true if the value changed and lower hierarchy level widgets need refreshing.
	 */
	public boolean setAvailableCurrencies(final List<TypedObject> availableCurrencies)
	{
		// The new list is always stored, even when its content matches. The result reflects only a
		// difference in content, not a new list instance or a new order.
		final boolean changed = !isSameTypedObjectList(this.availableCurrencies, availableCurrencies);
		this.availableCurrencies = availableCurrencies;
		return changed;
	}

	/**
	 * Sets the currency for the associated cart.
	 * 
	 * @param cartCurrency
	 *           the currency
	 * @return true if the value changed and lower hierarchy level widgets need refreshing.
	 */
	public boolean setCartCurrency(final TypedObject cartCurrency)
	{
		boolean changed = false;
		if (!ObjectUtils.nullSafeEquals(this.cartCurrency, cartCurrency))
		{
			this.cartCurrency = cartCurrency;
			changed = true;
		}
		return changed;
	}

	/**
	 * Compares two typed object lists regardless of the order of elements in the list.
	 * 
	 * @param typedObjectList1
	 * @param typedObjectList2
	 * @return true if passed lists have same content, false otherwise
	 */
	protected static boolean isSameTypedObjectList(final List<TypedObject> typedObjectList1, final List<TypedObject> typedObjectList2)
	{
		if (typedObjectList1 == typedObjectList2)
		{
			return true;
		}
		if (typedObjectList1 == null && typedObjectList2 == null)
		{
			return true;
		}
		if (typedObjectList1 != null && typedObjectList2 != null)
		{
			// Different sizes can never match, so the one-way containment loop below only runs on
			// lists of equal length.
			if (typedObjectList1.size() != typedObjectList2.size())
			{
				return false;
			}
			else
			{
				// ObjectUtils.containsElement needs an array. It compares with nullSafeEquals, so
				// null elements match each other. Each element costs a scan of the other array.
				final TypedObject[] typedObjectsArray1 = typedObjectList1.toArray(new TypedObject[typedObjectList1.size()]);
				final TypedObject[] typedObjectsArray2 = typedObjectList2.toArray(new TypedObject[typedObjectList2.size()]);
				for (final TypedObject to : typedObjectsArray1)
				{
					// Duplicates are not counted: [a, a, b] and [a, b, b] pass, because every
					// element of the first list occurs somewhere in the second.
					if (!ObjectUtils.containsElement(typedObjectsArray2, to))
					{
						return false;
					}
				}
				return true;
			}
		}
		else
		{
			return false;
		}
	}

	@Override
	public List<Widget> getAttachedWidgets()
	{
		// Only listeners that are also Widgets are returned. Other listeners are skipped.
		final List<Widget> result = new ArrayList<Widget>(1);
		for (final WidgetModelListener listener : getWidgetModelListeners())
		{
			if (listener instanceof Widget)
			{
				result.add((Widget) listener);
			}
		}
		return result;
	}
}
