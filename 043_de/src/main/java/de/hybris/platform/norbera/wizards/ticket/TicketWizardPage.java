/*
 * Renders the rows of the ticket wizard page. Before delegating to the generic row builder, it
 * limits the ticket state editor to the states the ticket business service allows next. When the
 * session uses test IDs, it builds the headline and comment rows itself, so that their editor
 * containers carry fixed test IDs. The row builder relies on the wizard being a TicketWizard whose
 * current controller is an AbstractTicketWizardPageController.
 */
package de.hybris.platform.norbera.wizards.ticket;

import de.hybris.platform.cockpit.model.editor.AdditionalReferenceEditorListener;
import de.hybris.platform.cockpit.model.editor.EditorHelper;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.session.UICockpitPerspective;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.BaseUICockpitPerspective;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.norbera.wizards.generic.NewItemsWizardPage;
import de.hybris.platform.ticket.enums.CsTicketState;
import de.hybris.platform.ticket.model.CsTicketModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Div;
import org.zkoss.zul.Hbox;
import org.zkoss.zul.Label;
import org.zkoss.zul.Vbox;

public class TicketWizardPage extends NewItemsWizardPage
{
	private static final Logger LOG = Logger.getLogger(TicketWizardPage.class);

	protected static final String COCKPIT_ID_TICKET_HEADLINE = "New_Ticket_Wizard_Ticket_Headline_input";
	protected static final String COCKPIT_ID_TICKET_COMMENT = "New_Ticket_Wizard_Comment_textbox";

	@Override
	protected Component createGroupRow(final Component parent, final PropertyDescriptor descriptor, final String editorCode,
			final boolean error, final Map<String, Object> params)
	{
		// Works on a copy, so the caller's parameter map is never changed.
		Map<String, Object> updatedParams = new HashMap<String, Object>(params);

		if ("CsTicket.state".equals(descriptor.getQualifier()))
		{
			LOG.info("Restricting values for ticket state");
			List<CsTicketState> legalStates = null;

			// The legal next states come from the wizard's ticket when one exists. Otherwise they
			// come from the item of the value container's type, but only when its object is a
			// CsTicketState. When neither applies, "availableValues" keeps whatever the caller
			// passed.
			CsTicketModel ticket = ((TicketWizard) getWizard()).getTicket();
			if (ticket != null)
			{
				legalStates = ((AbstractTicketWizardPageController) getWizard().getCurrentController()).getTicketBusinessService()
						.getTicketNextStates(ticket);
			}
			else
			{
				ObjectValueContainer valueContainer = getWizard().getObjectValueContainer(descriptor);
				TypedObject currentItem = getWizard().getItem(valueContainer.getType());
				if ((currentItem != null) && ((currentItem.getObject() instanceof CsTicketState)))
				{
					legalStates = ((AbstractTicketWizardPageController) getWizard().getCurrentController()).getTicketBusinessService()
							.getTicketNextStates((CsTicketState) currentItem.getObject());
				}
			}
			if (legalStates != null)
			{
				updatedParams.put("availableValues", legalStates);
			}
		}

		// Only the headline and comment rows, and only in test-ID sessions, take the custom
		// layout. All other rows use the superclass.
		if ((UISessionUtils.getCurrentSession().isUsingTestIDs())
				&& (("CsTicket.headline".equals(descriptor.getQualifier())) || ("AbstractComment.text".equals(descriptor.getQualifier()))))
		{
			return createGroupRowForTicketWizard(parent, descriptor, editorCode, error, updatedParams);
		}

		return super.createGroupRow(parent, descriptor, editorCode, error, updatedParams);
	}

	protected Component createGroupRowForTicketWizard(final Component parent, final PropertyDescriptor descriptor,
			final String editorCode, final boolean error, final Map<String, Object> params)
	{
		// Nesting: an outer Vbox holds a Div, which holds an Hbox, which holds a Vbox with the
		// label and the editor container. The Div is attached to the outer box only at the end.
		Vbox groupRowContainer = new Vbox();
		groupRowContainer.setParent(parent);
		groupRowContainer.setWidth("100%");

		Div itemDiv = new Div();
		itemDiv.setHeight("100%");
		itemDiv.setWidth("100%");

		Hbox horizontalBox = new Hbox();
		horizontalBox.setParent(itemDiv);
		horizontalBox.setWidth("100%");
		// The error flag only switches the CSS class of the row box.
		if (error)
		{
			horizontalBox.setSclass("contentElementErrorBoxEditor");
		}
		else
		{
			horizontalBox.setSclass("contentElementBoxEditor");
		}
		Vbox cellContainer = new Vbox();
		cellContainer.setSclass("wizardGroupContainer");
		cellContainer.setWidth("80%");
		Label rowLabel = new Label(new StringBuilder().append(getDescriptorLabel(descriptor, params)).append(":").toString());
		rowLabel.setSclass("wizardRowGroupLabel");
		cellContainer.appendChild(rowLabel);
		horizontalBox.appendChild(cellContainer);

		Div editorContainer = new Div();
		if ("CsTicket.headline".equals(descriptor.getQualifier()))
		{
			// These IDs equal COCKPIT_ID_TICKET_HEADLINE and COCKPIT_ID_TICKET_COMMENT, and are
			// set on the container rather than on the editor.
			UITools.applyTestID(editorContainer, "New_Ticket_Wizard_Ticket_Headline_input");
		}
		else if ("AbstractComment.text".equals(descriptor.getQualifier()))
		{
			UITools.applyTestID(editorContainer, "New_Ticket_Wizard_Comment_textbox");
		}
		editorContainer.setSclass("wizardGroupEditorContainer");
		cellContainer.appendChild(editorContainer);

		Map<String, Object> parameters = new HashMap<String, Object>(params);
		// Opening a referenced item shows it in the popup editor, but only for a
		// BaseUICockpitPerspective that has no popup open yet. Otherwise the request is ignored.
		parameters.put(AdditionalReferenceEditorListener.class.getName(), new AdditionalReferenceEditorListener()
		{
			public void openItemRequestPerformed(final TypedObject item)
			{
				UICockpitPerspective currentPerspective = UISessionUtils.getCurrentSession().getCurrentPerspective();
				if ((currentPerspective instanceof BaseUICockpitPerspective))
				{
					if (!((BaseUICockpitPerspective) currentPerspective).isPopupEditorOpen())
					{
						currentPerspective.activateItemInPopupEditor(item);
					}
				}
			}
		});

		ObjectValueContainer valueContainer = getWizard().getObjectValueContainer(descriptor);
		TypedObject currentItem = getWizard().getItem(valueContainer.getType());
		// Edits persist automatically only when an item already exists for the container's type
		// and auto-persist is not disabled.
		boolean autoPersist = (currentItem != null) && (!isDisableAutoPersist());
		// An empty editor code is passed as null rather than as an empty string.
		if (StringUtils.isNotEmpty(editorCode))
		{
			EditorHelper.createEditor(currentItem, descriptor, editorContainer, valueContainer, autoPersist, editorCode, parameters);
		}
		else
		{
			EditorHelper.createEditor(currentItem, descriptor, editorContainer, valueContainer, autoPersist, null, parameters);
		}

		groupRowContainer.appendChild(itemDiv);
		return groupRowContainer;
	}
}
