/*
 * Supplies the same property list for every item: the configured mandatory properties in their
 * given order, followed by the unique-id property as the last entry. The schema and item arguments
 * are not consulted.
 */
package de.hybris.platform.oblarix.factories.impl;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.oblarix.factories.MandatoryPropertiesFactory;
import de.hybris.platform.oblarix.items.HyendIndexSchema;
import de.hybris.platform.oblarix.items.Property;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DefaultMandatoryPropertyResolversMappingFactory implements MandatoryPropertiesFactory {

	private final Property uniqueIdMapping;
	private final List<Property> mandatoryPropertyResolversMapping;

	public DefaultMandatoryPropertyResolversMappingFactory(final Property uniqueIdMapping) {
		this.uniqueIdMapping = uniqueIdMapping;
		this.mandatoryPropertyResolversMapping = Collections.emptyList();
	}

	public DefaultMandatoryPropertyResolversMappingFactory(final Property uniqueIdMapping, final List<Property> mandatoryPropertyResolversMapping) {
		this.uniqueIdMapping = uniqueIdMapping;
		// Copied so that later changes to the caller's list do not alter what this factory
		// returns.
		this.mandatoryPropertyResolversMapping = new ArrayList<Property>(mandatoryPropertyResolversMapping);
	}

	@Override
	public List<Property> getMandatoryProperties(final HyendIndexSchema schema, final ItemModel item) {
		// A fresh copy is made on each call and wrapped unmodifiable, so callers cannot change the
		// shared configuration through the result.
		final List<Property> mapping = new ArrayList<Property>(mandatoryPropertyResolversMapping);
		mapping.add(uniqueIdMapping);
		return Collections.unmodifiableList(mapping);
	}
}
