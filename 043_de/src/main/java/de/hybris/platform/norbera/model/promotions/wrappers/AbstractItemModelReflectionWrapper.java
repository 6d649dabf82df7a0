/*
 * Base for wrappers whose wrapped object must be a service-layer model, adding conversion of that
 * model into the cockpit's TypedObject through the current session's type service.
 */
package de.hybris.platform.norbera.model.promotions.wrappers;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.model.ItemModel;

public abstract class AbstractItemModelReflectionWrapper extends AbstractReflectionWrapper
{
	protected AbstractItemModelReflectionWrapper(final Object instance)
	{
		super(instance);
		// The superclass constructor runs first and rejects null, jalo Item and TypedObject; this
		// check further rules out plain POJOs.
		if (!(instance instanceof ItemModel))
		{
			throw new IllegalArgumentException("Instance [" + instance + "] must be an ItemModel");
		}
	}

	public TypedObject toTypedObject()
	{
		final Object obj = getInstance();
		// Only supports ItemModel, not POJO
		if (obj instanceof ItemModel)
		{
			return UISessionUtils.getCurrentSession().getTypeService().wrapItem(obj);
		}
		// POJO's do not have a TypedObject
		else
		{
			// should never be here
			throw new UnsupportedOperationException("Cannot convert [" + obj + "] to TypedObject");
		}
	}
}
