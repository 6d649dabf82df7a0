package com.calvitro.cockpitng.editors.impl;

import com.calvitro.cockpitng.editors.EditorContext;
import com.calvitro.cockpitng.editors.EditorListener;

import org.zkoss.zk.ui.Component;


/**
 * The base of an editor: it renders its components into the parent and tells the listener the values entered.
 *
 * @param <T>
 *           the type of the value
 */
public abstract class AbstractCockpitEditorRenderer<T>
{
	public abstract void render(Component parent, EditorContext<T> context, EditorListener<T> listener);
}
