/*
 * Extends the CMS cockpit service with multi-country page handling. It lists the pages linked to a
 * given page through its original-page and localized-page relations. It builds new pages in a
 * target catalog version in two ways: a localized copy whose new slots reuse the source
 * components, or a deep copy that also clones components, actions and restrictions. It also
 * filters the site list by the current user's catalog permissions. Both creation methods build a
 * page of the source's exact model class, copy its fields, create a slot and a slot relation per
 * source slot, then save the new and source pages together; any exception is logged and yields
 * null.
 */
package de.hybris.platform.taldero.services.impl;

import com.google.common.base.Preconditions;

import de.hybris.platform.acceleratorcms.model.actions.AbstractCMSActionModel;
import de.hybris.platform.catalog.CatalogVersionService;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cms2.enums.CmsApprovalStatus;
import de.hybris.platform.cms2.model.contents.ContentCatalogModel;
import de.hybris.platform.cms2.model.contents.components.AbstractCMSComponentModel;
import de.hybris.platform.cms2.model.contents.contentslot.ContentSlotModel;
import de.hybris.platform.cms2.model.pages.AbstractPageModel;
import de.hybris.platform.cms2.model.pages.ContentPageModel;
import de.hybris.platform.cms2.model.relations.ContentSlotForPageModel;
import de.hybris.platform.cms2.model.restrictions.AbstractRestrictionModel;
import de.hybris.platform.cms2.model.site.CMSSiteModel;
import de.hybris.platform.cms2.multicountry.service.CatalogLevelService;
import de.hybris.platform.cmscockpit.services.impl.CmsCockpitServiceImpl;
import de.hybris.platform.taldero.services.MultiCountryCockpitService;
import de.hybris.platform.cockpit.model.meta.TypedObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Required;

public class DefaultMultiCountryCockpitService extends CmsCockpitServiceImpl implements MultiCountryCockpitService
{


	/**
	 * Prefixes passed to the random name producer when generating uids for cloned restrictions,
	 * actions and components.
	 */
	private static final String ABSTRACTRESTRICTION_UID_PREFIX = "restr";
	private static final String ABSTRACTACTION_UID_PREFIX = "action";
	private static final String ABSTRACTCMSCOMPONENT_UID_PREFIX = "comp";
	/**
	 * Injected through the setters marked required and read only through the getters below.
	 */
	private CatalogVersionService catalogVersionService;
	private CatalogLevelService cmsCatalogLevelService;

	@Override
	public List<TypedObject> getPersonalizedPages(final TypedObject page, final boolean showOriginalPage,
			final boolean showLocalizedPages)
	{
		// Passes the page as its own excluded page, then appends its original page and its
		// localized pages as the flags allow. For example, page P with original O and localized
		// pages L1 and L2, both flags true, yields super's list plus O, L1 and L2.
		final List<TypedObject> ret = super.getPersonalizedPages(page, page);
		if (showOriginalPage)
		{
			// Adds the original page without checking the list for it, unlike the localized-page
			// helper, which skips pages already present.
			getOriginalPage(ret, page, page);
		}
		if (showLocalizedPages)
		{
			getLocalizedPages(ret, page, page);
		}
		return ret;
	}


	@Override
	public List<TypedObject> getPersonalizedPages(final TypedObject page, final TypedObject excludePage)
	{
		// Unlike the three-argument variant, this one always appends both the original page and
		// the localized pages.
		final List<TypedObject> ret = super.getPersonalizedPages(page, excludePage);
		getOriginalPage(ret, page, excludePage);
		getLocalizedPages(ret, page, excludePage);
		return ret;
	}

