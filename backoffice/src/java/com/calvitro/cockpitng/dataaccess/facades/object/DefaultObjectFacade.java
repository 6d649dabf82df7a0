/*
 * Converts the model service's runtime failures into the facade's checked exceptions, so that
 * widget code has to handle them. The model service comes in through its setter, and it must be
 * set before create or save is called.
 */
package com.calvitro.cockpitng.dataaccess.facades.object;

import com.calvitro.cockpitng.dataaccess.facades.object.exceptions.ObjectCreationException;
import com.calvitro.cockpitng.dataaccess.facades.object.exceptions.ObjectSavingException;

import de.hybris.platform.servicelayer.model.ModelService;

import org.springframework.beans.factory.annotation.Required;


/**
 * The object facade on the model service: objects are the models of items.
 */
public class DefaultObjectFacade implements ObjectFacade
{
	private ModelService modelService;

	@Override
	public <T> T create(final String typeCode) throws ObjectCreationException
	{
		try
		{
			return modelService.create(typeCode);
		}
		catch (final RuntimeException e)
		{
			throw new ObjectCreationException("cannot create an object of the type " + typeCode, e);
		}
	}

	@Override
	public <T> T save(final T object) throws ObjectSavingException
	{
		try
		{
			modelService.save(object);
			// Returns the same instance that was passed in, once the service has saved it.
			return object;
		}
		catch (final RuntimeException e)
		{
			// The message includes the object's toString, and the cause keeps the service's own
			// failure.
			throw new ObjectSavingException("cannot save " + object, e);
		}
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}
}
