package de.hybris.platform.hyend2.ui;

import de.hybris.platform.cockpit.components.sectionpanel.Section;
import de.hybris.platform.cockpit.components.sectionpanel.SectionPanel;
import de.hybris.platform.cockpit.components.sectionpanel.SectionRenderer;
import de.hybris.platform.oblarix.resolvers.PropertyResolver;

import java.util.Map;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactoryUtils;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Combobox;

/**
 * applicationContext must be injected before render is called.
 */
public class ResolverSectionRenderer implements SectionRenderer, ApplicationContextAware
{

	ApplicationContext applicationContext;

	@Override
	public void render(final SectionPanel sectionPanel, final Component parent, final Component captionComponent,
			final Section section)
	{
		final Combobox resolvers = new Combobox();

		// Every PropertyResolver bean in the context and its ancestors (the platform's context, where the export declares
		// them, is the parent of the cockpits' one) is listed by bean name; the combobox offers those names, not the
		// resolver objects.
		final Map<String, PropertyResolver> allPropResolvers = BeanFactoryUtils.beansOfTypeIncludingAncestors(
				applicationContext, PropertyResolver.class);

		for (final String name : allPropResolvers.keySet())
		{
			resolvers.appendItem(name);
		}

		parent.appendChild(resolvers);
	}

	@Override
	public void setApplicationContext(final ApplicationContext applicationContext) throws BeansException
	{
		this.applicationContext = applicationContext;
	}

}
