/*
 * Supplies the attribute list for a reference-list editor whose item also has a "wherePart"
 * attribute. When the chip's own value is empty, it falls back to the attribute descriptors of the
 * result type of that where part's saved query. This chip is registered as a listener on the
 * where-part editor, but its change callback only writes a debug log entry, so the chip's value is
 * not reset when the where part changes.
 */
package de.hybris.platform.solrarix.hmc;

import de.hybris.platform.solrarix.jalo.WherePart;
import de.hybris.platform.hmc.attribute.AttributeChip;
import de.hybris.platform.hmc.attribute.AttributeValueChangeEvent;
import de.hybris.platform.hmc.attribute.AttributeValueChangeListener;
import de.hybris.platform.hmc.generic.GenericHelper;
import de.hybris.platform.hmc.generic.GenericItemChip;
import de.hybris.platform.hmc.generic.GenericReferenceListEditorChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.type.CollectionType;
import de.hybris.platform.jalo.type.TypeManager;

import java.util.Collection;
import java.util.Collections;

import org.apache.log4j.Logger;

/** Handles attributes depending on the result type of the saved query.
 **
 */
public class ResultTypeAttributesChip extends GenericReferenceListEditorChip implements
		AttributeValueChangeListener
{
	/**
	 * Used only for the debug output in the change callback.
	 */
	private static final Logger LOG = Logger.getLogger(ResultTypeAttributesChip.class);
 

	/**
	 * Looks up the "attributeSet" collection type by code and builds a list that is neither
	 * resortable nor part-of.
	 */
	public ResultTypeAttributesChip(final DisplayState displayState, final Chip parent)
	{
		this(displayState, parent, (CollectionType) TypeManager.getInstance().getType("attributeSet"), false, false);
	}

	public ResultTypeAttributesChip(final DisplayState displayState, final Chip parent, final CollectionType type,
			final boolean resortable, final boolean isPartOf)
	{
		super(displayState, parent, type, resortable, isPartOf);
	}


	public ResultTypeAttributesChip(final DisplayState displayState, final Chip parent, final CollectionType type,
			final boolean isPartOf)
	{
		super(displayState, parent, type, isPartOf);
	}

	public ResultTypeAttributesChip(final DisplayState displayState, final Chip parent, final CollectionType type,
			final Collection initialValue, final boolean resortable, final boolean isPartOf)
	{
		super(displayState, parent, type, initialValue, resortable, isPartOf);
	}


	public ResultTypeAttributesChip(final DisplayState displayState, final Chip parent, final CollectionType type,
			final Collection initialValue, final boolean isPartOf)
	{
		super(displayState, parent, type, initialValue, isPartOf);
	}



	/**
	 * Walks up to the enclosing item chip and reads its "wherePart" attribute chip. Each call
	 * registers this chip as a listener on that attribute's editor.
	 */
	private Collection getAttributeDescriptors()
	{
		// The empty list is returned when there is no item chip, no "wherePart" attribute chip, or
		// no where part value.
		Collection ret = Collections.EMPTY_LIST;
		
		final GenericItemChip gic = GenericHelper.getItemChip(this);
		if (gic != null)
		{
			final AttributeChip attributeChip = gic.getAttributeChip("wherePart");
			if (attributeChip != null)
			{
				attributeChip.getEditor().addAttributeValueChangeListener(this);
				final WherePart wherePart = (WherePart) attributeChip.getValue();
				if (wherePart != null)
				{
					// Goes from the where part to its saved query, then to that query's result
					// type, and returns that type's attribute descriptors.
					ret = wherePart.getSavedQuery().getResultType().getAttributeDescriptors();
				}
			}
		}
		
		return ret;
	}

	@Override
	public Object getValue()
	{
		// Both null and an empty collection count as unset. The derived descriptors are returned
		// on each call and are never stored as the chip's value.
		if( (super.getValue() instanceof Collection && ((Collection) super.getValue()).isEmpty()) || super.getValue() == null)
		{
			return getAttributeDescriptors();	
		}
		return super.getValue();
	}
 	
	/**
	 * Only logs the class name of the new value when debug logging is on. The chip's value is left
	 * as it is.
	 */
	public void notifyAttributeValueChange(AttributeValueChangeEvent event)
	{
		if(LOG.isDebugEnabled()) 
		{
			LOG.debug(new StringBuilder(">>>>>>>>>>>>>>>>>>>>>>")
				.append(event.getNewValue().getClass().getName())
				.toString());		
		}
	}

}
