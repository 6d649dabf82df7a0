/*
 * A list widget model over typed objects, used unchanged from its generic base.
 */
package de.hybris.platform.cscockpit.widgets.models.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.models.impl.DefaultListWidgetModel;

public class TicketEventsWidgetModel extends DefaultListWidgetModel<TypedObject>
{
}
