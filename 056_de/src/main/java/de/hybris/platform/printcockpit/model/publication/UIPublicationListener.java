/*
 * Declares a single callback receiving one cockpit TypedObject element.
 */
package de.hybris.platform.printcockpit.model.publication;

import de.hybris.platform.cockpit.model.meta.TypedObject;

public interface UIPublicationListener
{
	void oldEventSytemMethod(TypedObject element);
}
