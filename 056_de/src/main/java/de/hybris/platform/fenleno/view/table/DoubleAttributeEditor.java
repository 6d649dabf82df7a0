/*
 * Double attribute editor built on a ZK Doublebox, which it makes read-only when the attribute
 * configuration is not writable. getValue and setValue pass the Double straight through to the box
 * returned by getEditorComponent.
 */
package de.hybris.platform.fenleno.view.table;
import de.hybris.platform.printcockpit.view.table.AttributeConfiguration;
import de.hybris.platform.printcockpit.view.table.AttributeEditor;

import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Doublebox;

/**
 * Editor for editing Double attributes.
 */
public class DoubleAttributeEditor extends AttributeEditor
{

	public DoubleAttributeEditor(final AttributeConfiguration attrConfig)
	{
		super(attrConfig);
	}

	@Override
	public Component createEditorComponent()
	{
		final Doublebox editor = new Doublebox();
		// Read-only boxes are still created, so getValue and setValue keep working for
		// non-writable attributes.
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
		return ((Doublebox) getEditorComponent()).getValue();
	}

	/**
	 * The cast needs a Double or null, and any other type throws ClassCastException.
	 */
	@Override
	public void setValue(final Object value)
	{
		((Doublebox) getEditorComponent()).setValue((Double) value);
	}
}
