package de.hybris.platform.cmscockpit.session.impl;

import de.hybris.platform.cockpit.session.SectionBrowserModel;
import de.hybris.platform.cockpit.session.impl.DefaultBrowserSectionModel;


/**
 * The section of a browser that edits one item (its root item) in a content editor below the browser's other
 * sections.
 */
public class ContentEditorBrowserSectionModel extends DefaultBrowserSectionModel
{
	private Object rootItem;

	public ContentEditorBrowserSectionModel(final SectionBrowserModel sectionBrowserModel, final String label)
	{
		super(sectionBrowserModel);
		setLabel(label);
	}

	/**
	 * @return the item that the editor edits, null for none
	 */
	@Override
	public Object getRootItem()
	{
		return rootItem;
	}

	/**
	 * Sets the item that the editor edits; the caller draws the section anew ({@link #update()}).
	 */
	public void setRootItem(final Object rootItem)
	{
		this.rootItem = rootItem;
	}
}
