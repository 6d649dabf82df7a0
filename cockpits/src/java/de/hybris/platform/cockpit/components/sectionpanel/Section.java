package de.hybris.platform.cockpit.components.sectionpanel;

/**
 * A section of a section panel (for example of a perspective's navigation area), drawn by a {@link SectionRenderer}.
 */
public interface Section
{
	/**
	 * @return the label shown in the section's caption
	 */
	String getLabel();

	/**
	 * @return the renderer that draws the section's content, null for a section drawn by its caption only
	 */
	SectionRenderer getRenderer();
}
