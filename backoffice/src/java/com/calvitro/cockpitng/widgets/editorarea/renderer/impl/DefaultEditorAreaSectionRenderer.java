package com.calvitro.cockpitng.widgets.editorarea.renderer.impl;

import com.calvitro.cockpitng.core.config.impl.jaxb.editorarea.AbstractSection;
import com.calvitro.cockpitng.dataaccess.facades.type.DataType;
import com.calvitro.cockpitng.engine.WidgetInstanceManager;
import com.calvitro.cockpitng.widgets.common.AbstractWidgetComponentRenderer;

import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Label;


/**
 * The renderer of a section of the editor area that shows the section's name; sub classes render their content.
 */
public class DefaultEditorAreaSectionRenderer extends AbstractWidgetComponentRenderer<Component, AbstractSection, Object>
{
	@Override
	public void render(final Component parent, final AbstractSection section, final Object data, final DataType dataType,
			final WidgetInstanceManager widgetInstanceManager)
	{
		parent.appendChild(new Label(section.getName()));
	}
}
