package de.hybris.platform.printcockpit.view.misc;

import de.hybris.platform.fenleno.view.misc.ListSelectionListener;

import java.util.List;


/**
 * The selected positions of a list of elements (a print cockpit view's boxes, slots or page containers). Its
 * listeners hear of each position that becomes selected or stops being selected.
 */
public interface ListSelectionModel
{
	void addListSelectionListener(ListSelectionListener listener);

	void removeListSelectionListener(ListSelectionListener listener);

	/**
	 * Selects the positions from index0 to index1 (either order, both included) and nothing else.
	 */
	void setSelectionInterval(int index0, int index1);

	/**
	 * Flips the selection of the positions from index0 to index1 (either order, both included); the others stay.
	 */
	void toggleSelectionInterval(int index0, int index1);

	void clearSelection();

	boolean isSelectedIndex(int index);

	/**
	 * @return the lowest selected position, -1 when nothing is selected
	 */
	int getMinSelectionIndex();

	/**
	 * @return the selected positions in ascending order
	 */
	List<Integer> getAllSelectedIndexes();

	boolean isEmpty();
}
