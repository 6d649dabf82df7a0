package de.hybris.platform.cockpit.session;

import de.hybris.platform.cockpit.model.meta.TypedObject;

import java.util.List;


/**
 * A section of a browser that shows a list of items (for example the segments of the BTG cockpit, or the chapters and
 * the pages of a publication in the print cockpit): its items, its title and icon, whether it is shown, the renderer
 * that draws it, and the listeners that it tells when it changed.
 */
public interface BrowserSectionModel extends SectionModel
{
	/**
	 * Reads the section's items again, for example after one was created, and tells its listeners.
	 */
	void update();

	/**
	 * Makes the section ready to be drawn (reads its items for the first time).
	 */
	void initialize();

	/**
	 * @return the items of the section, in their order
	 */
	List<TypedObject> getItems();

	/**
	 * Gives the section the items it shows (a section that reads its own items may ignore them).
	 */
	void setItems(List<TypedObject> items);

	/**
	 * @return the browser that holds the section
	 */
	SectionBrowserModel getSectionBrowserModel();

	/**
	 * @return the renderer that draws the section, null for none
	 */
	BrowserSectionRenderer getBrowserSectionRenderer();

	void setBrowserSectionRenderer(BrowserSectionRenderer renderer);

	/**
	 * @return the title of the section
	 */
	String getLabel();

	String getIcon();

	void setIcon(String icon);

	/**
	 * @return whether the browser shows the section
	 */
	boolean isVisible();

	void setVisible(boolean visible);

	/**
	 * @return the indexes of the section's selected items, in ascending order
	 */
	List<Integer> getSelectedIndexes();

	void setSelectedIndexes(List<Integer> indexes);

	/**
	 * @return the object whose items the section shows (for example the content slot of a CMS page's section), null
	 *         for a section that shows no object's items
	 */
	default Object getRootItem()
	{
		return null;
	}

	void addSectionModelListener(SectionModelListener listener);

	void removeSectionModelListener(SectionModelListener listener);
}
