package de.hybris.platform.persistence.link;

import de.hybris.platform.persistence.ManagerEJB;


/**
 * The manager of the links of many-to-many relations. The link types belong to the core type system, which the type
 * manager initializes.
 */
public class LinkManagerEJB extends ManagerEJB
{
	// no own types or objects
}