	/**
	 * Creates first level localized page, that is attached to the root, on its own catalog.
	 */
	@Override
	public TypedObject createLocalizedPageFirstLevel(final TypedObject page, final String name,
			final CatalogVersionModel version)
	{
		// Stays null when page is null or does not hold an AbstractPageModel; then nothing is
		// saved and null is handed to wrapItem.
		AbstractPageModel ret = null;
		try
		{
			if (page != null && page.getObject() instanceof AbstractPageModel)
			{
				final AbstractPageModel pageModel = (AbstractPageModel) page.getObject();
				ret = getModelService().create(pageModel.getClass());
				// Throws IllegalArgumentException if the created model's class differs from the
				// source's; the catch below turns that into a null result.
				Preconditions.checkArgument(ret.getClass() == pageModel.getClass());
				ret.setUid(getGenericRandomNameProducer().generateSequence(AbstractPageModel._TYPECODE, "page"));
				// A localized page is always marked as a default page, whereas the deep copy keeps
				// the source's flag.
				ret.setDefaultPage(Boolean.TRUE);
				ret.setOnlyOneRestrictionMustApply(pageModel.isOnlyOneRestrictionMustApply());
				ret.setApprovalStatus(CmsApprovalStatus.CHECK);
				ret.setMasterTemplate(pageModel.getMasterTemplate());
				ret.setCatalogVersion(version);
				// Reuses the source's restriction list as is; the deep copy clones each
				// restriction into the target version instead.
				ret.setRestrictions(pageModel.getRestrictions());
				// Links the new page back to its source; getOriginalPage reads this link when the
				// new page is listed.
				ret.setOriginalPage(pageModel);
				// Both null and "" fall back to the source name; the deep copy falls back only on
				// null.
				ret.setName(StringUtils.defaultIfEmpty(name, pageModel.getName()));
				// Copies the title for every language iso the system reports, so each locale's
				// title matches the source.
				for (final String iso : getSystemService().getAvailableLanguageIsos())
				{
					final Locale loc = getLocalizationService().getLocaleByString(iso);
					ret.setTitle(pageModel.getTitle(loc), loc);
				}
				// Slots and their relations are created and saved here, before the page itself is
				// saved below.
				createLocalizedContentSlots(pageModel, ret);
				// The cast of the source is valid because ret was created with exactly the
				// source's class.
				if (ret instanceof ContentPageModel)
				{
					((ContentPageModel) ret).setLabel(((ContentPageModel) pageModel).getLabel());
				}
			}
			if (ret != null)
			{
				// Saves the new page together with the source page object.
				getModelService().saveAll(ret, page.getObject());
			}
		}
		catch (final Exception e)
		{
			LOG.error(e.getMessage(), e);
			return null;
		}
		return getTypeService().wrapItem(ret);
	}

	/**
	 * Returns a filtered collection of CMSSiteModel. Only fetches sites which contain a readable bottom level catalog
	 * or a writable catalog for the current user.
	 */
	@Override
	public Collection<CMSSiteModel> getSites()
	{
		final Collection<CMSSiteModel> sites = super.getSites();
		final Collection<CMSSiteModel> restrictedSites = new ArrayList<>();
		// A null or empty result from super is returned unchanged; otherwise the filtered list is
		// returned read-only. A site is kept if its first bottom-level catalog is readable or any
		// of its catalog versions is writable.
		if (sites != null && !sites.isEmpty())
		{
			for (final CMSSiteModel cmsSiteModel : sites)
			{
				final List<ContentCatalogModel> catalogs = cmsSiteModel.getContentCatalogs();
				if (containsLowestLevelCatalogs(catalogs) || containsWritableCatalogs(catalogs))
				{
					restrictedSites.add(cmsSiteModel);
				}
			}
			return Collections.unmodifiableCollection(restrictedSites);
		}
		return sites;
	}

	@Override
	public boolean isLocalizationDisabledForPage(final AbstractPageModel page)
	{
		// Boolean.TRUE.equals makes a null flag count as enabled (false).
		return Boolean.TRUE.equals(page.isCopyToCatalogsDisabled());
	}

