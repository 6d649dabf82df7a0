package de.hybris.platform.oblarix.resolvers;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.oblarix.resolvers.impl.ExportContext;

import java.util.Collection;

/**
 * Component for information resolution
 * 
 * This interface serves as a simple way to extend extraction logic for items to be indexed. Must be implemented in order to
 * resolve some non-trivial data - e.g. retrieving information from external system or retrieving information from
 * localized structures.<br>
 * During the execution it is knows before hand, which item and which parameter will be used for extraction, therefore it
 * is not necessary to perform any checks on the parameters being passed in.<br>
 * 
 * 
 * @param <T>
 * @param <I>
 */
public interface PropertyResolver<T, I extends ItemModel>
{

	/**
	 * Resolves values for Item I with property T.
	 * 
	 * Although some properties returned by the item extractor may be multivalued in fact - (e.g. classifications could have
	 * more than one value) - they doesn't need to be explicitly treated as multivalued types - multivalues will be retained
	 * during the resolution.
	 * 
	 * @param exportContext
	 *           - the context for export - may contain additional information about export context - payload data and
	 *           parameters
	 * @param item
	 *           - item to extract properties from
	 * @param parameter
	 *           - item related parameter for extraction
	 * @return collection of resolved (extracted) data
	 */
	public Collection<String> resolve(ExportContext exportContext, I item, T parameter);
}
