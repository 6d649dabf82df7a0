/*
 * ZK div that only sets the previewpagecontainer style class.
 */
package de.hybris.platform.fenleno.view.layouts.grid;

import org.zkoss.zul.Div;

public class PageContainerDiv extends Div
{
	public PageContainerDiv()
	{
		setSclass("previewpagecontainer");
	}
}
