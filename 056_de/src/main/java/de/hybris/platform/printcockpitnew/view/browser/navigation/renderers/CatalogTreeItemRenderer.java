/*
 * Renders tree nodes for the catalog tree. Each node gets a draggable row and a single cell
 * holding an optional icon, an optional tooltip popup and a text label, plus the controller's
 * context menu and listeners for double-click and open. Labels are built per model type, with the
 * label service as the fallback. Open state survives re-rendering: openItemListener adds and
 * removes node objects in the TreeNavigationModel's expanded set, and render reads that set to
 * decide whether a node starts open or closed.
 */
package de.hybris.platform.printcockpitnew.view.browser.navigation.renderers;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.label.LabelService;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.print.model.ContentBlockModel;
import de.hybris.platform.printcockpitnew.view.browser.controllers.SourceBrowseController;
import de.hybris.platform.printcockpitnew.view.browser.navigation.TreeNavigationModel;

import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.OpenEvent;
import org.zkoss.zul.Image;
import org.zkoss.zul.Label;
import org.zkoss.zul.Popup;
import org.zkoss.zul.Tree;
import org.zkoss.zul.Treecell;
import org.zkoss.zul.Treeitem;
import org.zkoss.zul.TreeitemRenderer;
import org.zkoss.zul.Treerow;

public class CatalogTreeItemRenderer implements TreeitemRenderer
{

	private static final Logger LOG = Logger.getLogger(CatalogTreeItemRenderer.class.getName());

	/**
	 * Injected by setter; render reads its context menu for every cell, so it must be set before
	 * any node is drawn.
	 */
	private SourceBrowseController sourceBrowseController;

	public void render(final Treeitem treeitem, final Object data) throws Exception
	{
		// An item rendered again keeps its row and first cell, and reusing them avoids a second
		// row on the same item.
		Treerow tr = treeitem.getTreerow();
		if (tr == null)
		{
			tr = new Treerow();
			tr.setParent(treeitem);
		}
		tr.setDraggable("dragTypedObject");

		Treecell tc = (Treecell) tr.getFirstChild();
		if (tc == null)
		{
			tc = new Treecell();
			tc.setParent(tr);
		}
		else
		{
			// Clearing the reused cell drops the icon, popup and label of the earlier render, so
			// they do not pile up.
			tc.getChildren().clear();
		}
		tc.setContext(sourceBrowseController.getContextMenu());
		tc.addEventListener("onDoubleClick", childDblClickListener);

		String label = "[n/a]";

		treeitem.setValue(data);
		if (data instanceof TypedObject)
		{
			label = getTextLabel((TypedObject) data);

			final String image = getIcon((TypedObject) data);

			// The icon is appended before the label, which is added at the very end of render, so
			// the icon comes first in the cell.
			if (StringUtils.isNotBlank(image))
			{
				final Image img = new Image(image);
				img.setSclass("treeIcon");
				tc.appendChild(img);
			}

			// An empty tooltip from getTooltip skips the popup entirely.
			final String tooltip = getTooltip((TypedObject) data);
			if (!StringUtils.isBlank(tooltip))
			{
				final Label popupLabel = new Label(tooltip);
				popupLabel.setMultiline(true);
				final Popup ttpopup = new Popup();
				ttpopup.setParent(tc);
				popupLabel.setParent(ttpopup);
				// Closes the popup in the browser as soon as the pointer moves over it.
				ttpopup.setWidgetListener("onMouseOver", "this.close();");
				treeitem.setTooltip(ttpopup);
			}
		}
		else
		{
			LOG.warn("Data passed: " + data.toString() + " is not TypedObject");
		}

		// Lets the tree model learn when the user opens or closes this node; see openItemListener.
		treeitem.addEventListener("onOpen", openItemListener);


		// Only a TreeNavigationModel tracks expanded nodes; with any other model the item's open
		// state is left untouched.
		if (treeitem.getTree().getModel() instanceof TreeNavigationModel)
		{
			final TreeNavigationModel treeNavigationModel = (TreeNavigationModel) treeitem.getTree().getModel();

			final Set<TypedObject> expandedElements = treeNavigationModel.getExpandedElements();
			if (expandedElements.contains(data))
			{
				treeitem.setOpen(true);
			}
			else
			{
				treeitem.setOpen(false);
			}
		}

		tc.appendChild(new Label(label));
	}

