package com.calvitro.cockpitng.widgets.editorarea.renderer.impl;

import com.calvitro.cockpitng.core.config.impl.jaxb.editorarea.AbstractPanel;
import com.calvitro.cockpitng.dataaccess.facades.type.DataType;
import com.calvitro.cockpitng.engine.WidgetInstanceManager;

import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Label;


/**
 * The renderer of a custom panel of the editor area that shows the panel's name; sub classes render their content.
 */
public class DefaultEditorAreaPanelRenderer extends AbstractEditorAreaPanelRenderer<Object>
{
	@Override
	public void render(final Component parent, final AbstractPanel panel, final Object data, final DataType dataType,
			final WidgetInstanceManager widgetInstanceManager)
	{
		parent.appendChild(new Label(panel.getName()));
	}
}
