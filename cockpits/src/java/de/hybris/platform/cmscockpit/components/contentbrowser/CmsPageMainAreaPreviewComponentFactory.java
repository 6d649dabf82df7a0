/*
 * Builds the preview view mode of a browser whose model has sections: a read-only area with the
 * factory's page label, then one block per CMS list section showing its position and the names of
 * its slot's components. createInstance returns null for other models, else an anonymous component
 * whose createMainArea reads the sections anew each time it draws, with createPosition drawing
 * each block.
 */
package de.hybris.platform.cmscockpit.components.contentbrowser;

import de.hybris.platform.cms2.model.contents.components.AbstractCMSComponentModel;
import de.hybris.platform.cms2.model.contents.contentslot.ContentSlotModel;
import de.hybris.platform.cmscockpit.session.impl.CmsListBrowserSectionModel;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractMainAreaBrowserComponent;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractMainAreaComponentFactory;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.cockpit.session.BrowserSectionModel;
import de.hybris.platform.cockpit.session.SectionBrowserModel;
import de.hybris.platform.cockpit.session.UISessionUtils;

import org.zkoss.zul.Div;
import org.zkoss.zul.Label;


/**
 * The preview view mode of the CMS page browser ({@value #VIEW_MODE_ID}): the page of the factory, read only, with the
 * names of the components of each of its positions.
 */
public class CmsPageMainAreaPreviewComponentFactory extends AbstractMainAreaComponentFactory
{
	public static final String VIEW_MODE_ID = "PREVIEW";

	/**
	 * Fixed at construction, so every preview from this factory labels this page whatever browser
	 * model it is created for.
	 */
	private final TypedObject page;

	/**
	 * @param page
	 *           the page that the preview shows
	 */
	public CmsPageMainAreaPreviewComponentFactory(final TypedObject page)
	{
		super(VIEW_MODE_ID, "cmspreview", "preview");
		this.page = page;
	}

	/**
	 * @return the preview of the page with the sections of the browser, null for a browser without sections
	 */
	@Override
	public AbstractMainAreaBrowserComponent createInstance(final AdvancedBrowserModel model,
			final AbstractContentBrowser contentBrowser)
	{
		if (!(model instanceof SectionBrowserModel))
		{
			return null;
		}
		return new AbstractMainAreaBrowserComponent(model, contentBrowser)
		{
			@Override
			protected Div createMainArea()
			{
				// Assigned to the inherited field as well as returned, so the base component keeps
				// the area it draws.
				mainArea = new Div();
				mainArea.setSclass("cmsPagePreview");
				mainArea.appendChild(new Label(UISessionUtils.getCurrentSession().getLabelService()
						.getObjectTextLabelForTypedObject(page)));
				for (final BrowserSectionModel section : ((SectionBrowserModel) model).getBrowserSectionModels())
				{
					// Sections of other types get no block in the preview.
					if (section instanceof CmsListBrowserSectionModel)
					{
						mainArea.appendChild(createPosition((CmsListBrowserSectionModel) section));
					}
				}
				return mainArea;
			}
		};
	}

	private Div createPosition(final CmsListBrowserSectionModel section)
	{
		final Div position = new Div();
		position.setSclass("cmsPagePreviewPosition");
		position.appendChild(new Label(section.getPosition()));
		// The section's root item is read as the typed object of a content slot, and its
		// components are listed in the slot's order.
		for (final AbstractCMSComponentModel component : ((ContentSlotModel) ((TypedObject) section.getRootItem()).getObject()).getCmsComponents())
		{
			final Div line = new Div();
			line.setSclass("cmsPagePreviewComponent");
			// A component without a name falls back to its uid.
			line.appendChild(new Label(component.getName() == null ? component.getUid() : component.getName()));
			position.appendChild(line);
		}
		return position;
	}
}
