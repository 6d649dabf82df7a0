package de.hybris.platform.commons.jalo;

import de.hybris.platform.commons.constants.GeneratedCommonsConstants;
import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.security.JaloSecurityException;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * The jalo item of the type Format: how an item of the types it is valid for becomes a {@link Document} - its initial
 * {@link ItemFormatter} makes data of the item, then each chained {@link MediaFormatter} makes new data of the data
 * before it.
 */
public class Format extends GenericItem
{
	private static final long serialVersionUID = 1L;

	public String getCode()
	{
		return (String) get("code");
	}

	/**
	 * @return the name in the session's language, null if it has none (or the session has no language)
	 */
	public String getName()
	{
		final Object name = get("name");
		return name instanceof String ? (String) name : null;
	}

	/**
	 * @return the kind of document that the format makes (an value of the enumeration <code>documentTypeEnum</code>)
	 */
	public EnumerationValue getDocumentType()
	{
		return (EnumerationValue) get("documentType");
	}

	public ItemFormatter getInitial()
	{
		return (ItemFormatter) get("initial");
	}

	/**
	 * @return the formatters that run after the initial one, in their order
	 */
	public List<MediaFormatter> getChained()
	{
		final Collection<MediaFormatter> chained = (Collection<MediaFormatter>) get("chained");
		return chained == null ? Collections.<MediaFormatter> emptyList() : List.copyOf(chained);
	}

	/**
	 * @return the types whose items the format formats (with their sub types)
	 */
	public Collection<ComposedType> getValidFor()
	{
		final Collection<ComposedType> types = (Collection<ComposedType>) get("validFor");
		return types == null ? Collections.<ComposedType> emptyList() : types;
	}

	/**
	 * Formats the item into a new document of this format: the data of the initial formatter and the chained ones, of
	 * the mime type of the last of them; the document keeps the item as its source and the item's modification time.
	 *
	 * @throws JaloBusinessException
	 *            if the format has no initial formatter or a formatter fails
	 */
	public Document format(final Item item) throws JaloBusinessException
	{
		final ItemFormatter initial = getInitial();
		if (initial == null)
		{
			throw new JaloBusinessException("format " + getCode() + " has no initial formatter");
		}
		byte[] data = initial.format(item);
		String mime = initial.getOutputMimeType();
		for (final MediaFormatter chained : getChained())
		{
			data = chained.format(data);
			mime = chained.getOutputMimeType();
		}
		final String code = getCode() + "-" + item.getPK() + "-" + System.currentTimeMillis();
		final Map<String, Object> values = new HashMap<>();
		values.put("code", code);
		values.put("format", this);
		values.put("sourceItem", item);
		values.put("itemTimestamp", item.getModificationTime());
		final Document document = (Document) TypeManager.getInstance().getComposedType(GeneratedCommonsConstants.TC.DOCUMENT)
				.newInstance(values);
		document.setData(new DataInputStream(new ByteArrayInputStream(data)), code, mime);
		return document;
	}

	private Object get(final String qualifier)
	{
		try
		{
			return getAttribute(qualifier);
		}
		catch (final JaloInvalidParameterException | JaloSecurityException e)
		{
			throw new IllegalStateException("cannot read " + qualifier + " of format " + getPK(), e);
		}
	}
}
