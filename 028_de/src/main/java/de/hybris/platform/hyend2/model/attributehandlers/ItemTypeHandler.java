/*
 * Derives a property's item type from its index elements: get returns the type of the first
 * element the iterator yields, throwing NoSuchElementException when there are none, and set
 * discards the value.
 */
package de.hybris.platform.hyend2.model.attributehandlers;

import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.hyend2.model.Hyend2IndexElementModel;
import de.hybris.platform.hyend2.model.Hyend2PropertyModel;
import de.hybris.platform.servicelayer.model.attribute.DynamicAttributeHandler;

public class ItemTypeHandler implements DynamicAttributeHandler<ComposedTypeModel, Hyend2PropertyModel>
{
	@Override
	public ComposedTypeModel get(final Hyend2PropertyModel model)
	{
		return ((Hyend2IndexElementModel) model.getIndexElements().iterator().next()).getType();
	}

	@Override
	public void set(final Hyend2PropertyModel model, final ComposedTypeModel value)
	{
		//nothing 
	}
}
