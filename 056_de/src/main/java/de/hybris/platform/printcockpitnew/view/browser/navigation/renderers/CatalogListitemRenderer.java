/*
 * Renders each row of the catalog list. The row stores the data object as its value and gets the
 * controller's context menu, a double-click listener and the dragTypedObject drag type. For
 * TypedObject data it shows the label service's text, plus its icon when one is given.
 */
package de.hybris.platform.printcockpitnew.view.browser.navigation.renderers;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.printcockpitnew.view.browser.controllers.SourceBrowseController;

import org.apache.log4j.Logger;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;

public class CatalogListitemRenderer implements ListitemRenderer
{

	private static final Logger LOG = Logger.getLogger(CatalogListitemRenderer.class.getName());

	/**
	 * Injected through the setter; render dereferences it, so it must be set before the first row
	 * is drawn.
	 */
	private SourceBrowseController sourceBrowseController;

	public void render(final Listitem listitem, final Object data) throws Exception
	{
		// Kept as the label for data that is not a TypedObject.
		String label = "[n/a]";

		listitem.setValue(data);
		listitem.setContext(sourceBrowseController.getContextMenu());
		listitem.addEventListener("onDoubleClick", childDblClickListener);
		listitem.setDraggable("dragTypedObject");

		if (data instanceof TypedObject)
		{
			label = getTextLabel((TypedObject) data);
			final String icon = getIcon((TypedObject) data);
			// An empty icon path leaves the row without an image.
			if (icon != null && icon.length() > 0)
			{
				listitem.setImage(icon);
			}
		}
		else
		{
			LOG.warn("Data passed: " + data + " is not TypedObject");
		}

		listitem.setLabel(label);
	}


	protected String getTextLabel(final TypedObject typedObject)
	{
		return UISessionUtils.getCurrentSession().getLabelService().getObjectTextLabelForTypedObject(typedObject);
	}

	protected String getIcon(final TypedObject typedObject)
	{
		return UISessionUtils.getCurrentSession().getLabelService().getObjectIconPathForTypedObject(typedObject);
	}

	/**
	 * One listener instance is shared by every row this renderer draws, and it is added to each
	 * row as that row is rendered.
	 */
	public final EventListener childDblClickListener = new EventListener()
	{

		public void onEvent(final Event event) throws Exception
		{
			// double click has no action
		}
	};

	public void setSourceBrowseController(final SourceBrowseController sourceBrowseController)
	{
		this.sourceBrowseController = sourceBrowseController;
	}
}
