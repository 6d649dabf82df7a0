/*
 * Offers the entry names of a ZIP media as a string selection, falling back to a single "n/a"
 * placeholder when no names are known. getAllValues builds the list lazily through
 * calculateValues. calculateValues registers this chip as a listener on the first
 * MediaFileUploadEditorChip under the enclosing item chip, then reads the entry names from the
 * media that getMedia supplies. The media and the entry list are cached in fields: setInitialValue
 * clears the list, and notifyAttributeValueChange swaps in the changed media and recomputes the
 * list. Choosing the placeholder is stored as null by setValue.
 */
package de.hybris.platform.impex.hmc;

import de.hybris.platform.hmc.attribute.AttributeValueChangeEvent;
import de.hybris.platform.hmc.attribute.AttributeValueChangeListener;
import de.hybris.platform.hmc.attribute.StringSelectEditorChip;
import de.hybris.platform.hmc.generic.ComposedChip;
import de.hybris.platform.hmc.generic.GenericHelper;
import de.hybris.platform.hmc.generic.GenericItemChip;
import de.hybris.platform.hmc.media.MediaFileUploadEditorChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.media.Media;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * {@link StringSelectEditorChip} to show content of a ZIP media.
 */
public class ZipEntrySelectEditorChip extends StringSelectEditorChip implements AttributeValueChangeListener
{
	private static final Logger log = Logger.getLogger(ZipEntrySelectEditorChip.class);

	private Media media = null;
	protected List<String> values;
	/**
	 * Placeholder shown when there are no entries; setValue maps it back to null so it is never
	 * stored as a real choice.
	 */
	private final String dummyEntry = "n/a";
	private MediaFileUploadEditorChip chip = null;

	public ZipEntrySelectEditorChip(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent, Collections.EMPTY_LIST);
	}


	/**
	 * Computes the list once and caches it in values. Both null (no media) and an empty list
	 * (unreadable archive) yield the one-element placeholder list, so position 0 always exists.
	 */
	protected List<String> getAllValues()
	{
		if (values == null)
		{
			values = calculateValues();
		}

		if (values == null || values.size() == 0)
		{
			//return value list at least with place holder
			return Collections.singletonList(dummyEntry);
		}
		else
		{
			return values;
		}
	}

	@Override
	public void setInitialValue(final Object initialValue)
	{
		super.setInitialValue(initialValue);
		// Dropping the cached list makes the next getAllValues read the entries again for the new
		// initial value; the cached media is kept.
		values = null;
	}

	protected List<String> calculateValues()
	{
		if (getReferencedMediaFileUploadEditorChip() == null)
		{
			log.warn("Can not find referenced chip");
		}
		else if (getReferencedMediaFileUploadEditorChip() != null)
		{
			// calculateValues runs on every recompute, so the contains check keeps this chip from
			// being registered as a listener more than once.
			if (!getReferencedMediaFileUploadEditorChip().getAttributeValueChangeListeners().contains(this))
			{
				getReferencedMediaFileUploadEditorChip().addAttributeValueChangeListener(this);
			}
		}
		else
		{
			log.warn("Can not listen to changes of media chip");
		}

		final Media myMedia = getMedia();

		if (myMedia == null)
		{
			return null;
		}

		try
		{
			final List<String> result = myMedia.getZipEntryNames();
			// If the archive holds importscript.impex, that entry becomes the selected value;
			// otherwise the current value is left as it is.
			final int preSelectedIndex = result.indexOf("importscript.impex");
			if (preSelectedIndex >= 0)
			{
				setValue("importscript.impex");
			}

			return result;
		}
		catch (final JaloBusinessException e)
		{
			log.warn("Can not determine zip entries of media '" + myMedia.getCode() + "' because of: " + e.getMessage());
			// An empty list, unlike null, means a media exists but its entries could not be read;
			// getAllValues still shows the placeholder for it.
			return Collections.EMPTY_LIST;
		}
		catch (final IOException e)
		{
			log.warn("Can not determine zip entries of media '" + myMedia.getCode() + "' because of: " + e.getMessage());
			return Collections.EMPTY_LIST;
		}
	}

	@Override
	public String getStringValue(final int pos)
	{
		// pos indexes into getAllValues, so when there are no entries only position 0, the
		// placeholder, is valid.
		final String entry = getAllValues().get(pos);
		return entry;
	}

	/**
	 * Fetches the {@link Media} to show the ZIP content from. If not present it takes the item of the enclosing
	 * {@link GenericItemChip} when that is a media, else the media that the editor's upload chip holds.
	 * 
	 * @return the {@link Media} to show the ZIP content from or <code>null</code> if not present
	 */
	protected Media getMedia()
	{
		if (media == null)
		{
			final GenericItemChip itemChip = GenericHelper.getItemChip(this);
			if (itemChip == null)
			{
				log.warn("Parent chip can not be found");
				return null;
			}

			// Cached once found; only notifyAttributeValueChange replaces it afterwards.
			if (itemChip.getItem() instanceof Media)
			{
				media = (Media) itemChip.getItem();
			}
			else if (getReferencedMediaFileUploadEditorChip() != null)
			{
				// Takes whatever media the upload chip holds now; if that is null, media stays
				// null and the lookup is repeated on the next call.
				media = (Media) getReferencedMediaFileUploadEditorChip().getValue();
			}
		}

		return media;
	}


	@Override
	public void setValue(final Object value)
	{
		super.setValue(dummyEntry.equals(value) ? null : value);
	}

	public void notifyAttributeValueChange(final AttributeValueChangeEvent event)
	{
		// Takes the new media from the upload chip's change event and rebuilds the entry list at
		// once, so the choices follow the newly chosen file.
		media = (Media) event.getNewValue();
		values = calculateValues();
	}

	protected MediaFileUploadEditorChip getReferencedMediaFileUploadEditorChip()
	{
		// The upload chip is looked up once and cached; when no item chip is found, null is
		// returned without caching, so the search runs again later.
		if (chip == null)
		{
			final GenericItemChip itemChip = GenericHelper.getItemChip(this);
			if (itemChip == null)
			{
				log.warn("Parent chip can not be found");
				return null;
			}

			chip = findMediaEditorChip(itemChip);
		}

		return chip;
	}

	/**
	 * Depth-first search over the children that returns the first MediaFileUploadEditorChip found,
	 * including one nested inside a ComposedChip, or null if there is none.
	 */
	private MediaFileUploadEditorChip findMediaEditorChip(final ComposedChip chip)
	{
		MediaFileUploadEditorChip result = null;
		final Iterator iter = chip.getChildren().iterator();
		// Checking result == null ends the loop as soon as a nested search or a direct child
		// yields a match.
		while (iter.hasNext() && result == null)
		{
			final Chip child = (Chip) iter.next();
			if (child instanceof ComposedChip)
			{
				result = findMediaEditorChip((ComposedChip) child);
			}
			else if (child instanceof MediaFileUploadEditorChip)
			{
				result = (MediaFileUploadEditorChip) child;
			}
		}
		return result;
	}

	public String getDummyEntry()
	{
		return this.dummyEntry;
	}

}
