package com.calvitro.cockpitng.widgets.editorarea.renderer.impl;

import com.calvitro.cockpitng.core.config.impl.jaxb.editorarea.AbstractPanel;
import com.calvitro.cockpitng.widgets.common.AbstractWidgetComponentRenderer;

import org.zkoss.zk.ui.Component;


/**
 * The base of a custom panel of the editor area, which renders the edited item into the panel.
 *
 * @param <T>
 *           the edited item's type
 */
public abstract class AbstractEditorAreaPanelRenderer<T> extends AbstractWidgetComponentRenderer<Component, AbstractPanel, T>
{
}
