package de.hybris.platform.importcockpit.components.mappingview;

import de.hybris.platform.cockpit.util.DesktopRemovalAwareComponent;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.MappingLineModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.MappingLineObserver;

import org.zkoss.zk.ui.Component;


/**
 * The row of the mapping view that shows a mapping line: it observes the line and shows it anew when it changed.
 */
public interface MappingLineComponent extends MappingLineObserver, DesktopRemovalAwareComponent
{
	/**
	 * Draws the row of the line into the parent (a tree item of the mapping view).
	 */
	void initialize(MappingLineModel model, Component parent, MappingListViewComponent mappingListView);

	/**
	 * @param view
	 *           the mapping view that the row updates when its line changed without saying by what
	 */
	void setListView(MappingListViewComponent view);

	/**
	 * Folds or unfolds the row's parts in the mapping view, as the line says.
	 */
	void updateCollapsed(MappingListViewComponent mappingListView);

	/**
	 * @return the line of the row
	 */
	MappingLineModel getModel();
}
