/*
 * Refreshes a dependent editor field after a placement item changes. When an item-changed event
 * concerns the placement currently open in the editor and lists its placeholder template among the
 * changed properties, the editor area controller is asked to update the layout template property
 * of that item.
 */
package de.hybris.platform.printcockpit.session.impl;

import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.impl.ItemChangedEvent;
import de.hybris.platform.cockpit.model.meta.BaseType;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.impl.EditorArea;
import de.hybris.platform.print.constants.GeneratedPrintConstants;

import java.util.Set;

/**
 * PrintEditorArea extension of the EditorArea class. Overrides the onCockpitEvent method
 */
public class PrintEditorArea extends EditorArea
{

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * de.hybris.platform.cockpit.session.impl.EditorArea#onCockpitEvent(de.hybris.platform.
	 * cockpit.events.CockpitEvent)
	 */
	@Override
	public void onCockpitEvent(CockpitEvent event)
	{
		// Normal editor event handling always runs first; the extra refresh only adds to it.
		super.onCockpitEvent(event);
		if ((event instanceof ItemChangedEvent))
		{
			final TypedObject currentObject = getCurrentObject();
			// The null check comes before equals, and events about other items are ignored.
			if (currentObject != null && currentObject.equals(((ItemChangedEvent) event).getItem()))
			{
				final BaseType placementType = getTypeService().getBaseType(GeneratedPrintConstants.TC.PLACEMENT);
				// Subtypes of the placement type also pass this check.
				if (placementType.isAssignableFrom(currentObject.getType()))
				{
					final Set<PropertyDescriptor> properties = ((ItemChangedEvent) event).getProperties();
					if (!(properties.isEmpty()))
					{
						// Descriptors are looked up by qualifier, built as the type code, a dot,
						// then the attribute name.
						final PropertyDescriptor ptProperty = getTypeService()
								.getPropertyDescriptor(placementType, placementType.getCode() + "." + "placeholderTemplate");
						if (properties.contains(ptProperty))
						{
							final PropertyDescriptor ltProperty = getTypeService().getPropertyDescriptor(placementType,
									placementType.getCode() + "." + "layoutTemplate");
							// The request names the layout template property, not the changed one.
							getEditorAreaController().updateEditorRequest(((ItemChangedEvent) event).getItem(), ltProperty);
						}
					}
				}
			}
		}
	}
}
