package de.hybris.platform.servicelayer.model.strategies;

import de.hybris.platform.servicelayer.model.AbstractItemModel;

import java.io.ObjectStreamException;

/**
 * Default dummy impl of serialization strategy for model items. Does literally nothing, uses standard java
 * serializable instead.
 * 
 * @deprecated
 */
@Deprecated
public class SerializationStrategyDefaultImpl implements SerializationStrategy
{

	/**
	 * Just returns the given <code>AbstractItemModel aim</code>.
	 */
	@Override
	public Object readResolve(final AbstractItemModel aim) throws ObjectStreamException //NOPMD
	{
		// just return object if no lean serialization is requested
		return aim;
	}

	/**
	 * Just returns the given {@link AbstractItemModel}.
	 * 
	 */
	@Override
	public Object writeReplace(final AbstractItemModel aim) throws ObjectStreamException //NOPMD
	{
		// do nothing here
		return aim;
	}

}
