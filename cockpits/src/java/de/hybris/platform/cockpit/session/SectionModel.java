package de.hybris.platform.cockpit.session;

import java.util.List;


/**
 * A section of a browser or an editor: its title and the indexes of its items that the user selected.
 */
public interface SectionModel
{
	String getLabel();

	List<Integer> getSelectedIndexes();

	/**
	 * Selects the items at the indexes (an empty list clears the selection) and tells the section's listeners.
	 */
	void setSelectedIndexes(List<Integer> indexes);
}
