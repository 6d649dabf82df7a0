package de.hybris.platform.cockpit.session;

import de.hybris.platform.cockpit.components.sectionpanel.SectionPanelModel;
import de.hybris.platform.cockpit.events.CockpitEventAcceptor;
import de.hybris.platform.cockpit.model.query.impl.UICollectionQuery;


/**
 * The navigation area of a perspective: the sections beside its browsers that the user navigates by.
 */
public interface UINavigationArea
{
	UICockpitPerspective getPerspective();

	/**
	 * @return the model of the area's panel of sections
	 */
	SectionPanelModel getSectionModel();

	/**
	 * Has the area drawn anew, so that it shows items created or changed since.
	 */
	void update();

	/**
	 * @return the collection that the user selected in the area, null if none is
	 */
	UICollectionQuery getSelectedCollection();

	/**
	 * Adds an acceptor of the events that the area receives (its sections' renderers).
	 */
	void addCockpitEventAcceptor(CockpitEventAcceptor acceptor);

	void removeCockpitEventAcceptor(CockpitEventAcceptor acceptor);
}