	@Override
	public TypedObject createDeepCopyPageFirstLevel(final TypedObject page, final String name, final CatalogVersionModel version)
	{
		AbstractPageModel ret = null;
		try
		{
			if (page != null && page.getObject() instanceof AbstractPageModel)
			{
				final AbstractPageModel pageModel = (AbstractPageModel) page.getObject();
				ret = getModelService().create(pageModel.getClass());
				Preconditions.checkArgument(ret.getClass() == pageModel.getClass());
				ret.setUid(getGenericRandomNameProducer().generateSequence(AbstractPageModel._TYPECODE, "page"));
				// Keeps the source's default-page flag, unlike the localized copy.
				ret.setDefaultPage(pageModel.getDefaultPage());
				ret.setOnlyOneRestrictionMustApply(pageModel.isOnlyOneRestrictionMustApply());
				ret.setApprovalStatus(CmsApprovalStatus.CHECK);
				ret.setMasterTemplate(pageModel.getMasterTemplate());
				ret.setCatalogVersion(version);
				// Clones are saved inside cloneRestrictions before the page is saved.
				ret.setRestrictions(cloneRestrictions(pageModel.getRestrictions(), version));
				// Only null falls back to the source name; an empty string becomes the new name.
				if (name == null)
				{
					ret.setName(pageModel.getName());
				}
				else
				{
					ret.setName(name);
				}
				for (final String iso : getSystemService().getAvailableLanguageIsos())
				{
					final Locale loc = getLocalizationService().getLocaleByString(iso);
					ret.setTitle(pageModel.getTitle(loc), loc);
				}
				createDeepCopyContentSlots(pageModel, ret);
				if (ret instanceof ContentPageModel)
				{
					((ContentPageModel) ret).setLabel(((ContentPageModel) pageModel).getLabel());
				}
			}
			if (ret != null)
			{
				getModelService().saveAll(ret, page.getObject());
			}
		}
		catch (final Exception e)
		{
			LOG.error(e.getMessage(), e);
			return null;
		}
		return this.typeService.wrapItem(ret);
	}

	/**
	 * Appends each localized page of the given page, wrapped as a TypedObject, unless the list
	 * already contains it. The page must hold an AbstractPageModel or the cast fails.
	 */
	protected void getLocalizedPages(final List<TypedObject> ret, final TypedObject page, final TypedObject excludePage)
	{
		final Collection<AbstractPageModel> localizedPages = ((AbstractPageModel) page.getObject()).getLocalizedPages();
		if (localizedPages != null)
		{
			for (final AbstractPageModel localPageModel : localizedPages)
			{
				final TypedObject localPageObject = getTypeService().wrapItem(localPageModel);
				if (!ret.contains(localPageObject))
				{
					ret.add(localPageObject);
				}
			}
		}
	}

	protected void getOriginalPage(final List<TypedObject> ret, final TypedObject page, final TypedObject excludePage)
	{
		final AbstractPageModel originalPage = ((AbstractPageModel) page.getObject()).getOriginalPage();
		if (originalPage != null)
		{
			ret.add(getTypeService().wrapItem(originalPage));
		}
	}

	/**
	 * Returns an empty list for null input. Otherwise each restriction is cloned with a new uid,
	 * moved into the given catalog version and stripped of its pages. The whole non-empty list is
	 * saved in one call.
	 */
	protected List<AbstractRestrictionModel> cloneRestrictions(final List<AbstractRestrictionModel> restrictions,
			final CatalogVersionModel catalogVersion)
	{
		final List<AbstractRestrictionModel> list = new ArrayList<AbstractRestrictionModel>();
		if (restrictions != null)
		{
			for (final AbstractRestrictionModel abstractRestrictionModel : restrictions)
			{
				final AbstractRestrictionModel clone = getModelService().clone(abstractRestrictionModel);
				clone.setUid(
						getGenericRandomNameProducer().generateSequence(AbstractRestrictionModel._TYPECODE, ABSTRACTRESTRICTION_UID_PREFIX));
				clone.setCatalogVersion(catalogVersion);
				// Clears the pages reference on the clone; the caller attaches the clone to its
				// new page or component through setRestrictions.
				clone.setPages(null);
				list.add(clone);
			}

			if (!list.isEmpty())
			{
				getModelService().saveAll(list);
			}
			return list;
		}
		return list;
	}


	/**
	 * For each slot relation on the source, makes a deep copy of the slot in the target's catalog
	 * version and saves it. It then creates a new relation at the same position pointing at the
	 * copy and the target page, and saves that too.
	 */
	protected void createDeepCopyContentSlots(final AbstractPageModel source, final AbstractPageModel target)
	{
		final List<ContentSlotForPageModel> contentSlots = source.getContentSlots();
		for (final ContentSlotForPageModel contentSlotForPageModel : contentSlots)
		{
			final ContentSlotModel original = contentSlotForPageModel.getContentSlot();
			final ContentSlotModel dollySlot = createDeepCopyContentSlot(original, target.getCatalogVersion());
			getModelService().save(dollySlot);
			final ContentSlotForPageModel dollyRelation = createLocalizedContentSlotForPageRelation(contentSlotForPageModel,
					target.getCatalogVersion());
			dollyRelation.setContentSlot(dollySlot);
			dollyRelation.setPage(target);
			getModelService().save(dollyRelation);
		}

	}

