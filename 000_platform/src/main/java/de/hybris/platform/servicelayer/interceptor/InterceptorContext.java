package de.hybris.platform.servicelayer.interceptor;

import de.hybris.platform.servicelayer.model.ModelService;


/**
 * What an interceptor knows of the operation it runs in: the models it works on and their state, and attributes
 * shared by the interceptors of the operation.
 */
public interface InterceptorContext
{
	ModelService getModelService();

	boolean isNew(Object model);

	boolean isModified(Object model);

	boolean isModified(Object model, String qualifier);

	boolean isRemoved(Object model);

	/**
	 * Adds a model to those that the operation saves.
	 */
	void registerElement(Object model);

	/**
	 * @return whether the operation saves the model
	 */
	boolean contains(Object model);

	Object getAttribute(String key);

	void setAttribute(String key, Object value);
}
