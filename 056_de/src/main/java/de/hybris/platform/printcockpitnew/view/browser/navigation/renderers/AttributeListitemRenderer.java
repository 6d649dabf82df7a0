/*
 * Renders each list row for attribute navigation. The row keeps the data object as its value, is
 * draggable as dragTypedObject, and gets a label and icon when the data is a TypedObject. Labels
 * for attribute descriptors and class attribute assignments come from the models themselves; other
 * objects go through the current session's label service.
 */
package de.hybris.platform.printcockpitnew.view.browser.navigation.renderers;

import de.hybris.platform.catalog.model.classification.ClassAttributeAssignmentModel;
import de.hybris.platform.catalog.model.classification.ClassificationAttributeModel;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.type.AttributeDescriptorModel;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;

public class AttributeListitemRenderer implements ListitemRenderer
{

	private static final Logger LOG = Logger.getLogger(AttributeListitemRenderer.class.getName());

	public void render(final Listitem listitem, final Object data) throws Exception
	{
		// Stays as the label for data that is not a TypedObject, null included.
		String label = "[n/a]";

		// Set before the type check, so the navigators' exportData can read a value from any row.
		listitem.setValue(data);
		listitem.setDraggable("dragTypedObject");

		if (data instanceof TypedObject)
		{
			label = getTextLabel((TypedObject) data);
			final String icon = getIcon((TypedObject) data);
			if (!StringUtils.isBlank(icon))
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
		final ItemModel itemModel = (ItemModel) typedObject.getObject();
		String label;
		// Name first, then qualifier when the name is blank: a blank name with qualifier "code"
		// gives the label "code".
		if (itemModel instanceof AttributeDescriptorModel)
		{
			label = ((AttributeDescriptorModel) itemModel).getName();
			if (StringUtils.isBlank(label))
			{
				label = ((AttributeDescriptorModel) itemModel).getQualifier();
			}
		}
		else if (itemModel instanceof ClassAttributeAssignmentModel)
		{
			// Uses the assigned classification attribute's name, then its code when the name is
			// blank; with no classification attribute the label stays null.
			label = ((ClassAttributeAssignmentModel) itemModel).getClassificationAttribute() == null ? null
					: ((ClassAttributeAssignmentModel) itemModel).getClassificationAttribute().getName();
			if (StringUtils.isBlank(label))
			{
				final ClassificationAttributeModel attr = ((ClassAttributeAssignmentModel) itemModel)
						.getClassificationAttribute();
				if (attr != null)
				{
					label = attr.getName();
					if (StringUtils.isBlank(label))
					{
						label = attr.getCode();
					}
				}
			}
		}
		else
		{
			// Any other item type is labelled by the label service of the current UI session.
			label = UISessionUtils.getCurrentSession().getLabelService().getObjectTextLabelForTypedObject(typedObject);
		}
		return label;
	}

	protected String getIcon(final TypedObject typedObject)
	{
		return UISessionUtils.getCurrentSession().getLabelService().getObjectIconPathForTypedObject(typedObject);
	}


}
