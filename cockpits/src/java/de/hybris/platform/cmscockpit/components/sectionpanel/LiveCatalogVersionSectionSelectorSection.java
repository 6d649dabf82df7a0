package de.hybris.platform.cmscockpit.components.sectionpanel;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cms2.model.site.CMSSiteModel;
import de.hybris.platform.cms2.servicelayer.services.CMSSiteService;
import de.hybris.platform.cmscockpit.components.navigationarea.LiveEditNavigationAreaModel;
import de.hybris.platform.cmscockpit.session.impl.LiveEditBrowserModel;
import de.hybris.platform.cockpit.components.navigationarea.DefaultSectionSelectorSection;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.session.UISessionUtils;

import java.util.ArrayList;
import java.util.List;

import org.zkoss.spring.SpringUtil;


/**
 * The catalog version section of a live-edit perspective, a sub section of its site section: it lists the catalog
 * versions of the site chosen there (those of the site's catalogs); the one chosen becomes the active catalog version
 * of the perspective's preview.
 */
public class LiveCatalogVersionSectionSelectorSection extends DefaultSectionSelectorSection
{
	@Override
	public List<TypedObject> getItems()
	{
		final TypedObject site = getParentSection() == null ? null : getParentSection().getRelatedObject();
		final List<CatalogVersionModel> versions = new ArrayList<CatalogVersionModel>();
		if (site != null)
		{
			for (final CatalogModel catalog : ((CMSSiteService) SpringUtil.getBean("cmsSiteService"))
					.getAllCatalogs((CMSSiteModel) site.getObject()))
			{
				versions.addAll(catalog.getCatalogVersions());
			}
		}
		setItems(getTypeService().wrapItems(versions));
		return super.getItems();
	}

	@Override
	public void selectionChanged()
	{
		informCmsAboutCurrentCatalogVersion();
		super.selectionChanged();
	}

	/**
	 * Makes the chosen catalog version the active one of the navigation area's preview and loads the preview anew.
	 */
	protected void informCmsAboutCurrentCatalogVersion()
	{
		final LiveEditBrowserModel preview = getNavigationAreaModel() == null ? null : getNavigationAreaModel()
				.getLiveEditBrowserModel();
		if (preview != null && preview.getPreviewData() != null)
		{
			final CatalogVersionModel version = getSelectedItem() == null ? null : (CatalogVersionModel) getSelectedItem()
					.getObject();
			preview.getPreviewData().setActiveCatalogVersion(version);
			preview.updateItems();
		}
	}

	/**
	 * @return the model of the live-edit navigation area that the section belongs to
	 */
	@Override
	public LiveEditNavigationAreaModel getNavigationAreaModel()
	{
		return (LiveEditNavigationAreaModel) super.getNavigationAreaModel();
	}

	protected TypeService getTypeService()
	{
		return UISessionUtils.getCurrentSession().getTypeService();
	}
}
