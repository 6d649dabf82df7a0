package de.hybris.platform.cmscockpit.components.listsectionbrowser.impl;

import de.hybris.platform.cms2.model.contents.components.AbstractCMSComponentModel;
import de.hybris.platform.cms2.model.contents.components.CMSParagraphComponentModel;
import de.hybris.platform.cms2.model.contents.contentslot.ContentSlotModel;
import de.hybris.platform.cms2.model.pages.AbstractPageModel;
import de.hybris.platform.cms2.model.relations.ContentSlotForPageModel;
import de.hybris.platform.cmscockpit.services.GenericRandomNameProducer;
import de.hybris.platform.cmscockpit.session.impl.CmsListBrowserSectionModel;
import de.hybris.platform.cmscockpit.session.impl.CmsPageBrowserModel;
import de.hybris.platform.cockpit.components.LockableGroupbox;
import de.hybris.platform.cockpit.components.contentbrowser.ListBrowserSectionComponent;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.ListBrowserSectionModel;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.ArrayList;
import java.util.List;

import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zkplus.spring.SpringUtil;
import org.zkoss.zul.Div;
import org.zkoss.zul.Messagebox;
import org.zkoss.zul.Toolbarbutton;


/**
 * Draws a section of the CMS page browser: a lockable group box headed by the section's title (position and slot),
 * with the list of the slot's components in its content. Its listeners add a component to the slot, take back the
 * page's own slot at the position, and override an inherited slot with a copy in the page's catalog version; a locked
 * section's list can't be edited.
 */
public class CmsListBrowserSectionComponent extends ListBrowserSectionComponent
{
	/** the content of the group box, below its caption: the list of the slot's components */
	protected Div groupBoxContent;

	public CmsListBrowserSectionComponent(final ListBrowserSectionModel sectionModel)
	{
		super(sectionModel);
	}

	@Override
	public CmsListBrowserSectionModel getSectionModel()
	{
		return (CmsListBrowserSectionModel) super.getSectionModel();
	}

	/**
	 * @return the group box of the section: caption with the section's title, content with the list of the slot's
	 *         components; locked as the section is
	 */
	@Override
	protected LockableGroupbox createSectionView()
	{
		final LockableGroupbox groupBox = new LockableGroupbox(getSectionModel().isLockable(), getSectionModel().isLocked());
		groupBox.addLockListener(getLockListener(getItem(), groupBox));
		configureIconAndPreLabel(groupBox);
		groupBox.setLabel(getSectionModel().getLabel());
		groupBoxContent = new Div();
		groupBoxContent.setSclass("browserSectionContent");
		groupBox.appendChild(groupBoxContent);
		listView = loadListView();
		if (listView != null)
		{
			groupBoxContent.appendChild(listView);
		}
		setLocked(getSectionModel().isLocked());
		return groupBox;
	}

	/**
	 * Draws the section: its group box, which holds the list.
	 */
	@Override
	public boolean initialize()
	{
		getChildren().clear();
		final LockableGroupbox groupBox = createSectionView();
		groupBox.setSclass("browserSection");
		groupBox.setWidth("100%");
		appendChild(groupBox);
		return true;
	}

	/**
	 * Shows the section's icon in the group box's caption.
	 */
	protected void configureIconAndPreLabel(final LockableGroupbox groupBox)
	{
		if (getSectionModel().getIcon() != null)
		{
			groupBox.getCaption().setImage(getSectionModel().getIcon());
		}
	}

	/**
	 * @return the section's content slot as a typed object, null if it has none
	 */
	protected TypedObject getItem()
	{
		return (TypedObject) getSectionModel().getRootItem();
	}

	/**
	 * @return the section's content slot as a model, null if it has none
	 */
	protected ItemModel getItemModel()
	{
		final TypedObject item = getItem();
		return item == null ? null : (ItemModel) item.getObject();
	}

	/**
	 * @return the content slot that the section shows
	 */
	protected ContentSlotModel retrieveCurrentContentSlot()
	{
		return (ContentSlotModel) getItem().getObject();
	}

	protected boolean isLocked()
	{
		return getSectionModel().isLocked();
	}

	/**
	 * Shows the section locked (its list can't be edited) or unlocked.
	 */
	protected void setLocked(final boolean locked)
	{
		if (getTableModel() != null)
		{
			getTableModel().getListComponentModel().setEditable(!locked);
		}
		if (groupBoxContent != null)
		{
			groupBoxContent.setSclass(locked ? "browserSectionContent lockedSection" : "browserSectionContent");
		}
	}

