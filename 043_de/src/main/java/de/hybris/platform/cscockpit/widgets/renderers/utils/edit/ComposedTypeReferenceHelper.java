package de.hybris.platform.cscockpit.widgets.renderers.utils.edit;

import de.hybris.platform.cockpit.model.meta.TypedObject;


/**
 * Turns the value of a reference property (an item of a composed type) into the code that a plain bean takes, and the
 * code back into the item.
 */
public interface ComposedTypeReferenceHelper<T>
{
	/**
	 * @return the item of the code
	 */
	T getComposedTypeObject(String code);

	/**
	 * @return the code of the wrapped item
	 */
	String getCode(TypedObject object);
}
