package de.hybris.platform.cms2.cloning.service.preset;

import de.hybris.platform.core.model.ItemModel;

import java.util.function.BiPredicate;
import java.util.function.Supplier;


/**
 * Presets an attribute of an item that is being cloned: {@link #test(Object, Object)} tells whether the handler is the
 * one for the item and the attribute's qualifier, {@link #get()} gives the value without an original value and
 * {@link #get(Object)} the value derived from the original item's value.
 *
 * @param <T>
 *           the type of the attribute's value
 */
public interface AttributePresetHandler<T> extends BiPredicate<ItemModel, String>, Supplier<T>
{
	/**
	 * @param originalValue
	 *           the value of the attribute in the item that is cloned
	 * @return the value of the attribute in the clone
	 */
	T get(Object originalValue);
}