	/**
	 * @return a listener of the group box's lock button: the section becomes locked or unlocked as the box
	 */
	protected EventListener getLockListener(final TypedObject item, final LockableGroupbox groupBox)
	{
		return new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				getSectionModel().setLocked(groupBox.isLocked());
				setLocked(groupBox.isLocked());
			}
		};
	}

	/**
	 * @return a listener of the add button: a new paragraph component (in the slot's catalog version) is added at the
	 *         end of the slot and opens in the popup editor
	 */
	protected EventListener getAddBtnEventListener(final Div captionDiv, final Toolbarbutton addButton)
	{
		return new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				final ContentSlotModel slot = retrieveCurrentContentSlot();
				final ModelService modelService = UISessionUtils.getCurrentSession().getModelService();
				final CMSParagraphComponentModel component = modelService.create(CMSParagraphComponentModel.class);
				component.setUid(getGenericRandomNameProducer().generateSequence(CMSParagraphComponentModel._TYPECODE,
						"comp"));
				component.setCatalogVersion(slot.getCatalogVersion());
				modelService.save(component);
				final List<AbstractCMSComponentModel> components = new ArrayList<AbstractCMSComponentModel>(slot.getCmsComponents());
				components.add(component);
				slot.setCmsComponents(components);
				modelService.save(slot);
				getSectionModel().update();
				UISessionUtils.getCurrentSession().getCurrentPerspective()
						.activateItemInPopupEditor(UISessionUtils.getCurrentSession().getTypeService().wrapItem(component));
			}
		};
	}

	/**
	 * @return a listener of the remove button: once the user confirms, the page's own slot relations at the section's
	 *         position are removed (the page shows what it inherits there again)
	 */
	protected EventListener getRemoveListener()
	{
		return new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws InterruptedException
			{
				Messagebox.show(Labels.getLabel("prompt.confirm_remove_content_slot", new Object[]
				{ getSectionModel().getPosition() }), Labels.getLabel("dialog.confirmRemove.title"), Messagebox.YES | Messagebox.NO,
						Messagebox.QUESTION, new EventListener()
						{
							@Override
							public void onEvent(final Event answer)
							{
								if (Messagebox.ON_YES.equals(answer.getName()))
								{
									removePageRelations();
								}
							}
						});
			}
		};
	}

	/**
	 * @return a listener of the override button: the slot is copied (with its components) into the page's catalog
	 *         version and becomes the page's own slot at the section's position
	 */
	protected EventListener getOverrideListener()
	{
		return new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				overrideSlot();
			}
		};
	}

	private void removePageRelations()
	{
		final AbstractPageModel page = getPageBrowser().getCurrentCmsPage();
		final List<ContentSlotForPageModel> relations = new ArrayList<ContentSlotForPageModel>();
		for (final ContentSlotForPageModel relation : page.getContentSlots())
		{
			if (getSectionModel().getPosition().equals(relation.getPosition()))
			{
				relations.add(relation);
			}
		}
		UISessionUtils.getCurrentSession().getModelService().removeAll(relations);
		getPageBrowser().updateItems();
	}

	private void overrideSlot()
	{
		final ModelService modelService = UISessionUtils.getCurrentSession().getModelService();
		final AbstractPageModel page = getPageBrowser().getCurrentCmsPage();
		final ContentSlotModel slot = retrieveCurrentContentSlot();
		final ContentSlotModel copy = modelService.create(ContentSlotModel.class);
		copy.setUid(getGenericRandomNameProducer().generateSequence(ContentSlotModel._TYPECODE, "cs"));
		copy.setName(slot.getName());
		copy.setActive(Boolean.TRUE);
		copy.setCurrentPosition(getSectionModel().getPosition());
		copy.setCatalogVersion(page.getCatalogVersion());
		copy.setCmsComponents(new ArrayList<AbstractCMSComponentModel>(slot.getCmsComponents()));
		final ContentSlotForPageModel relation = modelService.create(ContentSlotForPageModel.class);
		relation.setUid(getGenericRandomNameProducer().generateSequence(ContentSlotForPageModel._TYPECODE, "csfp"));
		relation.setCatalogVersion(page.getCatalogVersion());
		relation.setPosition(getSectionModel().getPosition());
		relation.setContentSlot(copy);
		relation.setPage(page);
		modelService.saveAll(copy, relation);
		getPageBrowser().updateItems();
	}

	private CmsPageBrowserModel getPageBrowser()
	{
		return (CmsPageBrowserModel) getModel();
	}

	private GenericRandomNameProducer getGenericRandomNameProducer()
	{
		return (GenericRandomNameProducer) SpringUtil.getBean("genericRandomNameProducer");
	}
}
