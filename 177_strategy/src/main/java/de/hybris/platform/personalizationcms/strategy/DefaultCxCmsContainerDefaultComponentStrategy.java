/*
 * Chooses what a personalization container displays: it returns only the container's default CMS
 * component, so variations are never chosen here. Containers of any other type, including null,
 * are logged as errors and yield an empty list.
 */
package de.hybris.platform.personalizationcms.strategy;

import de.hybris.platform.cms2.model.contents.components.AbstractCMSComponentModel;
import de.hybris.platform.cms2.model.contents.components.SimpleCMSComponentModel;
import de.hybris.platform.cms2.model.contents.containers.AbstractCMSComponentContainerModel;
import de.hybris.platform.cms2.strategies.AbstractCMSComponentContainerStrategy;
import de.hybris.platform.personalizationcms.model.CxCmsComponentContainerModel;

import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Deprecated
public class DefaultCxCmsContainerDefaultComponentStrategy extends AbstractCMSComponentContainerStrategy
{

	private static final Logger LOG = LoggerFactory.getLogger(DefaultCxCmsContainerDefaultComponentStrategy.class);

	@Override
	public List<AbstractCMSComponentModel> getDisplayComponentsForContainer(final AbstractCMSComponentContainerModel container)
	{
		SimpleCMSComponentModel component = null;

		// A null container also fails this instanceof check, so null takes the error path without
		// causing a NullPointerException.
		if (!(container instanceof CxCmsComponentContainerModel))
		{
			final String containerInfo = null == container ? "null" : container.getClass().getName();
			LOG.error("DefaultCxCmsContainerDefaultComponentStrategy can't handle the container : {}", containerInfo);
			return Collections.emptyList();
		}

		component = ((CxCmsComponentContainerModel) container).getDefaultCmsComponent();

		// Returns an empty list when no default is set; otherwise it returns a one-element list
		// holding the default component.
		return null == component ? Collections.emptyList() : Collections.<AbstractCMSComponentModel> singletonList(component);

	}
}
