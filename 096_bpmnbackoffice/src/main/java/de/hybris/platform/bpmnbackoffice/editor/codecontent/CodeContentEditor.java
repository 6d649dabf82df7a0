/*
 * Renders a code editor under the given parent, filled with the context's initial value and
 * read-only when the context is not editable, and passes the editor's current text to the listener
 * on each change event.
 */
package de.hybris.platform.bpmnbackoffice.editor.codecontent;

import com.calvitro.cockpitng.components.Codeeditor;
import com.calvitro.cockpitng.editors.EditorContext;
import com.calvitro.cockpitng.editors.EditorListener;
import com.calvitro.cockpitng.editors.impl.AbstractCockpitEditorRenderer;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Events;

/**
 * Editor for editing source code.
 */
public class CodeContentEditor extends AbstractCockpitEditorRenderer<String>
{
	private Codeeditor codeEditorView;

	@Override
	public void render(final Component parent, final EditorContext<String> context, final EditorListener<String> listener)
	{
		codeEditorView = new Codeeditor();
		codeEditorView.setValue(context.getInitialValue());
		codeEditorView.setParent(parent);
		codeEditorView.setReadonly(!context.isEditable());
		codeEditorView.setVisible(true);
		// The local copy ties the listener to this editor instance; every render call replaces the
		// field, so reading the field later could return a newer editor.
		final Codeeditor editorView = codeEditorView;
		codeEditorView.addEventListener(Events.ON_CHANGE, event -> listener.onValueChanged(editorView.getValue()));
	}
}
