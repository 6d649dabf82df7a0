package de.hybris.platform.hmc.attribute;

import de.hybris.platform.hmc.media.MediaFileUploadEditorChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.JaloGenericCreationException;

import java.io.DataInputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;


/**
 * The field of a media reference whose uploaded file becomes a new media of the chip's type (its code the type's
 * code and a unique suffix), the field's value; the editor's save stores the reference. A media that the chip
 * created and no save stored yet is temporary: it is removed once another value replaces it.
 */
public class UploadToMediaEditorChip extends MediaFileUploadEditorChip
{
	private final ComposedType type;
	private boolean temporary;
	private boolean refreshWithoutSubmitAfterSelect;

	public UploadToMediaEditorChip(final DisplayState displayState, final Chip parent, final ComposedType type)
	{
		super(displayState, parent);
		this.type = type;
	}

	/**
	 * @return the type of the medias that uploads create
	 */
	public ComposedType getType()
	{
		return type;
	}

	/**
	 * Creates a media of the chip's type with the uploaded data and makes it the field's (temporary) value.
	 */
	@Override
	public void setData(final DataInputStream stream, final String originalName, final String mimeType)
	{
		final Map<String, Object> values = new HashMap<>();
		values.put(Media.CODE, type.getCode().toLowerCase(Locale.ROOT) + "-" + UUID.randomUUID());
		final Media media;
		try
		{
			media = (Media) type.newInstance(values);
		}
		catch (final JaloGenericCreationException e)
		{
			throw new JaloSystemException(e, "cannot create a media of " + type.getCode(), 0);
		}
		media.setData(stream, originalName, mimeType);
		setValue(media);
		setTemporary(true);
	}

	/**
	 * Sets the value; a temporary media that it replaces is removed.
	 */
	@Override
	public void setValue(final Object value)
	{
		final Object old = getValue();
		super.setValue(value);
		if (temporary && old instanceof Item && old != value && ((Item) old).isAlive())
		{
			try
			{
				((Item) old).remove();
			}
			catch (final ConsistencyCheckException e)
			{
				throw new JaloSystemException(e, "cannot remove the uploaded media " + ((Item) old).getPK(), 0);
			}
		}
		temporary = temporary && old == value;
	}

	/**
	 * Sets the value read from the item: a stored value is no temporary one.
	 */
	@Override
	public void setInitialValue(final Object value)
	{
		super.setInitialValue(value);
		temporary = false;
	}

	/**
	 * Marks the value as a media that the chip created for an upload (true) or not.
	 */
	public void setTemporary(final boolean temporary)
	{
		this.temporary = temporary;
	}

	/**
	 * Sets whether choosing a media for the field shows its screen anew at once, without posting the screen's other
	 * fields (for a field whose value changes other fields, as a wizard's script media does).
	 */
	public void setRefreshWithoutSubmitAfterSelect(final boolean refreshWithoutSubmitAfterSelect)
	{
		this.refreshWithoutSubmitAfterSelect = refreshWithoutSubmitAfterSelect;
	}

	/**
	 * @return whether choosing a media for the field shows its screen anew at once, without posting its other fields
	 */
	public boolean isRefreshWithoutSubmitAfterSelect()
	{
		return refreshWithoutSubmitAfterSelect;
	}

	/**
	 * @return whether the value is a media that the chip created and no save stored yet
	 */
	public boolean isTemporary()
	{
		return temporary;
	}
}
