package de.hybris.platform.cmscockpit.session.impl;

import de.hybris.platform.cms2.model.pages.AbstractPageModel;
import de.hybris.platform.cms2.model.relations.ContentSlotForPageModel;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.AbstractAdvancedBrowserModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.zkoss.zul.Div;
import org.zkoss.zul.Label;


/**
 * The CMS cockpit's page browser: it shows one page (the current page object) with the content slots that the page's
 * slot relations put on it, each under its position.
 */
public class CmsPageBrowserModel extends AbstractAdvancedBrowserModel
{
	private TypedObject currentPageObject;

	public CmsPageBrowserModel()
	{
		super(null);
	}

	public TypedObject getCurrentPageObject()
	{
		return currentPageObject;
	}

	public void setCurrentPageObject(final TypedObject page)
	{
		this.currentPageObject = page;
	}

	/**
	 * @return the content slots of the current page in the order of its slot relations, none without a page
	 */
	@Override
	public List<TypedObject> getItems()
	{
		final AbstractPageModel page = getPageModel();
		if (page == null)
		{
			return Collections.emptyList();
		}
		final List<Object> slots = new ArrayList<Object>();
		for (final ContentSlotForPageModel relation : page.getContentSlots())
		{
			if (relation.getContentSlot() != null)
			{
				slots.add(relation.getContentSlot());
			}
		}
		return UISessionUtils.getCurrentSession().getTypeService().wrapItems(slots);
	}

	/**
	 * Reads the current page and its slot relations again from the database.
	 */
	@Override
	public void updateItems()
	{
		final AbstractPageModel page = getPageModel();
		if (page != null)
		{
			UISessionUtils.getCurrentSession().getModelService().refresh(page);
		}
	}

	/**
	 * @return the name of the current page (its UID if it has no name)
	 */
	@Override
	public String getLabel()
	{
		final AbstractPageModel page = getPageModel();
		if (page == null)
		{
			return "";
		}
		return page.getName() == null ? page.getUid() : page.getName();
	}

	/**
	 * @return a content browser with a line for each slot relation of the page: its position and the slot's UID
	 */
	@Override
	public AbstractContentBrowser createViewComponent()
	{
		return new AbstractContentBrowser()
		{
			@Override
			protected void createContent(final Div content)
			{
				final AbstractPageModel page = getPageModel();
				if (page == null)
				{
					return;
				}
				for (final ContentSlotForPageModel relation : page.getContentSlots())
				{
					final Div line = new Div();
					line.setSclass("cmsPageSlot");
					line.appendChild(new Label(relation.getPosition() + ": "
							+ (relation.getContentSlot() == null ? "" : relation.getContentSlot().getUid())));
					content.appendChild(line);
				}
			}
		};
	}

	private AbstractPageModel getPageModel()
	{
		return currentPageObject == null ? null : (AbstractPageModel) currentPageObject.getObject();
	}
}
