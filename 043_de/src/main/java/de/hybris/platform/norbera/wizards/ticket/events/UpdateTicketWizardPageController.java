/*
 * Edits a ticket's headline, priority and category and records a note. The new values come from
 * the CsTicket container and the note from the CsTicketEvent container. doDoneActions compares
 * each value with the ticket model, copies the ones that differ onto it, and calls updateTicket
 * only if at least one changed; otherwise it shows a message box and the service is not called.
 * Service errors become a persist error message plus a WizardConfirmationException, while a
 * failure to show the box is only logged.
 */
package de.hybris.platform.norbera.wizards.ticket.events;

import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.cockpit.wizards.WizardPage;
import de.hybris.platform.cockpit.wizards.exception.WizardConfirmationException;
import de.hybris.platform.norbera.wizards.ticket.AbstractTicketWizardPageController;
import de.hybris.platform.norbera.wizards.ticket.TicketWizard;
import de.hybris.platform.ticket.enums.CsTicketCategory;
import de.hybris.platform.ticket.enums.CsTicketPriority;
import de.hybris.platform.ticket.model.CsTicketModel;
import de.hybris.platform.ticket.service.TicketException;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.zkoss.util.resource.Labels;
import org.zkoss.zul.Messagebox;

public class UpdateTicketWizardPageController extends AbstractTicketWizardPageController
{

	private static final Logger LOG = Logger.getLogger(UpdateTicketWizardPageController.class);

	/**
	 * The empty override does not call super, so the base controller's cancel handling is skipped.
	 */
	@Override
	public void cancel(final Wizard wizard, final WizardPage page)
	{
		// intentionally does nothing on cancel
	}

	@Override
	protected Set<String> getObjectTypes()
	{
		// One container per name is requested, a new mutable set on each call.
		final Set<String> ret = new HashSet<String>();
		ret.add("CsTicket");
		ret.add("CsTicketEvent");
		return ret;
	}

	/**
	 * Applies changed headline, priority and category to the ticket; shows a message box if nothing changed.
	 */
	@Override
	protected void doDoneActions(final TicketWizard ticketWizard, final CsTicketModel ticket,
			final Map<String, ObjectValueContainer> valueContainers) throws WizardConfirmationException
	{
		final ObjectValueContainer noteValueContainer = valueContainers.get("CsTicketEvent");
		final ObjectValueContainer ticketValueContainer = valueContainers.get("CsTicket");

		final String headline = (String) getValue(ticketValueContainer, "CsTicket.headline");
		final CsTicketPriority priority = (CsTicketPriority) getValue(ticketValueContainer, "CsTicket.priority");
		final CsTicketCategory category = (CsTicketCategory) getValue(ticketValueContainer, "CsTicket.category");
		final String note = (String) getValue(noteValueContainer, "AbstractComment.text");
		try
		{

			// Set when any of the three fields differs. For example, the same headline and
			// category with a new priority sets it once and leads to a single update call carrying
			// the note.
			boolean changed = false;
			// equals is called on the wizard values, so headline, priority and category must be
			// non-null here; a null current value on the ticket counts as a change.
			if (!headline.equals(ticket.getHeadline()))
			{
				// The setters change the passed ticket model directly, and the service receives
				// that same object.
				ticket.setHeadline(headline);
				changed = true;
			}
			if (!priority.equals(ticket.getPriority()))
			{
				ticket.setPriority(priority);
				changed = true;
			}
			if (!category.equals(ticket.getCategory()))
			{
				ticket.setCategory(category);
				changed = true;
			}
			if (changed)
			{
				// The note goes along only when a field changed; when nothing changed it is
				// dropped.
				getTicketBusinessService().updateTicket(ticket, note);
			}
			else
			{
				try
				{
					// The title and text come from localized labels. Nothing is thrown on this
					// path, so the done step returns normally.
					Messagebox.show(Labels.getLabel("norbera.wizard.updateTicket.nothing_changed"),
							Labels.getLabel("norbera.wizard.updateTicket.nothing_changed_title"), 1, "z-msgbox z-msgbox-error");
				}
				catch (final InterruptedException e)
				{
					// An InterruptedException from the message box is logged, not rethrown, so it
					// does not fail the done step.
					LOG.error("Error display message box for nothing changed", e);
				}
			}
		}
		catch (final TicketException e)
		{
			// Covers only TicketException from updateTicket; the message is appended to the
			// generic key and the exception is wrapped as the cause.
			addErrorMessage(ticketWizard, null, "editorarea.persist.error", ":" + e.getMessage());
			throw new WizardConfirmationException(e);
		}
	}
}
