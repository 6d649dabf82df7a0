/*
 * Contract for the model behind the grid preview. It owns the ordered list of preview pages, edits
 * pages and placements, and reports changes to registered listeners as lists of
 * PreviewElementUpdate.
 */
package de.hybris.platform.fenleno.view.layouts.grid;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.print.model.ItemPlacementModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PlacementModel;

import java.util.Collection;
import java.util.List;

public interface PreviewModel {
	void addNewEmptyPreviewPage(int atPageIndex);

	void deletePreviewPages(Collection<PreviewPage> pages);

	void deletePlacements(Collection<PlacementModel> placements);

	void copyPlacements(Collection placements, PreviewSlot toSlot);

	void movePlacements(Collection<Object> placements, PreviewSlot toSlot, boolean takeOverTemplateSettingsInNewPlc);

	void copyPlacements(Collection placements, PreviewPage atOrAfterPage);

	void movePlacements(Collection<Object> placements, PreviewPage atOrAfterPage, boolean takeOverTemplateSettingsInNewPlc);

	void addPlacements(Collection<Object> placements, PreviewPage atPage, boolean takeOverTemplateSettingsInNewPlc);

	void addPlacements(Collection<Object> placements, PreviewSlot toSlot, boolean takeOverTemplateSettingsInNewPlc);

	void copyPreviewPages(final Collection<PreviewPage> previewPages, final int atIndex);

	void movePreviewPages(final Collection<PreviewPage> previewPages, final int atIndex, boolean copyTemplateSettings);

	/**
	 * GridPreviewPage.getPageIndex searches this list, so its order defines the page indices.
	 */
	List<PreviewPage> getPreviewPages();

	void setDefaultTemplate(PageModel pageModel, ItemPlacementModel itemPlacementModel);

	void notifyListeners(List<PreviewElementUpdate> updates);

	void addPreviewModelListener(PreviewModelListener listener);

	void removePreviewModelListener(PreviewModelListener listener);

	int getSlotsCapacity();

	boolean isShowDoublePages();

	void setShowDoublePages(boolean showDoublePages);

	List<PreviewPage[]> getDoublePages();

	void initModel();

	int getPreviewPagesTotalQuantity();

	/**
	 * May be null; GridPreviewPage then reports no master page, and otherwise casts the object to
	 * PageModel.
	 */
	TypedObject getTypedPage();

	boolean isPagesStartsLeft();

	void removeLastEmptyPage();
}
