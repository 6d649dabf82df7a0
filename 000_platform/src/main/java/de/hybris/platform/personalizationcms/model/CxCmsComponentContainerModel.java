package de.hybris.platform.personalizationcms.model;

import de.hybris.platform.cms2.model.contents.components.SimpleCMSComponentModel;
import de.hybris.platform.cms2.model.contents.containers.AbstractCMSComponentContainerModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of zenvatix's personalized component container, written by hand: its initializer names the type of the
 * default component in another letter case (SimpleCmsComponent) than the type's code, which the type system matches
 * but the model generator doesn't.
 */
public class CxCmsComponentContainerModel extends AbstractCMSComponentContainerModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CxCmsComponentContainer";
	public static final String DEFAULTCMSCOMPONENT = "defaultCmsComponent";

	public CxCmsComponentContainerModel()
	{
		super();
	}

	public CxCmsComponentContainerModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * @return the component the container shows when no personalization applies
	 */
	public SimpleCMSComponentModel getDefaultCmsComponent()
	{
		return getPersistenceContext().getPropertyValue(DEFAULTCMSCOMPONENT);
	}
}
