package de.hybris.platform.fenleno.view.layouts.grid;

/**
 * Grid variant of the page container; adds nothing to its base class.
 */
public class GridPreviewPageContainer extends AbstractPreviewPageContainer
{

}
