package de.hybris.platform.cms2.strategies;

import de.hybris.platform.cms2.model.contents.components.AbstractCMSComponentModel;
import de.hybris.platform.cms2.model.contents.containers.AbstractCMSComponentContainerModel;

import java.util.List;


/**
 * Decides which components of a CMS component container are displayed.
 */
@Deprecated
public abstract class AbstractCMSComponentContainerStrategy
{
	/**
	 * @return the components of the container to display, in the order to display them
	 */
	public abstract List<AbstractCMSComponentModel> getDisplayComponentsForContainer(AbstractCMSComponentContainerModel container);
}
