/*
 * Strategy contract for a category-like item. It gives the item's dimension id, its localized
 * label, its list of ids within an export context, and the prefix passed on to its children's ids.
 */
package de.hybris.platform.oblarix.resolvers.taxonomy.strategies;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.oblarix.resolvers.impl.ExportContext;

import java.util.List;
import java.util.Locale;

public interface TaxonomyResolverStrategy<T extends ItemModel>
{
	String getId(final T item, final Locale locale);

	String getLabel(final T item, final Locale locale);

	List<String> getIds(T item, Locale locale, ExportContext exportContext);

	String getPrefix(final String currentPrefix, final T source, final Locale locale);

}
