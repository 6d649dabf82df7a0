package de.hybris.platform.btg.invalidation;

/**
 * Keeps which results are invalidated, that is, are to be evaluated again before they are used.
 */
public interface BTGInvalidationDataContainer<T>
{
	boolean isInvalidated(T result);

	void setInvalidated(T result, boolean invalidated);
}
