/*
 * Describes, per index configuration, which attributes can be indexed, whether an update is needed
 * relative to a date, which item primary keys to index, how items become indexed data, and a hook
 * after each Lucene document is built.
 */
package de.hybris.platform.lucenesearch.jalo;

import de.hybris.platform.core.PK;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.type.AttributeDescriptor;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.apache.lucene.document.Document;

public interface IndexedDataFactory
{
	public abstract Collection<AttributeDescriptor> getIndexableAttributes(final IndexConfiguration indexConfiguration);

	/**
	 * Gets the grouping attributes.
	 */
	@Deprecated
	public abstract Collection<AttributeDescriptor> getGroupingAttributes(final IndexConfiguration indexConfiguration);

	/**
	 * Gets the activation attributes.
	 */
	@Deprecated
	public abstract Collection<AttributeDescriptor> getActivationAttributes(final IndexConfiguration indexConfiguration);

	public abstract boolean needUpdate(final IndexConfiguration indexConfiguration, final Date date);

	public abstract List<PK> getIndexableItems(final IndexConfiguration indexConfiguration);

	/**
	 * Takes loaded items, whereas getIndexableItems returns only primary keys, so those keys must
	 * be resolved to items before this call.
	 */
	public abstract Collection<IndexedData> getIndexedData(final IndexConfiguration indexConfiguration,
			final Collection<Item> items);

	/**
	 * may be used to post process documents after they have been created from data
	 */
	public void documentCreated(final IndexConfiguration indexConfiguration, final IndexedData indexedData, Document doc);

}
