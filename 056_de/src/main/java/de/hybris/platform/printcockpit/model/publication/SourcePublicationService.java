/*
 * Declares publication-tree access with a settable current publication: listing publications,
 * returning the child components of a component, and checking a named right on an item
 * recursively.
 */
package de.hybris.platform.printcockpit.model.publication;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.print.model.PublicationComponentModel;
import de.hybris.platform.print.model.PublicationModel;

import java.util.List;

public interface SourcePublicationService
{
	List<PublicationModel> getExistingPublications();

	PublicationModel getCurrentPublication();

	void setCurrentPublication(PublicationModel publication);

	boolean checkPermissionRecursive(ItemModel model, String right);

	List<PublicationComponentModel> getChildNodes(PublicationComponentModel model);
}
