/*
 * Builds the browser's main area as a two-column listbox with one row per item of the browser
 * model, showing the item's text label and its type's name. Each row keeps its item as its value
 * and opens it in the editor on double-click. The rows are read from the model's items each time
 * the area is created.
 */
package de.hybris.platform.cockpit.components.contentbrowser;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.cockpit.session.UISession;
import de.hybris.platform.cockpit.session.UISessionUtils;

import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Div;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listhead;
import org.zkoss.zul.Listheader;
import org.zkoss.zul.Listitem;


/**
 * The main area that lists a browser's items of any type: a row per item with its label and its type's name; a
 * double-click opens the item in the editor of the session's current perspective.
 */
public class MainAreaMultiTypeListBrowserComponent extends AbstractMainAreaBrowserComponent
{
	public MainAreaMultiTypeListBrowserComponent(final AdvancedBrowserModel model, final AbstractContentBrowser contentBrowser)
	{
		super(model, contentBrowser);
	}

	@Override
	protected Div createMainArea()
	{
		mainArea = new Div();
		mainArea.setSclass("multiTypeListArea");
		final UISession session = UISessionUtils.getCurrentSession();
		final Listbox listbox = new Listbox();
		final Listhead head = new Listhead();
		// The second argument is the header text used when the label key has no entry.
		head.appendChild(new Listheader(Labels.getLabel("browserarea.multitypelist.item", "Item")));
		head.appendChild(new Listheader(Labels.getLabel("browserarea.multitypelist.type", "Type")));
		listbox.appendChild(head);
		for (final TypedObject item : getModel().getItems())
		{
			final Listitem row = new Listitem();
			row.setValue(item);
			row.appendChild(new Listcell(session.getLabelService().getObjectTextLabelForTypedObject(item)));
			// Falls back to the type's code when the type has no name.
			row.appendChild(new Listcell(item.getType().getName() == null ? item.getType().getCode() : item.getType().getName()));
			row.addEventListener("onDoubleClick", new EventListener()
			{
				@Override
				public void onEvent(final Event event)
				{
					// The session and perspective are looked up at click time, not when the row is
					// built.
					UISessionUtils.getCurrentSession().getCurrentPerspective().activateItemInEditor(item);
				}
			});
			listbox.appendChild(row);
		}
		mainArea.appendChild(listbox);
		return mainArea;
	}
}
