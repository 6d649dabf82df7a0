package com.calvitro.cockpitng.editor.defaultpassword;

import com.calvitro.cockpitng.editors.EditorContext;
import com.calvitro.cockpitng.editors.EditorListener;
import com.calvitro.cockpitng.editors.impl.AbstractCockpitEditorRenderer;

import java.util.Objects;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.WrongValueException;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Vlayout;


/**
 * Edits a password: a masked box (never showing the stored value) and, where {@link #withConfirmation} says so, a
 * second box that must repeat it; the listener gets the new password once it is entered (and repeated alike).
 */
public class DefaultPasswordEditor extends AbstractCockpitEditorRenderer<String>
{
	@Override
	public void render(final Component parent, final EditorContext<String> context, final EditorListener<String> listener)
	{
		final Vlayout layout = new Vlayout();
		final Textbox password = new Textbox();
		password.setType("password");
		password.setDisabled(!context.isEditable());
		layout.appendChild(password);
		final Textbox confirmation = new Textbox();
		confirmation.setType("password");
		confirmation.setDisabled(!context.isEditable());
		confirmation.setVisible(withConfirmation(context));
		layout.appendChild(confirmation);
		password.addEventListener(Events.ON_CHANGE, event -> changed(context, listener, password, confirmation));
		confirmation.addEventListener(Events.ON_CHANGE, event -> changed(context, listener, password, confirmation));
		parent.appendChild(layout);
	}

	private void changed(final EditorContext<String> context, final EditorListener<String> listener, final Textbox password,
			final Textbox confirmation)
	{
		if (withConfirmation(context))
		{
			if (confirmation.getValue().isEmpty())
			{
				return;
			}
			if (!Objects.equals(password.getValue(), confirmation.getValue()))
			{
				throw new WrongValueException(confirmation, "The passwords differ");
			}
		}
		listener.onValueChanged(password.getValue());
	}

	/**
	 * @return whether the password must be entered twice
	 */
	protected boolean withConfirmation(final EditorContext<String> context)
	{
		return true;
	}
}
