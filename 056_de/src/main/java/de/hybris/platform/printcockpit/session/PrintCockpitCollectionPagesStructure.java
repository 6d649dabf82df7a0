package de.hybris.platform.printcockpit.session;

import de.hybris.platform.cockpit.model.meta.TypedObject;

import java.util.Collection;
import java.util.List;


/**
 * A browser of the print cockpit that can show its pages in the pages-structure view: the pages it holds and the
 * scales that the view offers.
 */
public interface PrintCockpitCollectionPagesStructure
{
	/**
	 * @return the scales (in percent) that the pages-structure view offers; a scale added to it is offered too
	 */
	Collection<Integer> getScalingValues();

	/**
	 * @return the pages that the browser shows
	 */
	List<TypedObject> getAllSelectedPages();
}
