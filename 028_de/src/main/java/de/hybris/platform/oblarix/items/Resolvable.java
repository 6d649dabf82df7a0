/*
 * Contract for index mappings: resolve values for one item within an export context, and supply
 * entries that describe the mapping for the schema.
 */
package de.hybris.platform.oblarix.items;

import com.endeca.itl.record.PropertyValue;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.oblarix.resolvers.impl.ExportContext;

import java.util.List;

public interface Resolvable
{
	public List<PropertyValue> resolveValues(final ExportContext exportContext, final ItemModel item);

	public List<PropertyValue> getPropertyValuesForSchema();

}
