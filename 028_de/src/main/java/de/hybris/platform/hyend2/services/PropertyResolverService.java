package de.hybris.platform.hyend2.services;

import com.endeca.itl.record.PropertyValue;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.oblarix.items.Dimension;
import de.hybris.platform.oblarix.items.HyendIndexSchema;
import de.hybris.platform.oblarix.items.Property;
import de.hybris.platform.oblarix.items.Resolvable;
import de.hybris.platform.oblarix.resolvers.PropertyResolver;
import de.hybris.platform.oblarix.resolvers.impl.ExportContext;
import de.hybris.platform.oblarix.resolvers.taxonomy.TaxonomyResolver;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Collects all resolvables( properties, dimensions) and resolves values
 */
public interface PropertyResolverService {

	/**
	 * Retrieves all property resolvers which applies to the item within scope of indexSchema.
	 *
	 * @param indexSchema
	 *           schema which defines what properties should be exported
	 * @param item
	 *           item for which to retrieve property resolvers.
	 * @param exportContext
	 *           context of current export.
	 * @return property resolvers which applies to the item within scope of indexSchema.
	 */
	Set<Property> getPropertiesForType(HyendIndexSchema indexSchema, ItemModel item, ExportContext exportContext);


	/**
	 * Retrieves all dimension resolvers which applies to the item within scope of indexSchema.
	 *
	 * @param indexSchema
	 *           schema which defines what dimensions should be exported
	 * @param item
	 *           item for which to retrieve dimension resolvers.
	 * @param exportContext
	 *           context of current export.
	 * @return dimension resolvers which applies to the item within scope of indexSchema.
	 */
	Set<Dimension> getDimensionsForType(HyendIndexSchema indexSchema, ItemModel item, ExportContext exportContext);

	/**
	 * Resolve a list of values for each {@link Resolvable} that can be applied to the given {@link ItemModel}.
	 * 
	 * @param resolvables
	 *           list resolvalbles to translate to a list of values
	 * @param exportContext
	 *           context of current export
	 * @param item
	 *           item to transform each of {@link Resolvable} to the list of values
	 * 
	 * @return list of values or empty list if none applies
	 */
	List<PropertyValue> resolveValues(Collection<? extends Resolvable> resolvables, ExportContext exportContext, ItemModel item);

	/**
	 * Retrieves all property resolvers which applies to the item within scope of indexSchema.
	 *
	 * @param indexSchema
	 *           schema which defines what pr or dimensions should be exported
	 * @param exportContext
	 *           context of current export.
	 * @return property and dimension resolvers which applies to the item within scope of indexSchema.
	 */
	List<Resolvable> getAllResolvables(HyendIndexSchema indexSchema, ExportContext exportContext);

	/**
	 * Looks up a property resolver by its id.
	 */
	PropertyResolver getResolverById(final String id);

	/**
	 * Looks up a taxonomy resolver by its id, kept apart from the property resolvers.
	 */
	TaxonomyResolver getTaxonomyResolverById(final String id);
}
