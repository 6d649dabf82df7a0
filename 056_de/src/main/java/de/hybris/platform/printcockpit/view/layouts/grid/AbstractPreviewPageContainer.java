package de.hybris.platform.printcockpit.view.layouts.grid;

/**
 * Adds no behaviour; it only joins the layout-block geometry to the container interface.
 */
public class AbstractPreviewPageContainer extends AbstractPreviewLayoutBlock implements PreviewPageContainer
{

}
