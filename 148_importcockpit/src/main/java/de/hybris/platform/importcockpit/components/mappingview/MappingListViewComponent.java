package de.hybris.platform.importcockpit.components.mappingview;

import de.hybris.platform.importcockpit.model.mappingview.MappingModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.MappingLineModel;
import de.hybris.platform.importcockpit.session.mapping.impl.MappingBrowserModel;

import org.zkoss.zk.ui.event.Event;
import org.zkoss.zul.Treeitem;


/**
 * The view of the lines of a mapping (a tree, a row a line): source columns and target attributes are dropped onto it
 * and onto its rows; it keeps which rows are unfolded and which line is focused while it is drawn anew.
 */
public interface MappingListViewComponent
{
	/**
	 * @return the mapping that the view shows
	 */
	MappingModel getMapping();

	/**
	 * @return the mapping browser of the view, which passes events to the mapping view's sections
	 */
	MappingBrowserModel getModel();

	/**
	 * Remembers which rows under the item are unfolded (of the whole tree for null), so that they are unfolded again
	 * when the view is drawn anew.
	 */
	void saveOpen(Treeitem item);

	/**
	 * Folds (collapsed) or unfolds the row of the line component.
	 *
	 * @param item
	 *           the tree item of the row, null for the one that holds the line component
	 */
	void updateOpen(MappingLineComponent line, boolean collapsed, Treeitem item);

	/**
	 * Makes the line the focused one (the view marks its row).
	 *
	 * @param event
	 *           the event that focused it, null if none
	 */
	void changeFocusedMappingLine(Event event, MappingLineModel line);

	/**
	 * Makes the line the focused one, or (removed) the line was taken out of the mapping and no line is focused.
	 */
	void changeFocusedMappingLine(Event event, MappingLineModel line, boolean removed);

	/**
	 * @return whether the dragged target (its qualifier and translator) is a special translator that the mapping line
	 *         configuration of the mapping's base type names
	 */
	boolean isSpecialTranslator(Object qualifier, Object translator);

	/**
	 * Opens the dialog that chooses the classification attribute of a special translator's line.
	 *
	 * @return the line of the attribute chosen, null if the dialog was cancelled
	 */
	MappingLineModel chooseTranslatorLine(String translatorQualifier, String translator) throws InterruptedException;
}
