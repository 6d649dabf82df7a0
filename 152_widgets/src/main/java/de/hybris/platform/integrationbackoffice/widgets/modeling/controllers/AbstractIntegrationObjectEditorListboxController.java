package de.hybris.platform.integrationbackoffice.widgets.modeling.controllers;

import com.calvitro.cockpitng.annotations.SocketEvent;
import com.calvitro.cockpitng.util.DefaultWidgetController;

import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listheader;


/**
 * The base of the modeling editors' attribute lists: the list with its name and description columns (labelled from the
 * widget's labels).
 */
public abstract class AbstractIntegrationObjectEditorListboxController extends DefaultWidgetController
{
	private static final long serialVersionUID = 1L;

	protected Listbox attributesListBox;
	protected Listheader attributeNameListheader;
	protected Listheader descriptionListheader;

	/**
	 * Wires the list and labels its name and description columns from the widget's labels.
	 */
	@Override
	public void initialize(final Component comp)
	{
		super.initialize(comp);
		attributeNameListheader.setLabel(getLabel("integrationbackoffice.editor.attributeName"));
		descriptionListheader.setLabel(getLabel("integrationbackoffice.editor.description"));
	}

	/**
	 * Removes the list's rows.
	 */
	@SocketEvent(socketId = "clearListBox")
	public void clearListbox()
	{
		attributesListBox.getItems().clear();
	}

	public Listbox getAttributesListbox()
	{
		return attributesListBox;
	}
}
