package de.hybris.platform.printcockpit.session;

import de.hybris.platform.print.model.PublicationModel;


/**
 * Told by the print cockpit's session add-on when the user's current publication or the element opened in the
 * cockpit's center changes.
 */
public interface PrintcockpitSessionListener
{
	/**
	 * The current publication changed from <code>previous</code> to <code>newOne</code> (either may be null).
	 */
	void publicationChanged(PublicationModel previous, PublicationModel newOne);

	/**
	 * The opened element (a publication, chapter, page or table) changed from <code>previous</code> to
	 * <code>newOne</code> (either may be null).
	 */
	void openendElementChanged(Object previous, Object newOne);
}
