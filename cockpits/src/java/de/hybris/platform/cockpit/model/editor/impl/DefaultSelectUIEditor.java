package de.hybris.platform.cockpit.model.editor.impl;

import de.hybris.platform.cockpit.model.editor.EditorListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Combobox;
import org.zkoss.zul.Comboitem;


/**
 * An editor that selects its value out of the available values, in a drop-down list showing each value as text; sub
 * classes name the editor type and fill the available values.
 */
public abstract class DefaultSelectUIEditor extends AbstractUIEditor
{
	private List<? extends Object> availableValues = new ArrayList<Object>();

	public List<? extends Object> getAvailableValues()
	{
		return availableValues;
	}

	public void setAvailableValues(final List<? extends Object> availableValues)
	{
		this.availableValues = availableValues;
	}

	/**
	 * @return a read-only combo box of the available values, the initial value selected; choosing a value makes it the
	 *         editor's value and tells the listener
	 */
	@Override
	public HtmlBasedComponent createViewComponent(final Object initialValue, final Map<String, ? extends Object> parameters,
			final EditorListener listener)
	{
		setValue(initialValue);
		final Combobox box = new Combobox();
		box.setReadonly(true);
		for (final Object value : availableValues)
		{
			final Comboitem item = box.appendItem(value == null ? "" : value.toString());
			item.setValue(value);
			if (value != null && value.equals(initialValue))
			{
				box.setSelectedItem(item);
			}
		}
		box.addEventListener(Events.ON_CHANGE, new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				final Comboitem selected = box.getSelectedItem();
				setValue(selected == null ? null : selected.getValue());
				fireValueChanged(listener);
			}
		});
		return box;
	}

	@Override
	public boolean isInline()
	{
		return true;
	}
}
