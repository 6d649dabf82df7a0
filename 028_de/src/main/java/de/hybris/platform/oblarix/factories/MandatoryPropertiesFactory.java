package de.hybris.platform.oblarix.factories;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.oblarix.items.HyendIndexSchema;
import de.hybris.platform.oblarix.items.Property;

import java.util.List;

/**
 * Base interface for creating the set Properties that are mandatory for an record, independent of any indexing elements
 */
public interface MandatoryPropertiesFactory {

	/**
	 * Returns the properties that are mandatory for the given item.
	 * 
	 * @param schema
	 * @param item
	 * @return the mandatory properties
	 */
	List<Property> getMandatoryProperties(final HyendIndexSchema schema, final ItemModel item);
}
