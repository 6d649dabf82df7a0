package de.hybris.platform.cockpit.session;

/**
 * Listens to a section of a section browser: told when the section's items or its selection changed.
 */
public interface SectionModelListener
{
	/**
	 * The section's items were read anew, or it was shown or hidden.
	 */
	void sectionChanged(BrowserSectionModel section);

	/**
	 * The section's selected items changed.
	 */
	void selectionChanged(BrowserSectionModel section);
}
