/*
 * Builds a short, localized summary label for an item that holds a collection of objects.
 * Subclasses supply the collection, a display name for each object and a message prefix, and
 * getItemLabel turns these into text. An empty collection yields a 'noItems' message, one object
 * shows its name, and two show both names. Three or more show the first two names followed by a
 * 'manyItems' message carrying the total count. Message keys join a fixed class-name part, the
 * subclass prefix and a suffix.
 */
package de.hybris.platform.btgcockpit.service.label;

import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.lang.StringUtils;
import org.zkoss.util.resource.Labels;

/**
 * Extension to {@link AbstractBTGLabelProvider} - provides special behavior for labels of items which can hold collections
 * of some object types.
 * 
 * @param <T>
 *           the type of object this label provider handles
 * @param <M>
 *           the type of the object this provider can get from its associated object type
 */
public abstract class AbstractBTGItemCollectionLabelProvider<T, M> extends AbstractBTGLabelProvider<T>
{

	/**
	 * Per-name cut-off when several names are listed; a lone name gets twice this, 60 characters.
	 */
	private static final int MAX_SINGLE_ITEM_LABEL_LENGTH = 30;


	@Override
	protected final String getItemLabel(final T item)
	{
		final StringBuilder sbuilder = new StringBuilder(80);
		constructItemObjectListString(sbuilder, getItemObjectCollection(item));
		return sbuilder.toString();
	}

	protected abstract String getMessagePrefix();

	protected abstract Collection<M> getItemObjectCollection(final T item);

	protected abstract String getItemObjectName(final M itemObject);

	private void constructItemObjectListString(final StringBuilder sbuilder, final Collection<M> itemObjectCollection)
	{
		final int numberOfItemObjects = itemObjectCollection.size();
		if (numberOfItemObjects <= 0)
		{
			sbuilder.append(Labels.getLabel(getKey("noItems")));
		}
		else if (numberOfItemObjects == 1)
		{
			appendItemObject(sbuilder, itemObjectCollection.iterator().next(), MAX_SINGLE_ITEM_LABEL_LENGTH * 2, false);
		}
		else
		{
			final Iterator<M> itemObjectIterator = itemObjectCollection.iterator();
			// With the three objects 'Alpha', 'Beta' and 'Gamma', this yields 'Alpha, Beta, ' plus
			// the manyItems message formatted with 3, so the third name is never shown.
			appendItemObject(sbuilder, itemObjectIterator.next(), MAX_SINGLE_ITEM_LABEL_LENGTH, true);
			if (numberOfItemObjects == 2)
			{
				appendItemObject(sbuilder, itemObjectIterator.next(), MAX_SINGLE_ITEM_LABEL_LENGTH, false);
			}
			else
			{
				appendItemObject(sbuilder, itemObjectIterator.next(), MAX_SINGLE_ITEM_LABEL_LENGTH, true);
				sbuilder.append(Labels.getLabel(getKey("manyItems"), new Object[]
				{ Integer.valueOf(numberOfItemObjects) }));
			}
		}
	}

	private void appendItemObject(final StringBuilder sbuilder, final M itemObject, final int maxLength, final boolean withComma)
	{
		// A null name falls back to the localized noName text, which is truncated the same way; a
		// name longer than maxLength keeps its first maxLength characters and gets '..' appended.
		final String itemObjectName = StringUtils.defaultString(getItemObjectName(itemObject), Labels.getLabel(getKey("noName")));
		if (itemObjectName.length() > maxLength)
		{
			sbuilder.append(itemObjectName.substring(0, maxLength));
			sbuilder.append("..");
		}
		else
		{
			sbuilder.append(itemObjectName);
		}
		if (withComma)
		{
			sbuilder.append(", ");
		}
	}

	private String getKey(final String suffix)
	{
		return new StringBuilder("AbstractBTGItemCollectionLabelProvider.").append(getMessagePrefix()).append(".").append(suffix)
				.toString();
	}

}
