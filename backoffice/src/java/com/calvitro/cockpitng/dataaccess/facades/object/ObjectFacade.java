package com.calvitro.cockpitng.dataaccess.facades.object;

import com.calvitro.cockpitng.dataaccess.facades.object.exceptions.ObjectCreationException;
import com.calvitro.cockpitng.dataaccess.facades.object.exceptions.ObjectSavingException;


/**
 * Creates and saves the objects that the back office's widgets edit (bean <code>objectFacade</code>).
 */
public interface ObjectFacade
{
	/**
	 * @return a new, unsaved object of the type
	 */
	<T> T create(String typeCode) throws ObjectCreationException;

	/**
	 * Saves the object's changes.
	 *
	 * @return the saved object
	 */
	<T> T save(T object) throws ObjectSavingException;
}
