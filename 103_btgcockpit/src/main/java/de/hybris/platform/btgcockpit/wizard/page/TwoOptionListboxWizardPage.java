/*
 * A wizard page that offers exactly two options in a listbox, with an HTML page description above
 * them. Each option has a label and an HTML description popup that appears on hover. Callers set
 * the values, labels and descriptions through setters before rendering, and
 * createRepresentationItself reads them on each build. It preselects the option whose value equals
 * selectedValue, and an onSelect listener writes the chosen item's value back into selectedValue.
 * Mouse-over and mouse-out send onUser events carrying "openPopup" or "closePopup". The server
 * opens the option's popup at the wizard frame and records it on the listbox under "currentPopup",
 * so the previous popup is closed first.
 */
package de.hybris.platform.btgcockpit.wizard.page;

import de.hybris.platform.cmscockpit.wizard.page.AbstractCmsWizardPage;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.cockpit.wizards.Wizard;

import java.util.Arrays;
import java.util.List;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Div;
import org.zkoss.zul.Html;
import org.zkoss.zul.Label;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.Popup;

public class TwoOptionListboxWizardPage<T> extends AbstractCmsWizardPage
{
	private static final String PAGE_DESCRIPTION = "wizardPageDescription createSegmentWizardDescription";
	private static final String LISTBOX_SCLASS = "restrictionTypeList createSegmentWizard";
	private static final String WIZARD_OPTION_LABEL = "createWizardOptionLabel";

	private static final String ATTR_POPUP = "currentPopup";
	private static final String SCLASS_POPUP_DESC = "popupDescription";

	private static final String HTML_ESCAPE_LABEL = "htmlEscapeLabel";

	private static final String OPEN_POPUP_DESC_PANEL = "openPopup";
	private static final String CLOSE_POPUP_DESC_PANEL = "closePopup";

	/**
	 * Holds both the initial selection and the user's choice. When it is null, neither option is
	 * preselected.
	 */
	private T selectedValue;
	private T valueForFirstOption;
	private T valueForSecondOption;
	private String labelForFirstOption;
	private String labelForSecondOption;
	private String pageDescription;
	private String descForFirstOption;
	private String descForSecondOption;


	public String getDescForFirstOption()
	{
		return descForFirstOption;
	}

	public void setDescForFirstOption(final String descForFirstOption)
	{
		this.descForFirstOption = descForFirstOption;
	}

	public String getDescForSecondOption()
	{
		return descForSecondOption;
	}

	public void setDescForSecondOption(final String descForSecondOption)
	{
		this.descForSecondOption = descForSecondOption;
	}

	public T getValueForFirstOption()
	{
		return valueForFirstOption;
	}

	public void setValueForFirstOption(final T valueForFirstOption)
	{
		this.valueForFirstOption = valueForFirstOption;
	}

	public T getValueForSecondOption()
	{
		return valueForSecondOption;
	}

	public void setValueForSecondOption(final T valueForSecondOption)
	{
		this.valueForSecondOption = valueForSecondOption;
	}

	public String getLabelForFirstOption()
	{
		return labelForFirstOption;
	}

	public void setLabelForFirstOption(final String labelForFirstOption)
	{
		this.labelForFirstOption = labelForFirstOption;
	}

	public String getLabelForSecondOption()
	{
		return labelForSecondOption;
	}

	public void setLabelForSecondOption(final String labelForSecondOption)
	{
		this.labelForSecondOption = labelForSecondOption;
	}

	public String getPageDescription()
	{
		return pageDescription;
	}

	public void setPageDescription(final String pageDescription)
	{
		this.pageDescription = pageDescription;
	}

	public TwoOptionListboxWizardPage(final String pageTitle, final Wizard wizard)
	{
		super(pageTitle, wizard);
	}

	public T getSelectedValue()
	{
		return selectedValue;
	}

	public void setSelectedValue(final T selectedValue)
	{
		this.selectedValue = selectedValue;
	}

