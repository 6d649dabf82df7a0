/*
 * Resolves a type code to a DataType through the platform's type service. An unknown code becomes
 * the facade's checked TypeNotFoundException.
 */
package com.calvitro.cockpitng.dataaccess.facades.type.impl;

import com.calvitro.cockpitng.dataaccess.facades.type.DataType;
import com.calvitro.cockpitng.dataaccess.facades.type.TypeFacade;
import com.calvitro.cockpitng.dataaccess.facades.type.exceptions.TypeNotFoundException;

import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.type.TypeService;

import org.springframework.beans.factory.annotation.Required;


/**
 * The type facade (bean <code>typeFacade</code> of the back office) on the platform's composed types.
 */
public class DefaultTypeFacade implements TypeFacade
{
	private TypeService typeService;

	@Override
	public DataType load(final String typeCode) throws TypeNotFoundException
	{
		try
		{
			// The DataType takes its code from the composed type that was found, not from the
			// argument as given.
			return new DataType(typeService.getComposedTypeForCode(typeCode).getCode());
		}
		catch (final UnknownIdentifierException e)
		{
			// The cause is dropped here, so only the requested code reaches the message.
			throw new TypeNotFoundException(typeCode);
		}
	}

	@Required
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}
}
