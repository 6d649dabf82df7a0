package de.hybris.platform.cockpit.components.sectionpanel;

import org.zkoss.zk.ui.Component;


/**
 * Draws the content of a section of a section panel.
 */
public interface SectionRenderer
{
	/**
	 * Draws the section's content into the parent component.
	 *
	 * @param panel
	 *           the panel that shows the section
	 * @param parent
	 *           the component that receives the section's content
	 * @param captionComponent
	 *           the component of the section's caption
	 * @param section
	 *           the section drawn
	 */
	void render(SectionPanel panel, Component parent, Component captionComponent, Section section);
}
