package de.hybris.platform.importcockpit.model.editor.impl;

import de.hybris.platform.cockpit.model.editor.impl.DefaultTextUIEditor;


/**
 * The editor of the fixed value of a translator line: a text box whose text the line's translator reads.
 */
public class ObjectTranslatorUIEditor extends DefaultTextUIEditor
{
	public ObjectTranslatorUIEditor()
	{
		super("java.lang.String");
	}
}
