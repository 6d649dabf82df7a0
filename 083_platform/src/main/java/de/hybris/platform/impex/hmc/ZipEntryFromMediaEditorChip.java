/*
 * Zip entry select box tied to a sibling media attribute chip named by the parameter chip.
 * calculateValues finds that sibling, registers this chip as a change listener on its editor, and
 * lists the entry names of the zip media it holds. setValue writes the chosen entry to the media
 * attribute named by the parameter attribute. When the sibling's value changes,
 * notifyAttributeValueChange restores the stored entry and rebuilds the list. The sibling chip and
 * the attribute name are cached once found; failed lookups are logged and retried on the next
 * call.
 */
package de.hybris.platform.impex.hmc;

import de.hybris.platform.hmc.attribute.AttributeChip;
import de.hybris.platform.hmc.attribute.AttributeValueChangeEvent;
import de.hybris.platform.hmc.generic.GenericHelper;
import de.hybris.platform.hmc.generic.GenericItemChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.jalo.security.JaloSecurityException;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Select box with all entries of a zip {@link Media} that is referenced by another attribute chip of the same item.<br>
 * The selected entry (= the <code>value</code>) will be set as value to the referenced media's
 * {@link #getReferencedAttribute()}...
 */
public class ZipEntryFromMediaEditorChip extends ZipEntrySelectEditorChip
{

	private static final Logger log = Logger.getLogger(ZipEntryFromMediaEditorChip.class);

	private static final String CHIP = "chip";
	private static final String ATTRIBUTE = "attribute";


	/**
	 * Stays null until a lookup succeeds and passes the media check, so a failed lookup is
	 * repeated on every later call.
	 */
	private AttributeChip chip = null;
	/**
	 * Stays null while the attribute parameter is missing.
	 */
	private String attribute = null;


	/**
	 * Create a new {@link ZipEntryFromMediaEditorChip}.
	 * @param displayState
	 * @param parent
	 */
	public ZipEntryFromMediaEditorChip(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent);
	}


	@Override
	protected List<String> calculateValues()
	{
		if (getReferencedChip() == null)
		{
			log.warn("Can not find referenced chip");
		}
		else
		{

			// Registration happens on each list calculation, and the contains check keeps a
			// recalculation from adding this chip a second time.
			if (getReferencedChip().getEditor() != null)
			{
				//add me as listener to referenced chip (if not already done)
				if (!getReferencedChip().getEditor().getAttributeValueChangeListeners().contains(this))
				{
					getReferencedChip().getEditor().addAttributeValueChangeListener(this);
				}
			}
			else
			{
				// chip is non-null here, because getReferencedChip only returns non-null after
				// setting the field.
				log.warn("Can not listen to changes of chip '" + chip.getAttributeQualifier() + "'");
			}
			final Media media = (Media) getReferencedChip().getValue();
			if (media != null)
			{
				try
				{
					final List<String> result = media.getZipEntryNames();
					// An entry named importscript.impex is preselected: with entries [data.csv,
					// importscript.impex] index 1 is found, and setValue also writes that name to
					// the media attribute.
					final int preSelectedIndex = result.indexOf("importscript.impex");
					if (preSelectedIndex >= 0)
					{
						setValue(result.get(preSelectedIndex));
					}
					return result;
				}
				catch (final JaloBusinessException e)
				{
					// Both read failures fall through to the empty list at the end, so the box
					// shows no entries instead of an error.
					log.warn("Can not determine zip entries of chip '" + chip.getAttributeQualifier() + "' because of: "
							+ e.getMessage());
				}
				catch (final IOException e)
				{
					log.warn("Can not determine zip entries of chip '" + chip.getAttributeQualifier() + "' because of: "
							+ e.getMessage());
				}
			}
		}
		return Collections.EMPTY_LIST;
	}

	@Override
	public String getStringValue(final int pos)
	{
		final String entry = (String) getAllValues().get(pos);
		return entry;
	}


	// ---------------------------------------------------------------------------------------------
	// helper

	protected AttributeChip getReferencedChip()
	{
		if (chip == null)
		{
			final ComposedType mediaType = TypeManager.getInstance().getComposedType(Media.class);
			// The enclosing item editor, whose attribute chips are searched by the qualifier from
			// the chip parameter.
			final GenericItemChip itemChip = GenericHelper.getItemChip(this);
			if (itemChip == null)
			{
				log.warn("Parent chip can not be found");
				return null;
			}
			else
			{
				// get qualifier of referenced chip
				final String qualifier = (String) getParameters().get(CHIP);
				if (qualifier == null)
				{
					log.warn("Parameter '" + CHIP + "' not set");
					return null;
				}
				else
				{
					AttributeChip attributeChip = null;
					// A candidate is accepted when its current value is null, whatever its
					// attribute type, or when its attribute type is Media or a subtype.
					attributeChip = itemChip.getAttributeChip(qualifier);
					if (attributeChip == null)
					{
						log.warn("No chip with qualifier '" + qualifier + "' found");
						return null;
					}
					else if (attributeChip.getValue() == null || mediaType.isAssignableFrom(attributeChip.getAttributeType()))
					{
						// valid media attribute
						chip = attributeChip;
					}
					else
					{
						log.warn("Referenced chip '" + qualifier + "' is not of type " + mediaType.getCode());
						return null;
					}
				}
			}
		}
		return chip;
	}

	// ---------------------------------------------------------------------------------------------
	// event handling

	@Override
	public void notifyAttributeValueChange(final AttributeValueChangeEvent event)
	{
		final Media media = (Media) event.getNewValue();

		// A new media restores the entry stored in its referenced attribute through setValue,
		// which also writes that value to the media held by the referenced chip; a null media
		// clears the selection.
		if (media != null)
		{
			if (getReferencedAttribute() != null)
			{
				try
				{
					setValue(media.getAttribute(getReferencedAttribute()));
				}
				catch (final JaloInvalidParameterException e)
				{
					log.warn("Can not set attribute " + getReferencedAttribute() + " because of: " + e.getMessage());
				}
				catch (final JaloSecurityException e)
				{
					log.warn("Can not set attribute " + getReferencedAttribute() + " because of: " + e.getMessage());
				}
			}
		}
		else
		{
			// clear value
			setValue(null);
		}
		// Rebuilds the inherited values list so the options follow the new media's zip entries;
		// this also repeats the listener check and the importscript.impex preselection.
		values = calculateValues();
	}

	@Override
	public void setValue(final Object value)
	{
		// Even without a sibling chip or media, the value is still kept in this chip by the super
		// call at the end.
		if (getReferencedChip() == null)
		{
			log.warn("Can not find referenced chip " + "'" + CHIP + "'");
		}
		else
		{
			// chip is the field set by the getReferencedChip call above.
			final Media media = (Media) chip.getValue();
			if (media != null)
			{
				try
				{
					// Choosing the dummy entry stores null, which clears the media attribute
					// instead of saving the placeholder text.
					media.setAttribute(getReferencedAttribute(), getDummyEntry().equals(value) ? null : value);
				}
				catch (final JaloInvalidParameterException e)
				{
					// Each failure is only logged; the super call below still runs.
					log.warn("Can not set attribute " + getReferencedAttribute() + " because of: " + e.getMessage());
				}
				catch (final JaloSecurityException e)
				{
					log.warn("Can not set attribute " + getReferencedAttribute() + " because of: " + e.getMessage());
				}
				catch (final JaloBusinessException e)
				{
					log.warn("Can not set attribute " + getReferencedAttribute() + " because of: " + e.getMessage());
				}

			}
		}
		// taking over the value to this chip
		super.setValue(value);
	}


	// ---------------------------------------------------------------------------------------------
	// helper

	protected String getReferencedAttribute()
	{
		// The parameter is read until it is found; while it is missing, each call logs a warning
		// again.
		if (attribute == null)
		{
			final String qualifier = (String) getParameters().get(ATTRIBUTE);
			if (qualifier == null)
			{
				log.warn("Parameter '" + ATTRIBUTE + "' not set");
				return null;
			}
			else
			{
				attribute = qualifier;
			}
		}
		return attribute;
	}

}
