package com.calvitro.cockpitng.widgets.common;

import com.calvitro.cockpitng.dataaccess.facades.type.DataType;
import com.calvitro.cockpitng.engine.WidgetInstanceManager;


/**
 * Renders a part of a widget (a panel, a section, a cell) for its data into the parent component.
 *
 * @param <P>
 *           the parent's type
 * @param <C>
 *           the type of the configuration of the part
 * @param <D>
 *           the data's type
 */
public interface WidgetComponentRenderer<P, C, D>
{
	void render(P parent, C configuration, D data, DataType dataType, WidgetInstanceManager widgetInstanceManager);
}
