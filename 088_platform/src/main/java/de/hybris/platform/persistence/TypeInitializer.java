package de.hybris.platform.persistence;

import de.hybris.platform.jalo.JaloBusinessException;

import java.util.Map;

/**
 * This class has the job to initialize and finalize the system, more precisely it removes and/or creates all instances
 * and/or types to be removed and/or created.
 */
public interface TypeInitializer
{

	/**
	 * The four methods match phases 1 to 4 of NotifyManagerEJB: remove objects, create types,
	 * modify types, create objects.
	 */
	public void initializeRemoveObjects(final ManagerEJB manager, @SuppressWarnings("rawtypes")
	final Map params) throws JaloBusinessException;

	public void initializeCreateTypes(final ManagerEJB manager, @SuppressWarnings("rawtypes")
	final Map params) throws JaloBusinessException;

	public void initializeModifyTypes(final ManagerEJB manager, @SuppressWarnings("rawtypes")
	final Map params) throws JaloBusinessException;

	public void initializeCreateObjects(final ManagerEJB manager, @SuppressWarnings("rawtypes")
	final Map params) throws JaloBusinessException;

}
