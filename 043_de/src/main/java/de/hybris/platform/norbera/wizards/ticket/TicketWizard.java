/*
 * Runs the new-item wizard around a single ticket held as its "CsTicket" item. The ticket comes
 * from a TicketWizardContext on initialisation. Preset values from that context seed newly created
 * value containers, and the title is a localized label that can include the ticket ID. Any code
 * that reads the wizard context here requires it to be a TicketWizardContext.
 */
package de.hybris.platform.norbera.wizards.ticket;

import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.norbera.wizards.generic.AbstractNewItemsWizard;
import de.hybris.platform.ticket.model.CsTicketModel;

import org.apache.log4j.Logger;
import org.zkoss.util.resource.Labels;

public class TicketWizard extends AbstractNewItemsWizard
{
	private static final Logger LOG = Logger.getLogger(TicketWizard.class);
	private String title;

	public void setTitle(final String title)
	{
		this.title = title;
	}

	@Override
	public String getTitle()
	{
		// The value of setTitle is used as the label key, while the inherited title only gates the
		// lookup and serves as the fallback.
		String ret = super.getTitle();
		if (super.getTitle() != null)
		{
			if (getTicket() != null)
			{
				// With a ticket, the label gets its ticket ID as the first argument. For example,
				// a ticket with ID "42" fills the label's first placeholder with "42".
				ret = Labels.getLabel(this.title, new Object[]
				{ getTicket().getTicketID() });
			}
			else
			{
				ret = Labels.getLabel(this.title);
			}
		}
		// When no label is found, the inherited title is shown in brackets, such as "[title]".
		// When the inherited title is null, the result is null.
		if ((ret == null) && (super.getTitle() != null))
		{
			ret = new StringBuilder().append("[").append(super.getTitle()).append("]").toString();
		}
		return ret;
	}

	public TypedObject getTicketTypedObject()
	{
		return getItem(getCockpitTypeService().getObjectTemplate("CsTicket"));
	}

	public CsTicketModel getTicket()
	{
		if (getTicketTypedObject() != null)
		{
			return (CsTicketModel) getTicketTypedObject().getObject();
		}
		return null;
	}

	@Override
	public void doInitialise()
	{
		// The page, the done button and the button state are reset before the superclass
		// initialises.
		setCurrentPage(null);
		setShowDone(false);
		refreshButtons();
		super.doInitialise();
		// The context ticket is registered after the superclass initialisation, so
		// getTicketTypedObject and getTicket return it.
		if (((TicketWizardContext) getWizardContext()).getTicket() != null)
		{
			setItem(getCockpitTypeService().getObjectTemplate("CsTicket"), ((TicketWizardContext) getWizardContext()).getTicket());
		}
	}

	@Override
	public ObjectValueContainer createObjectValueContainer(final ObjectType currentType)
	{
		ObjectValueContainer objectValueContainer = super.createObjectValueContainer(currentType);
		// A null or empty preset map leaves the container exactly as the superclass built it.
		if ((((TicketWizardContext) getWizardContext()).getPresetValues() == null)
				|| (((TicketWizardContext) getWizardContext()).getPresetValues().isEmpty()))
		{
			return objectValueContainer;
		}
		// Presets match on the property qualifier. For example, the entry "CsTicket.headline" ->
		// "Help" sets the local value of the headline property, with a null second argument to
		// getValue. Keys without a matching property are ignored.
		for (PropertyDescriptor pd : currentType.getPropertyDescriptors())
		{
			if (((TicketWizardContext) getWizardContext()).getPresetValues().containsKey(pd.getQualifier()))
			{
				objectValueContainer.getValue(pd, null).setLocalValue(
						((TicketWizardContext) getWizardContext()).getPresetValues().get(pd.getQualifier()));
			}
		}

		return objectValueContainer;
	}

	public void refresh()
	{
		updateView();
	}
}
