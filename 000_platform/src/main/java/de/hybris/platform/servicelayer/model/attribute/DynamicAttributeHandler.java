package de.hybris.platform.servicelayer.model.attribute;

import de.hybris.platform.servicelayer.model.AbstractItemModel;


/**
 * Computes the value of a dynamic attribute of a model, and takes a value set on it. An attribute descriptor names
 * its handler bean in its property <code>attributeHandler</code>.
 */
public interface DynamicAttributeHandler<VALUE, MODEL extends AbstractItemModel>
{
	VALUE get(MODEL model);

	void set(MODEL model, VALUE value);
}
