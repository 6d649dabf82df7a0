/*
 * Adds nothing to its base block; position and size start at -1.
 */
package de.hybris.platform.printcockpit.view.layouts.grid;

import de.hybris.platform.fenleno.view.layouts.grid.PreviewPageContainer;


public class AbstractPreviewPageContainer extends AbstractPreviewLayoutBlock implements PreviewPageContainer
{

}
