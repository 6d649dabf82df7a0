/*
 * Selects which properties and dimensions an index schema contributes for an item, then turns them
 * into record values. The selection walks the schema's index elements and keeps each element whose
 * type code is assignable from the item's type. A null item skips the type check and takes every
 * element, which is how getAllResolvables gathers everything. For a DELETE operation, properties
 * reduce to the mandatory ones plus a "Remove" marker, and dimensions are empty. Resolvers are
 * looked up by bean id in the Spring application context given to this service.
 */
package de.hybris.platform.oblarix.services.impl;

import com.endeca.itl.record.PropertyValue;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.oblarix.factories.MandatoryPropertiesFactory;
import de.hybris.platform.oblarix.items.Dimension;
import de.hybris.platform.oblarix.items.HyendIndexSchema;
import de.hybris.platform.oblarix.items.IndexElement;
import de.hybris.platform.oblarix.items.IndexOperation;
import de.hybris.platform.oblarix.items.Property;
import de.hybris.platform.oblarix.items.Resolvable;
import de.hybris.platform.oblarix.resolvers.PropertyResolver;
import de.hybris.platform.oblarix.resolvers.impl.ExportContext;
import de.hybris.platform.oblarix.resolvers.taxonomy.TaxonomyResolver;
import de.hybris.platform.hyend2.services.PropertyResolverService;
import de.hybris.platform.servicelayer.type.TypeService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class DefaultPropertyResolverService implements PropertyResolverService, ApplicationContextAware {

    /**
     * Supplies the properties that are added for every item, whatever the operation; Spring
     * requires it to be set.
     */
    private MandatoryPropertiesFactory mandatoryPropertyResolversMappingFactory;

    private ApplicationContext applicationContext;

    private TypeService typeService;

    @Override
    public Set<Property> getPropertiesForType(final HyendIndexSchema indexSchema, final ItemModel item,
            final ExportContext exportContext) {
        final List<Property> mandatoryPropertyResolvers = mandatoryPropertyResolversMappingFactory
                .getMandatoryProperties(indexSchema, item);


        // The HashSet drops a Property that appears both in the mandatory list and in matching
        // elements, or in several elements, so Property equality decides what merges; order is not
        // kept.
        final Set<Property> resolvers = new HashSet<>(mandatoryPropertyResolvers);
        if (exportContext.getIndexOperation() != IndexOperation.DELETE) {
            for (final IndexElement element : indexSchema.getIndexElements()) {

                // A null item means no type filter, so every element's properties are included.
                if (item == null) {
                    resolvers.addAll(element.getProperties());
                } else {
                    final String itemType = item.getItemtype();
                    // An element matches when its type code is the item's own type or a supertype
                    // of it. For example, an element for a parent type also applies to items of
                    // its subtypes.
                    if (typeService.isAssignableFrom(element.getTypecode(), itemType)) {
                        resolvers.addAll(element.getProperties());
                    }
                }
            }
        } else {
            // On delete, the mandatory properties are joined only by this "Remove" property. Its
            // resolver ignores context, item and parameter and always yields the single value "1".
            resolvers.add(new Property("Remove", new PropertyResolver() {
                @Override
                public Collection resolve(final ExportContext exportContext, final ItemModel item, final Object parameter) {
                    return Collections.singletonList("1");
                }
            }, null));
        }
        return resolvers;
    }

    @Override
    public Set<Dimension> getDimensionsForType(final HyendIndexSchema indexSchema, final ItemModel item,
            final ExportContext exportContext) {
        if (exportContext.getIndexOperation() == IndexOperation.DELETE) {
            // Deletes carry no dimensions. This is the shared immutable empty set, so callers must
            // not add to it.
            return Collections.EMPTY_SET;
        }
        final Set<Dimension> resolvers = new HashSet<>();
        for (final IndexElement element : indexSchema.getIndexElements()) {
            if (item == null) {
                resolvers.addAll(element.getDimensions());
            } else {
                final String itemType = item.getItemtype();
                if (typeService.isAssignableFrom(element.getTypecode(), itemType)) {
                    resolvers.addAll(element.getDimensions());
                }
            }
        }
        return resolvers;
    }

    /**
     * Collects the properties and dimensions of all index elements, regardless of item type.
     */
    @Override
    public List<Resolvable> getAllResolvables(final HyendIndexSchema indexSchema, final ExportContext exportContext) {
        final List<Resolvable> allResolvables = new ArrayList<>();
        // Passing null as the item turns off type filtering in both methods. On DELETE the result
        // holds only the mandatory properties and the Remove marker.
        allResolvables.addAll(getPropertiesForType(indexSchema, null, exportContext));
        allResolvables.addAll(getDimensionsForType(indexSchema, null, exportContext));
        return allResolvables;
    }

    @Override
    public List<PropertyValue> resolveValues(final Collection<? extends Resolvable> mappings, final ExportContext exportContext,
            final ItemModel item) {
        final List<PropertyValue> properties = new ArrayList<>();
        for (final Resolvable resolverMapping : mappings) {
            // Values are appended in the iteration order of mappings. When mappings is one of the
            // sets built above, that order is not fixed.
            properties.addAll(resolverMapping.resolveValues(exportContext, item));
        }
        return properties;
    }

    @Required
    public void setMandatoryPropertyResolversMappingFactory(
            final MandatoryPropertiesFactory mandatoryPropertyResolversMappingFactory) {
        this.mandatoryPropertyResolversMappingFactory = mandatoryPropertyResolversMappingFactory;
    }

    @Override
    public PropertyResolver getResolverById(final String id) {
        // Spring's getBean throws if no bean has this id or if the bean is not a PropertyResolver.
        return applicationContext.getBean(id, PropertyResolver.class);
    }

    @Override
    public TaxonomyResolver getTaxonomyResolverById(final String id) {
        return applicationContext.getBean(id, TaxonomyResolver.class);
    }

    @Override
    public void setApplicationContext(final ApplicationContext applicationContext) throws BeansException {
        this.applicationContext = applicationContext;
    }

    /**
     * Must be set whenever a non-null item is passed, because the type check calls it.
     */
    public void setTypeService(final TypeService typeService) {
        this.typeService = typeService;
    }
}