	/**
	 * Creates localized content slots for pages
	 */
	protected void createLocalizedContentSlots(final AbstractPageModel source, final AbstractPageModel target)
	{
		// Same steps as the deep-copy variant, but each new slot shares the source slot's
		// components.
		final List<ContentSlotForPageModel> contentSlots = source.getContentSlots();
		for (final ContentSlotForPageModel contentSlotForPageModel : contentSlots)
		{
			final ContentSlotModel original = contentSlotForPageModel.getContentSlot();
			final ContentSlotModel dollySlot = createLocalizedContentSlot(original, target.getCatalogVersion());
			getModelService().save(dollySlot);
			final ContentSlotForPageModel dollyRelation = createLocalizedContentSlotForPageRelation(contentSlotForPageModel,
					target.getCatalogVersion());
			dollyRelation.setContentSlot(dollySlot);
			dollyRelation.setPage(target);
			getModelService().save(dollyRelation);
		}

	}

	/**
	 * Gets a fresh uid, the given version and the original's position; the callers set the slot
	 * and the page afterwards.
	 */
	protected ContentSlotForPageModel createLocalizedContentSlotForPageRelation(final ContentSlotForPageModel original,
			final CatalogVersionModel version)
	{
		final ContentSlotForPageModel ret = getModelService().create(ContentSlotForPageModel.class);
		ret.setUid(getGenericRandomNameProducer().generateSequence("ContentSlotForPage", "slotRel"));
		ret.setCatalogVersion(version);
		ret.setPosition(original.getPosition());
		return ret;
	}

	/**
	 * Creates an unsaved slot in the target version that copies the active flag, the active
	 * window, the current position and the name. Its component list is new, but it holds the same
	 * component objects.
	 */
	protected ContentSlotModel createLocalizedContentSlot(final ContentSlotModel original, final CatalogVersionModel version)
	{
		final ContentSlotModel csModel = getModelService().create(ContentSlotModel.class);
		csModel.setUid(getGenericRandomNameProducer().generateSequence("ContentSlot", "slot"));
		csModel.setActive(original.getActive());
		csModel.setActiveFrom(original.getActiveFrom());
		csModel.setActiveUntil(original.getActiveUntil());
		csModel.setCatalogVersion(version);
		// the same cmscomponents as in the original slot are used
		csModel.setCmsComponents(new ArrayList<AbstractCMSComponentModel>(original.getCmsComponents()));
		csModel.setCurrentPosition(original.getCurrentPosition());
		csModel.setName(original.getName());
		return csModel;
	}


	/**
	 * Matches createLocalizedContentSlot except that the components are cloned into the target
	 * version, and saved, before the slot is returned.
	 */
	protected ContentSlotModel createDeepCopyContentSlot(final ContentSlotModel original, final CatalogVersionModel version)
	{
		final ContentSlotModel csModel = getModelService().create(ContentSlotModel.class);
		csModel.setUid(getGenericRandomNameProducer().generateSequence("ContentSlot", "slot"));
		csModel.setActive(original.getActive());
		csModel.setActiveFrom(original.getActiveFrom());
		csModel.setActiveUntil(original.getActiveUntil());
		csModel.setCatalogVersion(version);
		csModel.setCmsComponents(cloneCMSComponents(original.getCmsComponents(), version));
		csModel.setCurrentPosition(original.getCurrentPosition());
		csModel.setName(original.getName());
		return csModel;
	}

