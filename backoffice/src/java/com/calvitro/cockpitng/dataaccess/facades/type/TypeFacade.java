package com.calvitro.cockpitng.dataaccess.facades.type;

import com.calvitro.cockpitng.dataaccess.facades.type.exceptions.TypeNotFoundException;


/**
 * Loads the data types of the platform's item types.
 */
public interface TypeFacade
{
	DataType load(String typeCode) throws TypeNotFoundException;
}
