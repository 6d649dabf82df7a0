package de.hybris.platform.cscockpit.widgets.models.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.models.impl.AbstractWidgetModel;

import org.springframework.util.ObjectUtils;


/**
 * The model of a widget that shows one customer (the customer of the call).
 */
public class CustomerItemWidgetModel extends AbstractWidgetModel
{
	private TypedObject customer;

	public TypedObject getCustomer()
	{
		return customer;
	}

	/**
	 * @return whether the customer changed (the widget then needs drawing anew)
	 */
	public boolean setCustomer(final TypedObject customer)
	{
		if (ObjectUtils.nullSafeEquals(this.customer, customer))
		{
			return false;
		}
		this.customer = customer;
		return true;
	}
}