	@Override
	public Component createRepresentationItself()
	{
		// Detaching the old children makes repeated builds replace the page content instead of
		// duplicating it.
		UITools.detachChildren(pageContent);

		final Div mainContainer = new Div();

		// add page description
		final Div pageDescriptionContainer = new Div();
		pageDescriptionContainer.setSclass(PAGE_DESCRIPTION);
		// Html renders pageDescription as markup, while a Label would show it as literal text.
		final Html pageDescriptionLabel = new Html(pageDescription);
		pageDescriptionLabel.setSclass(HTML_ESCAPE_LABEL);
		pageDescriptionContainer.appendChild(pageDescriptionLabel);
		mainContainer.appendChild(pageDescriptionContainer);

		// add combo-box options to page
		final Listbox comboOption = new Listbox();
		comboOption.setSclass(LISTBOX_SCLASS);
		comboOption.setOddRowSclass("no");

		final Listitem firstOption = new Listitem();
		firstOption.setValue(valueForFirstOption);
		// A null option value is never preselected. Otherwise the option is selected when its
		// value equals selectedValue. For example, with option values "A" and "B" and
		// selectedValue "B", only the second item is selected.
		firstOption.setSelected(valueForFirstOption == null ? false : valueForFirstOption.equals(getSelectedValue()));
		final Listcell firstOptionCell = new Listcell();
		final Label firstOptionLabel = new Label(labelForFirstOption);
		firstOptionLabel.setSclass(WIZARD_OPTION_LABEL);
		firstOptionCell.appendChild(firstOptionLabel);
		firstOptionCell.appendChild(createPopupDescriptionComponent(firstOption, getDescForFirstOption()));

		firstOption.appendChild(firstOptionCell);

		comboOption.appendChild(firstOption);

		final Listitem secondOption = new Listitem();
		secondOption.setValue(valueForSecondOption);
		secondOption.setSelected(valueForSecondOption == null ? false : valueForSecondOption.equals(getSelectedValue()));
		final Listcell secondOptionCell = new Listcell();
		final Label secondOptionLabel = new Label(labelForSecondOption);
		secondOptionLabel.setSclass(WIZARD_OPTION_LABEL);
		secondOptionCell.appendChild(secondOptionLabel);
		secondOptionCell.appendChild(createPopupDescriptionComponent(secondOption, getDescForSecondOption()));
		// setParent has the same effect as the appendChild used for the first option.
		secondOptionCell.setParent(secondOption);

		comboOption.appendChild(secondOption);

		comboOption.addEventListener("onSelect", new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				final Listitem selectedItem = comboOption.getSelectedItem();
				// If the selection is cleared, there is no selected item and the previous
				// selectedValue is kept.
				if (selectedItem != null)
				{
					// The cast is unchecked; the value is the one stored with setValue when the
					// option was built.
					setSelectedValue((T) selectedItem.getValue());
				}
			}
		});

		mainContainer.appendChild(comboOption);
		pageContent.appendChild(mainContainer);

		// Unlike the type selector page, this page returns pageContent itself.
		return pageContent;
	}

	protected Div createPopupDescriptionComponent(final Listitem listItem, final String description)
	{
		final Div popupContainer = new Div();

		final Popup popup = createPopup(popupContainer, description);

		// The string sent with each event tells the server handler whether to open or close the
		// popup.
		listItem.setWidgetListener("onMouseOver", "zAu.send(new zk.Event(this,'onUser','" + OPEN_POPUP_DESC_PANEL + "'));");
		listItem.setWidgetListener("onMouseOut", "zAu.send(new zk.Event(this,'onUser','" + CLOSE_POPUP_DESC_PANEL + "'));");

		listItem.addEventListener("onUser", new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				// A single String passed to Arrays.asList becomes a one-element list, while an
				// Object[] is spread into its elements. Either way, contains finds the action
				// string.
				final List<Object> attributes = Arrays.asList(event.getData());

				if (attributes.contains(OPEN_POPUP_DESC_PANEL))
				{
					// If the popup is already visible, nothing happens, so repeated mouse-over
					// events do not close and reopen it.
					if (popup == null || !popup.isVisible())
					{
						closeCurrentPopup(listItem);
						if (popup != null)
						{
							openPopup(listItem, popup);
						}
					}
				}
				else
					if (attributes.contains(CLOSE_POPUP_DESC_PANEL))
					{
						// Closes whatever popup the listbox last recorded. With mouse-out, that is
						// normally the popup of the row just left.
						closeCurrentPopup(listItem);
					}
			}
		});

		return popupContainer;
	}

	private void closeCurrentPopup(final Listitem listItem)
	{
		final Popup currentPopup = (Popup) listItem.getListbox().getAttribute(ATTR_POPUP);
		if (currentPopup != null)
		{
			currentPopup.close();
		}
	}

	private void openPopup(final Listitem listItem, final Popup popup)
	{
		// Both options' popups open at the wizard frame, so they appear in the same place rather
		// than next to their rows.
		popup.open(getWizard().getFrameComponent(), "end_before");
		listItem.getListbox().setAttribute(ATTR_POPUP, popup);
	}


	private Popup createPopup(final Component component, final String description)
	{
		final Popup popup = new Popup();
		popup.setSclass(SCLASS_POPUP_DESC);
		final Html escapeHtmlLabel = new Html(description);
		escapeHtmlLabel.setSclass(HTML_ESCAPE_LABEL);
		popup.appendChild(escapeHtmlLabel);
		// The size is fixed here, unlike the popup renderer, where it can be set.
		popup.setWidth("200px");
		popup.setHeight("334px");
		component.appendChild(popup);
		return popup;
	}
}
