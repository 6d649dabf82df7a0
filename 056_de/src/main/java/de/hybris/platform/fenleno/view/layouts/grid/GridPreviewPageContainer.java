/*
 * Grid page container that adds nothing to its printcockpit base class.
 */
package de.hybris.platform.fenleno.view.layouts.grid;

import de.hybris.platform.printcockpit.view.layouts.grid.AbstractPreviewPageContainer;


public class GridPreviewPageContainer extends AbstractPreviewPageContainer
{

}
