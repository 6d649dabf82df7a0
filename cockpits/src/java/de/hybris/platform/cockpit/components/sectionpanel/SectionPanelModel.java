package de.hybris.platform.cockpit.components.sectionpanel;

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
}
