/*
 * Resolves an item's dimension values: the service picks the schema's dimensions that apply to the
 * item, then resolves each against the item. The export context and index schema come from
 * required message headers and the item from the payload. The service must be injected through the
 * setter before resolve is called.
 */
package de.hybris.platform.hyend2.si.data;

import com.endeca.itl.record.PropertyValue;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.oblarix.items.Dimension;
import de.hybris.platform.oblarix.items.HyendIndexSchema;
import de.hybris.platform.oblarix.resolvers.impl.ExportContext;
import de.hybris.platform.hyend2.services.PropertyResolverService;

import java.util.List;
import java.util.Set;

import org.springframework.messaging.handler.annotation.Header;

public class DimensionResolvement
{
	private PropertyResolverService propertyResolverService;

	public List<PropertyValue> resolve(@Header(required = true) final ExportContext exportContext,
			@Header(required = true) final HyendIndexSchema indexSchema, final ItemModel item)
	{
		// The item and context are passed along with the schema, so which dimensions apply may
		// depend on both and not only on the schema.
		final Set<Dimension> resolvers = propertyResolverService.getDimensionsForType(indexSchema, item, exportContext);

		final List<PropertyValue> values = propertyResolverService.resolveValues(resolvers, exportContext, item);

		return values;
	}

	public void setPropertyResolverService(final PropertyResolverService propertyResolverService)
	{
		this.propertyResolverService = propertyResolverService;
	}
}
