package de.hybris.platform.servicelayer.internal.model;

/**
 * Decides which attributes {@link de.hybris.platform.servicelayer.model.ModelService#clone(Object, ModelCloningContext)}
 * copies from the original into its copy.
 */
public interface ModelCloningContext
{
	/**
	 * @return whether the copy leaves the attribute of the original out (unset)
	 */
	boolean skipAttribute(Object original, String qualifier);
}
