/*
 * Layout block holding preview pages, adding no members of its own.
 */
package de.hybris.platform.fenleno.view.layouts.grid;

public interface PreviewPageContainer extends PreviewLayoutBlock
{

}
