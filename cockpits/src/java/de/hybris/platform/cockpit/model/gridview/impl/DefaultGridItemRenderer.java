package de.hybris.platform.cockpit.model.gridview.impl;

import de.hybris.platform.cockpit.model.general.ListComponentModel;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.config.GridProperty;
import de.hybris.platform.cockpit.services.config.GridViewConfiguration;
import de.hybris.platform.cockpit.services.config.impl.ActionColumnConfiguration;
import de.hybris.platform.cockpit.services.dragdrop.DragAndDropWrapper;
import de.hybris.platform.cockpit.services.dragdrop.DraggedItem;
import de.hybris.platform.cockpit.services.label.LabelService;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.session.UISession;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.TypeTools;

import java.util.Collections;

import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Div;
import org.zkoss.zul.Image;
import org.zkoss.zul.Label;


/**
 * Draws an item as a cell of the grid view: a div (the last child of the parent) that holds the item's image (the
 * fallback image of its type), the images of the configuration's actions for it, its label, its description (the
 * value of the configuration's description property) and, last, its short info (the name of its type).
 */
public class DefaultGridItemRenderer
{
	private static final String FALLBACK_IMAGE = "/cockpit/images/grid_item_fallback.png";

	/**
	 * Appends the item's cell to the parent; with a drag-and-drop wrapper and a dragged item the cell can be dragged.
	 *
	 * @param model
	 *           the rows of the grid that the item is one of
	 */
	public void render(final TypedObject item, final Component parent, final GridViewConfiguration config,
			final ListComponentModel model, final DraggedItem draggedItem, final DragAndDropWrapper ddWrapper)
	{
		final Div mainDiv = new Div();
		mainDiv.setSclass("gridItem");

		final Div imageDiv = new Div();
		imageDiv.setSclass("gridItemImage");
		imageDiv.appendChild(new Image(getFallbackImage(item)));
		mainDiv.appendChild(imageDiv);

		if (config != null && !config.getActions().isEmpty())
		{
			final Div actionsDiv = new Div();
			actionsDiv.setSclass("gridItemActions");
			ActionColumnConfiguration.appendActionImages(config.getActions(), item, null, null, actionsDiv);
			mainDiv.appendChild(actionsDiv);
		}

		final Div labelDiv = new Div();
		labelDiv.setSclass("gridItemLabel");
		labelDiv.appendChild(new Label(getLabelService().getObjectTextLabelForTypedObject(item)));
		mainDiv.appendChild(labelDiv);

		final Div descriptionDiv = new Div();
		descriptionDiv.setSclass("gridItemDescription");
		final GridProperty description = config == null ? null : config.getDescriptionProperty();
		if (description != null && description.getQualifier() != null)
		{
			descriptionDiv.appendChild(new Label(getValueAsString(item, getTypeService().getPropertyDescriptor(
					description.getQualifier()))));
		}
		mainDiv.appendChild(descriptionDiv);

		final Div shortInfoDiv = new Div();
		shortInfoDiv.setSclass("gridItemShortInfo");
		shortInfoDiv.appendChild(new Label(item.getType().getName() == null ? item.getType().getCode() : item.getType()
				.getName()));
		mainDiv.appendChild(shortInfoDiv);

		if (ddWrapper != null && draggedItem != null)
		{
			ddWrapper.attachDraggedItem(draggedItem, mainDiv);
		}
		parent.appendChild(mainDiv);
	}

	private String getValueAsString(final TypedObject item, final PropertyDescriptor property)
	{
		final UISession session = UISessionUtils.getCurrentSession();
		final ObjectValueContainer container = TypeTools.createValueContainer(item, Collections.singleton(property), session
				.getSystemService().getAvailableLanguageIsos());
		final ObjectValueContainer.ObjectValueHolder value = container.getValue(property,
				property.isLocalized() ? session.getGlobalDataLanguageIso() : null);
		return value == null ? "" : TypeTools.getValueAsString(getLabelService(), value.getCurrentValue());
	}

	/**
	 * @return the image of an item that has none of its own
	 */
	protected String getFallbackImage()
	{
		return FALLBACK_IMAGE;
	}

	/**
	 * @return the image shown for the item: the fallback image here
	 */
	protected String getFallbackImage(final TypedObject item)
	{
		return getFallbackImage();
	}

	protected TypeService getTypeService()
	{
		return UISessionUtils.getCurrentSession().getTypeService();
	}

	protected LabelService getLabelService()
	{
		return UISessionUtils.getCurrentSession().getLabelService();
	}
}
