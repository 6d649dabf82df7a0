package de.hybris.platform.personalizationcms.dynamic;

import de.hybris.platform.personalizationcms.model.CxCmsActionModel;
import de.hybris.platform.servicelayer.model.attribute.DynamicAttributeHandler;


/**
 * The affected object key of a CMS action: the id of the component container that the action personalizes.
 */
public class CxCmsActionAffectedObjectKeyAttributeHandler implements DynamicAttributeHandler<String, CxCmsActionModel>
{
	@Override
	public String get(final CxCmsActionModel model)
	{
		return model.getContainerId();
	}

	/**
	 * Read-only: the key follows the container id, so set that instead.
	 */
	@Override
	public void set(final CxCmsActionModel model, final String value)
	{
		// read-only attribute
	}
}
