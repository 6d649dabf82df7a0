package de.hybris.platform.cmscockpit.components.sectionpanel;

import de.hybris.platform.cms2.servicelayer.services.CMSSiteService;
import de.hybris.platform.cockpit.components.navigationarea.DefaultSectionSelectorSection;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UISessionUtils;

import java.util.List;

import org.zkoss.spring.SpringUtil;


/**
 * The section of a navigation area that lists the CMS sites to choose one from (the CMS site service's sites, as they
 * are when the section is drawn).
 */
public class SiteSectionSelectorSection extends DefaultSectionSelectorSection
{
	private CMSSiteService cmsSiteService;

	@Override
	public List<TypedObject> getItems()
	{
		setItems(UISessionUtils.getCurrentSession().getTypeService().wrapItems(getCmsSiteService().getSites()));
		return super.getItems();
	}

	protected CMSSiteService getCmsSiteService()
	{
		if (cmsSiteService == null)
		{
			cmsSiteService = (CMSSiteService) SpringUtil.getBean("cmsSiteService");
		}
		return cmsSiteService;
	}
}
