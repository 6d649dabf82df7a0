package de.hybris.platform.servicelayer.model.attribute;

import de.hybris.platform.servicelayer.model.AbstractItemModel;


/**
 * Base of a handler of a computed attribute that is only read: a value set on it is dropped.
 */
public abstract class AbstractDynamicAttributeHandler<VALUE, MODEL extends AbstractItemModel>
		implements DynamicAttributeHandler<VALUE, MODEL>
{
	@Override
	public VALUE get(final MODEL model)
	{
		throw new UnsupportedOperationException("the handler " + getClass().getName() + " computes no value");
	}

	@Override
	public void set(final MODEL model, final VALUE value)
	{
		// the value is computed on each read
	}
}
