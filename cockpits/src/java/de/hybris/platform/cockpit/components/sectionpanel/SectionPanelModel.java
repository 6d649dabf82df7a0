package de.hybris.platform.cockpit.components.sectionpanel;

import java.util.List;


/**
 * The model of a panel of sections (a perspective's navigation area): prepared once before the panel is first drawn,
 * updated when its sections changed.
 */
public interface SectionPanelModel
{
	/**
	 * Prepares the sections before the panel is first drawn.
	 */
	void initialize();

	/**
	 * Has the panel drawn anew after its sections changed.
	 */
	void update();

	/**
	 * @return the sections of the panel, in the order they are drawn
	 */
	List<Section> getSections();
}