	/**
	 * Clones each component with a new uid and the target version. It clears the clone's slots and
	 * gives it its own cloned restrictions and actions. For example, two components with one
	 * restriction and one action each cause two restriction saves, two action saves, then one save
	 * of both components. The input list is iterated without a null check.
	 */
	protected List<AbstractCMSComponentModel> cloneCMSComponents(final List<AbstractCMSComponentModel> cmsComponents,
			final CatalogVersionModel catalogVersion)
	{

		final List<AbstractCMSComponentModel> list = new ArrayList<AbstractCMSComponentModel>();
		for (final AbstractCMSComponentModel component : cmsComponents)
		{
			final AbstractCMSComponentModel clone = getModelService().clone(component);
			clone.setUid(
					getGenericRandomNameProducer().generateSequence(AbstractCMSComponentModel._TYPECODE, ABSTRACTCMSCOMPONENT_UID_PREFIX));
			clone.setCatalogVersion(catalogVersion);
			clone.setRestrictions(cloneRestrictions(component.getRestrictions(), catalogVersion));
			clone.setSlots(null);
			clone.setActions(cloneActions(component.getActions(), catalogVersion));
			list.add(clone);
		}

		if (!list.isEmpty())
		{
			getModelService().saveAll(list);
		}

		return list;
	}

	protected List<AbstractCMSActionModel> cloneActions(final List<AbstractCMSActionModel> actions,
			final CatalogVersionModel catalogVersion)
	{

		final List<AbstractCMSActionModel> list = new ArrayList<AbstractCMSActionModel>();
		// A null action list yields an empty list, so the clone ends up with no actions.
		if (actions == null)
		{
			return list;
		}

		for (final AbstractCMSActionModel action : actions)
		{
			final AbstractCMSActionModel clone = getModelService().clone(action);
			// Action uids are generated under the component typecode, with the action prefix.
			clone.setUid(getGenericRandomNameProducer().generateSequence(AbstractCMSComponentModel._TYPECODE, ABSTRACTACTION_UID_PREFIX));
			clone.setCatalogVersion(catalogVersion);
			// The clone's comments and component links are cleared, so it is attached only to the
			// component clone that receives this list.
			clone.setComments(null);
			clone.setComponents(null);
			list.add(clone);
		}

		if (!list.isEmpty())
		{
			getModelService().saveAll(list);
		}

		return list;
	}

	protected boolean containsWritableCatalogs(final List<ContentCatalogModel> catalogs)
	{
		// Loads the current user's writable catalog versions once, then returns true at the first
		// version of any catalog that is in that set.
		final Collection<CatalogVersionModel> writableCatalogVersions = getCatalogVersionService()
				.getAllWritableCatalogVersions(getUserService().getCurrentUser());
		for (final ContentCatalogModel catalog : catalogs)
		{
			for (final CatalogVersionModel catalogVersionModel : catalog.getCatalogVersions())
			{
				if (writableCatalogVersions.contains(catalogVersionModel))
				{
					return true;
				}
			}
		}
		return false;
	}

	protected boolean isReadableCatalog(final ContentCatalogModel catalog)
	{
		// True if any version of the catalog is among the current user's readable catalog
		// versions.
		final Collection<CatalogVersionModel> readbleCatalogVersions = getCatalogVersionService()
				.getAllReadableCatalogVersions(getUserService().getCurrentUser());
		for (final CatalogVersionModel catalogVersionModel : catalog.getCatalogVersions())
		{
			if (readbleCatalogVersions.contains(catalogVersionModel))
			{
				return true;
			}
		}
		return false;
	}

	protected boolean containsLowestLevelCatalogs(final List<ContentCatalogModel> catalogs)
	{
		// Returns the readability of the first bottom-level catalog found and does not look at
		// later ones. For example, [X bottom-level and unreadable, Y bottom-level and readable]
		// gives false.
		for (final ContentCatalogModel catalog : catalogs)
		{
			if (getCmsCatalogLevelService().isBottomLevel(catalog))
			{
				return isReadableCatalog(catalog);
			}
		}
		return false;
	}

	protected CatalogVersionService getCatalogVersionService()
	{
		return catalogVersionService;
	}

	@Required
	public void setCatalogVersionService(final CatalogVersionService catalogVersionService)
	{
		this.catalogVersionService = catalogVersionService;
	}

	protected CatalogLevelService getCmsCatalogLevelService()
	{
		return cmsCatalogLevelService;
	}

	@Required
	public void setCmsCatalogLevelService(final CatalogLevelService cmsCatalogLevelService)
	{
		this.cmsCatalogLevelService = cmsCatalogLevelService;
	}

}
