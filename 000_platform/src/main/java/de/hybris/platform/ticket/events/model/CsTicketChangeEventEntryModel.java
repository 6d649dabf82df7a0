/*
 * Read-only model of one entry of a ticket change event: which attribute changed, and its old and
 * new values as strings. Each getter reads the named property from the model's persistence
 * context.
 */
package de.hybris.platform.ticket.events.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type CsTicketChangeEventEntry.
 */
public class CsTicketChangeEventEntryModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CsTicketChangeEventEntry";
	/**
	 * The getters below use these qualifiers as keys in the persistence context.
	 */
	public static final String ALTEREDATTRIBUTE = "alteredAttribute";
	public static final String OLDSTRINGVALUE = "oldStringValue";
	public static final String NEWSTRINGVALUE = "newStringValue";

	public CsTicketChangeEventEntryModel()
	{
		super();
	}

	public CsTicketChangeEventEntryModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public AttributeDescriptorModel getAlteredAttribute()
	{
		return getPersistenceContext().getPropertyValue(ALTEREDATTRIBUTE);
	}

	public String getOldStringValue()
	{
		return getPersistenceContext().getPropertyValue(OLDSTRINGVALUE);
	}

	public String getNewStringValue()
	{
		return getPersistenceContext().getPropertyValue(NEWSTRINGVALUE);
	}
}
