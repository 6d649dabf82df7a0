/*
 * Extends the default renderer so that each row shows only the icon and title. The description
 * goes into a Popup appended to the row's text Vbox. A mouse-over in the browser sends an onUser
 * event to the server. The handler closes whichever popup the listbox last recorded under
 * "currentPopup", opens this row's popup beside the component from getPopupContainer, and records
 * it, so only the most recently opened popup stays open. Width and height stay null unless the
 * three-argument constructor is used.
 */
package de.hybris.platform.btgcockpit.wizard.page;

import de.hybris.platform.cmscockpit.services.config.ContentElementConfiguration;
import de.hybris.platform.cockpit.model.meta.ObjectType;

import java.util.Map;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.Popup;
import org.zkoss.zul.Vbox;

/**
 * This renderer shows basic item data (title and icon) for each element on list. When hovering over particular element
 * additional data is shown in popup (i.e. description). Width and height of that popup may be customised.
 */
public abstract class BTGWizardTypeSelectorPagePopupRenderer<TYPE> extends BTGWizardTypeSelectorPageDefaultRenderer<TYPE>
{

	private static final String ATTR_POPUP = "currentPopup";
	private static final String SCLASS_POPUP_DESC = "popupDescription";

	private String width;
	private String height;

	public BTGWizardTypeSelectorPagePopupRenderer(final Map<ObjectType, ContentElementConfiguration> contentElements)
	{
		super(contentElements);
	}

	public BTGWizardTypeSelectorPagePopupRenderer(final Map<ObjectType, ContentElementConfiguration> contentElements,
			final String width, final String height)
	{
		this(contentElements);
		// The two-argument constructor leaves these fields null, and createPopup then passes null
		// to setWidth and setHeight.
		this.width = width;
		this.height = height;
	}

	@Override
	protected Vbox createTitleAndDescriptionComponent(final Listitem listItem, final TYPE processedObject)
	{
		final Vbox titleAndDescriptionContainer = new Vbox();
		final String title = createTitle(processedObject);
		final Label templateTitleLabel = new Label(title);
		final String description = getTypeDescription(processedObject);

		final Popup popup = createPopup(titleAndDescriptionContainer, description);

		// This script runs in the browser on every mouse-over and posts an onUser event with the
		// data "openPopup". The handler below does not read that data.
		listItem.setWidgetListener("onMouseOver", "zAu.send(new zk.Event(this,'onUser','openPopup'));");

		listItem.addEventListener("onUser", new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				// Skipping the step when the popup is already visible stops repeated mouse-over
				// events from closing and reopening it.
				if (popup == null || !popup.isVisible())
				{
					closeCurrentPopup(listItem);
					if (popup != null)
					{
						openPopup(listItem, popup);
					}
				}
			}
		});

		final Div templateTitleDiv = new Div();
		templateTitleDiv.setSclass(SCLASS_ELEMENT_NAME);
		templateTitleDiv.appendChild(templateTitleLabel);

		titleAndDescriptionContainer.appendChild(templateTitleDiv);
		return titleAndDescriptionContainer;
	}

	private void closeCurrentPopup(final Listitem listItem)
	{
		// The current popup is kept as an attribute of the listbox, so all rows share one slot.
		final Popup currentPopup = (Popup)listItem.getListbox().getAttribute(ATTR_POPUP);
		if (currentPopup != null)
		{
			currentPopup.close();
		}
	}

	private void openPopup(final Listitem listItem, final Popup popup)
	{
		popup.open(getPopupContainer(listItem), "end_before");
		// The popup is recorded after opening, so the next hover on any row of this listbox closes
		// it first.
		listItem.getListbox().setAttribute(ATTR_POPUP, popup);
	}

	private Popup createPopup(final Component component, final String description)
	{
		final Popup popup = new Popup();
		popup.setSclass(SCLASS_POPUP_DESC);
		popup.appendChild(new Label(description));
		popup.setWidth(width);
		popup.setHeight(height);
		// The popup must be attached to the component tree before it can be opened.
		component.appendChild(popup);
		return popup;
	}

	/**
	 * Returns the component next to which the description popup of the given item is opened.
	 */
	protected abstract Component getPopupContainer(final Listitem item);

}
