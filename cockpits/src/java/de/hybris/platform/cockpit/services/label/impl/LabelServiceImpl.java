package de.hybris.platform.cockpit.services.label.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.label.AbstractModelLabelProvider;
import de.hybris.platform.cockpit.services.label.AbstractObjectLabelProvider;
import de.hybris.platform.cockpit.services.label.LabelService;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.type.TypeService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;


/**
 * The label service on the label providers of the setting <code>labelProviders</code> (type code to provider): a
 * provider for models gets the object's model, any other its jalo item. An object whose type has no provider is
 * labelled with its type's name and PK, without description or icon.
 */
public class LabelServiceImpl implements LabelService
{
	private Map<String, AbstractObjectLabelProvider> labelProviders = new HashMap<String, AbstractObjectLabelProvider>();
	private TypeService typeService;
	private ModelService modelService;

	@Override
	public String getObjectTextLabel(final TypedObject object)
	{
		final AbstractObjectLabelProvider provider = getLabelProvider(object);
		if (provider == null)
		{
			return object.getType().getName() + " " + ((ItemModel) object.getObject()).getPk();
		}
		return provider.getLabel(getItem(provider, object), null);
	}

	@Override
	public String getObjectTextLabelForTypedObject(final TypedObject object)
	{
		return getObjectTextLabel(object);
	}

	@Override
	public String getObjectDescription(final TypedObject object)
	{
		final AbstractObjectLabelProvider provider = getLabelProvider(object);
		return provider == null ? null : provider.getDescription(getItem(provider, object), null);
	}

	@Override
	public String getObjectIconPath(final TypedObject object)
	{
		final AbstractObjectLabelProvider provider = getLabelProvider(object);
		return provider == null ? null : provider.getIcon(getItem(provider, object), null);
	}

	@Override
	public String getObjectDescriptionForTypedObject(final TypedObject object)
	{
		return getObjectDescription(object);
	}

	@Override
	public String getObjectIconPathForTypedObject(final TypedObject object)
	{
		return getObjectIconPath(object);
	}

	/**
	 * @return the provider of the object's type or of its nearest super type, null if none has one
	 */
	protected AbstractObjectLabelProvider getLabelProvider(final TypedObject object)
	{
		for (ComposedTypeModel type = typeService.getComposedTypeForCode(object.getType().getCode()); type != null; type = type
				.getSuperType())
		{
			final AbstractObjectLabelProvider provider = labelProviders.get(type.getCode());
			if (provider != null)
			{
				return provider;
			}
		}
		return null;
	}

	private Object getItem(final AbstractObjectLabelProvider provider, final TypedObject object)
	{
		return provider instanceof AbstractModelLabelProvider ? object.getObject() : modelService.getSource(object.getObject());
	}

	public void setLabelProviders(final Map<String, AbstractObjectLabelProvider> labelProviders)
	{
		this.labelProviders = new HashMap<String, AbstractObjectLabelProvider>(labelProviders);
	}

	/**
	 * Adds the label providers of a cockpit part (type code to provider) to those of the setting
	 * <code>labelProviders</code>.
	 */
	public void addLabelProviders(final Map<String, AbstractObjectLabelProvider> additionalProviders)
	{
		labelProviders.putAll(additionalProviders);
	}

	@Required
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}
}
