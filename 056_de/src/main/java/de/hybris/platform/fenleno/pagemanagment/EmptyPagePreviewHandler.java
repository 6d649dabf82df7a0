package de.hybris.platform.fenleno.pagemanagment;

import de.hybris.platform.fenleno.view.layouts.grid.PreviewModel;

/**
 *
 * This is for editor-grid purposes only.<br>
 * Its responsibility is to handle client-side(=editor-grid) "empty" pages of test data in editor.
 *
 */

public interface EmptyPagePreviewHandler
{

	/**
	 * Follows up on the test data for "empty" pages of document in editor-grid
	 * it checks if there is a need for an empty page as startPage according to the page pattern and checks how much
	 * "empty" pages are in the editor-grid model and modifying them if provided to have appearance same as the test data
	 * of empty pages in print model. This is for editor-grid purposes only.
	 *
	 * @param previewModel
	 * @param fixedPageMode
	 * @param fixedGridMode
	 */
	void handleEmptyPagePreviews(PreviewModel previewModel, boolean fixedPageMode, boolean fixedGridMode);
}
