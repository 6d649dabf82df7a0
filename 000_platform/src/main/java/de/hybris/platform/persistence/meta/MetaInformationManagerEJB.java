package de.hybris.platform.persistence.meta;

import de.hybris.platform.persistence.ManagerEJB;


/**
 * The manager of the system's meta information; the initialization runs its phases first. The system keeps no meta
 * information items, so its phases have nothing to do.
 */
public class MetaInformationManagerEJB extends ManagerEJB
{
	// no own types or objects
}
