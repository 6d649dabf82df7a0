package de.hybris.platform.servicelayer.model.strategies;

import de.hybris.platform.servicelayer.model.AbstractItemModel;

import java.io.ObjectStreamException;


/**
 * How a model is serialized: what stands for it in the stream, and what is read back.
 */
public interface SerializationStrategy
{
	Object writeReplace(AbstractItemModel model) throws ObjectStreamException;

	Object readResolve(AbstractItemModel model) throws ObjectStreamException;
}
