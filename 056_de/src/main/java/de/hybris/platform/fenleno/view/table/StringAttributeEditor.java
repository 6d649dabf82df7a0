/*
 * Edits a plain string attribute in a Textbox: five rows by 37 columns when multiline, read-only
 * when the attribute is not writable.
 */
package de.hybris.platform.fenleno.view.table;
import de.hybris.platform.printcockpit.view.table.AttributeConfiguration;
import de.hybris.platform.printcockpit.view.table.AttributeEditor;

import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Textbox;

public class StringAttributeEditor extends AttributeEditor
{
	/**
	 * Fixed at construction. It decides the textbox shape here and in subclasses that read it.
	 */
	protected boolean multiline;

	public StringAttributeEditor(final AttributeConfiguration attrConfig, final boolean multiline)
	{
		super(attrConfig);
		this.multiline = multiline;
	}

	@Override
	public Component createEditorComponent()
	{
		final Textbox editor = new Textbox();
		if (multiline)
		{
			editor.setMultiline(true);
			editor.setRows(5);
			editor.setCols(37);
		}
		else
		{
			editor.setMultiline(false);
		}
		if (!attrConfig.writable())
		{
			editor.setReadonly(true);
		}

		addAttributeValueChangedListener(editor);
		return editor;
	}

	@Override
	public Object getValue()
	{
		return ((Textbox) getEditorComponent()).getText();
	}

	/**
	 * Null becomes an empty string and any other non-String value its toString text; for example,
	 * the Long 42 shows as "42".
	 */
	@Override
	public void setValue(final Object value)
	{
		String text;
		if (value == null)
		{
			text = "";
		}
		else if (value instanceof String)
		{
			text = (String) value;
		}
		else
		{
			text = value.toString();
		}

		((Textbox) getEditorComponent()).setText(text);
	}
}
