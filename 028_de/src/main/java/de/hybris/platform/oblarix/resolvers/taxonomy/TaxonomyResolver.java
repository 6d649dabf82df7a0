/*
 * Contract for turning a configured dimension into a list of Endeca records, and for mapping an
 * item to the value specifier its dimension value record uses.
 */
package de.hybris.platform.oblarix.resolvers.taxonomy;

import com.endeca.itl.record.Record;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.oblarix.items.Dimension;
import de.hybris.platform.oblarix.items.HyendIndexSchema;
import de.hybris.platform.oblarix.resolvers.impl.ExportContext;

import java.util.List;

public interface TaxonomyResolver<T extends ItemModel>
{
	List<Record> resolveValues(final ExportContext exportContext, final Dimension dimension,
			final HyendIndexSchema indexSchema);

	String getDimensionValueSpecifier(final T item);
}