	protected String getTextLabel(final TypedObject typedObject)
	{
		final ItemModel itemModel = (ItemModel) typedObject.getObject();
		String label;
		// Each branch picks the model's own label with a fallback: catalog name or else id,
		// category and content block name or else code. A catalog version uses only its version,
		// with no fallback.
		if (itemModel instanceof CatalogModel)
		{
			label = ((CatalogModel) itemModel).getName();
			if (StringUtils.isBlank(label))
			{
				label = ((CatalogModel) itemModel).getId();
			}
		}
		else if (itemModel instanceof CatalogVersionModel)
		{
			label = ((CatalogVersionModel) itemModel).getVersion();
		}
		else if (itemModel instanceof CategoryModel)
		{
			label = ((CategoryModel) itemModel).getName();
			if (StringUtils.isBlank(label))
			{
				label = ((CategoryModel) itemModel).getCode();
			}
		}
		else if (itemModel instanceof ContentBlockModel)
		{
			label = ((ContentBlockModel) itemModel).getName();
			if (StringUtils.isBlank(label))
			{
				label = ((ContentBlockModel) itemModel).getCode();
			}
		}
		else if (itemModel instanceof ProductModel)
		{
			// Code with the name appended when present: code P1 and name Pen give "P1 - Pen",
			// while a blank name leaves just "P1".
			label = ((ProductModel) itemModel).getCode();
			final String name = ((ProductModel) itemModel).getName();
			if (!StringUtils.isBlank(name))
			{
				label += " - " + name;
			}
		}
		else if (itemModel instanceof MediaModel)
		{
			// Media are labelled with code and MIME type, for example "logo (image/png)".
			label = ((MediaModel) itemModel).getCode() + " (" + ((MediaModel) itemModel).getMime() + ")";
		}
		else
		{
			label = getLabelService().getObjectTextLabelForTypedObject(typedObject);
		}
		return label;
	}

	protected String getIcon(final TypedObject typedObject)
	{
		return UITools.getAdjustedUrl(getLabelService().getObjectIconPathForTypedObject(typedObject));
	}

	protected LabelService getLabelService()
	{
		return UISessionUtils.getCurrentSession().getLabelService();
	}

	/**
	 * Returns an empty string when both the label service's description and its text label are
	 * blank, which makes render skip the popup. Otherwise it joins this renderer's own label, the
	 * service label and the description, each only if not blank, with single spaces. Label "P1 -
	 * Pen", service label "Pen" and description "Blue ink" give "P1 - Pen Pen Blue ink".
	 */
	protected String getTooltip(final TypedObject typedObject)
	{

		final String shortDesc = getLabelService().getObjectDescriptionForTypedObject(typedObject);
		final String subLabel = getLabelService().getObjectTextLabelForTypedObject(typedObject);
		if (StringUtils.isBlank(shortDesc) && StringUtils.isBlank(subLabel))
		{
			return "";
		}

		final StringBuffer tooltipBuffer = new StringBuffer();

		final String label = getTextLabel(typedObject);
		if (!StringUtils.isBlank(label))
		{
			tooltipBuffer.append(label);
		}
		if (!StringUtils.isBlank(subLabel))
		{
			if (tooltipBuffer.length() > 0)
			{
				tooltipBuffer.append(' ');
			}
			tooltipBuffer.append(subLabel);
		}
		if (!StringUtils.isBlank(shortDesc))
		{
			if (tooltipBuffer.length() > 0)
			{
				tooltipBuffer.append(' ');
			}
			tooltipBuffer.append(shortDesc);
		}
		return tooltipBuffer.toString();
	}



	/**
	 * One instance serves every cell this renderer draws.
	 */
	public final EventListener childDblClickListener = new EventListener()
	{

		public void onEvent(final Event event)
		{
			// double click has no action
		}

	};

	/**
	 * Keeps the model's expanded set in step with what the user opens and closes, so the next
	 * render restores the same open nodes.
	 */
	public final EventListener openItemListener = new EventListener()
	{

		public void onEvent(final Event event)
		{
			if (event instanceof OpenEvent)
			{ // if event.open == false, it's the closing of the treeitem
				// The value read here is the TypedObject that render stored on the item.
				final TypedObject object = (TypedObject) ((Treeitem) event.getTarget()).getValue();

				final Tree tree = ((Treeitem) event.getTarget()).getTree();
				if (tree.getModel() instanceof TreeNavigationModel)
				{
					final TreeNavigationModel treeNavigationModel = (TreeNavigationModel) tree.getModel();
					if (((OpenEvent) event).isOpen())
					{
						// Adding an object already in the set, or removing one not in it, leaves
						// the set unchanged.
						treeNavigationModel.getExpandedElements().add(object);
					}
					else
					{
						treeNavigationModel.getExpandedElements().remove(object);
					}
				}
			}

		}
	};

	public void setSourceBrowseController(final SourceBrowseController sourceBrowseController)
	{
		this.sourceBrowseController = sourceBrowseController;
	}
}
