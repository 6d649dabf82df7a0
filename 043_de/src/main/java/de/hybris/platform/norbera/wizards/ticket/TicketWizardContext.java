/*
 * Holds the state shared across one ticket wizard: the ticket being edited, the property values to
 * preset, and which qualifiers have already received default values. It also exposes the ticket
 * and presets through string attribute keys.
 */
package de.hybris.platform.norbera.wizards.ticket;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.norbera.wizards.generic.NewItemsWizardContext;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TicketWizardContext implements NewItemsWizardContext
{
	/**
	 * Wizard context attribute key string for ticket object.
	 */
	public static final String TICKET = "Ticket";
	/**
	 * Wizard context attribute key string for set of properties to preset.
	 */
	public static final String PRESET_VALUES = "PresetValues";

	private TypedObject ticket;
	/**
	 * Keyed by property qualifier. The setter may replace it with null, which TicketWizard treats
	 * the same as empty.
	 */
	private Map<String, Object> presetValues = new HashMap<String, Object>();

	/**
	 * Records the qualifiers whose defaults are loaded. Adding a qualifier twice has no further
	 * effect.
	 */
	private final Set<String> defaultValuesLoaded = new HashSet<String>();

	public TicketWizardContext()
	{
		this.ticket = null;
	}

	public TicketWizardContext(final TypedObject ticket)
	{
		this.ticket = ticket;
	}

	public Object getAttribute(final String key)
	{
		// These literals equal the TICKET and PRESET_VALUES constants, and any other key yields
		// null.
		if ("Ticket".equals(key))
		{
			return this.ticket;
		}
		if ("PresetValues".equals(key))
		{
			return this.presetValues;
		}
		return null;
	}

	public TypedObject getTicket()
	{
		return this.ticket;
	}

	public void setTicket(final TypedObject ticket)
	{
		this.ticket = ticket;
	}

	public Map<String, Object> getPresetValues()
	{
		return this.presetValues;
	}

	public void setPresetValues(final Map<String, Object> presetValues)
	{
		this.presetValues = presetValues;
	}

	@Override
	public void setDefaultValueLoaded(final String qualifier)
	{
		this.defaultValuesLoaded.add(qualifier);
	}

	@Override
	public boolean isDefaultValueLoaded(final String qualifier)
	{
		return this.defaultValuesLoaded.contains(qualifier);
	}
}
