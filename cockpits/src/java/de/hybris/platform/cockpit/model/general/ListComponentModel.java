package de.hybris.platform.cockpit.model.general;

/**
 * The rows of a list component (a list view or table): the objects it shows, by row index.
 */
public interface ListComponentModel
{
	/**
	 * @return the object of the row at the index
	 */
	Object getValueAt(int rowIndex);
}
