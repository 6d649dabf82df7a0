/*
 * Implements the CMS cockpit's page operations with flexible search queries and the model service.
 * Pages found or copied are handed back wrapped by the type service as typed objects. A page copy
 * shares the source's template, restrictions and content slots: only the page and its slot
 * relations are new items, and their uids come from the name producer. A copy that fails is logged
 * and reported as null.
 */
package de.hybris.platform.cmscockpit.services.impl;

import de.hybris.platform.cms2.enums.CmsApprovalStatus;
import de.hybris.platform.cms2.model.pages.AbstractPageModel;
import de.hybris.platform.cms2.model.pages.ContentPageModel;
import de.hybris.platform.cms2.model.relations.ContentSlotForPageModel;
import de.hybris.platform.cms2.model.site.CMSSiteModel;
import de.hybris.platform.cmscockpit.services.CmsCockpitService;
import de.hybris.platform.cmscockpit.services.GenericRandomNameProducer;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.SystemService;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.servicelayer.internal.i18n.LocalizationService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.user.UserService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;


/**
 * The CMS cockpit's page service on the model service and flexible search.
 */
public class CmsCockpitServiceImpl implements CmsCockpitService
{
	protected static final Logger LOG = Logger.getLogger(CmsCockpitServiceImpl.class);

	/**
	 * Wraps page models into the typed objects that the cockpit works with; subclasses may read it
	 * directly.
	 */
	protected TypeService typeService;
	private ModelService modelService;
	private FlexibleSearchService flexibleSearchService;
	private SystemService systemService;
	private UserService userService;
	private LocalizationService localizationService;
	private GenericRandomNameProducer genericRandomNameProducer;

	@Override
	public List<TypedObject> getPersonalizedPages(final TypedObject page, final TypedObject excludePage)
	{
		final AbstractPageModel pageModel = (AbstractPageModel) page.getObject();
		final boolean contentPage = pageModel instanceof ContentPageModel;
		// The "!" limits the search to exactly the page's item type, not its subtypes. For a
		// content page labelled "homepage", only content pages of the same catalog version with
		// that label match, sorted by uid.
		final FlexibleSearchQuery search = new FlexibleSearchQuery("SELECT {pk} FROM {" + pageModel.getItemtype()
				+ "!} WHERE {catalogVersion} = ?catalogVersion" + (contentPage ? " AND {label} = ?label" : "") + " ORDER BY {uid}");
		search.addQueryParameter("catalogVersion", pageModel.getCatalogVersion());
		if (contentPage)
		{
			search.addQueryParameter("label", ((ContentPageModel) pageModel).getLabel());
		}
		// Without an exclude page nothing is left out, since no found page equals null, so the
		// page itself is listed too.
		final Object excluded = excludePage == null ? null : excludePage.getObject();
		final List<TypedObject> result = new ArrayList<>();
		for (final AbstractPageModel found : flexibleSearchService.<AbstractPageModel> search(search).getResult())
		{
			if (!found.equals(excluded))
			{
				result.add(typeService.wrapItem(found));
			}
		}
		return result;
	}

	@Override
	public TypedObject clonePageFirstLevel(final TypedObject page, final String name)
	{
		try
		{
			final AbstractPageModel source = (AbstractPageModel) page.getObject();
			// The copy has the source's model class, so it is of the same page type.
			final AbstractPageModel copy = modelService.create(source.getClass());
			// The producer counts all pages and tries the next number on: with 41 pages it tries
			// "page000042" and goes on counting up while that uid is taken.
			copy.setUid(genericRandomNameProducer.generateSequence(AbstractPageModel._TYPECODE, "page"));
			// A null name keeps the source's name.
			copy.setName(name == null ? source.getName() : name);
			copy.setDefaultPage(Boolean.FALSE);
			copy.setOnlyOneRestrictionMustApply(source.isOnlyOneRestrictionMustApply());
			copy.setApprovalStatus(CmsApprovalStatus.CHECK);
			copy.setMasterTemplate(source.getMasterTemplate());
			copy.setCatalogVersion(source.getCatalogVersion());
			copy.setRestrictions(source.getRestrictions());
			// Titles are copied for each language the system offers, one locale at a time.
			for (final String iso : systemService.getAvailableLanguageIsos())
			{
				final Locale locale = localizationService.getLocaleByString(iso);
				copy.setTitle(source.getTitle(locale), locale);
			}
			if (copy instanceof ContentPageModel)
			{
				((ContentPageModel) copy).setLabel(((ContentPageModel) source).getLabel());
			}
			// The copy is saved before the relations below, which point to it as their page.
			modelService.save(copy);
			// Each relation of the source gets a new relation to the same slot at the same
			// position; the slots are not copied, so both pages show the same slot content.
			for (final ContentSlotForPageModel relation : source.getContentSlots())
			{
				final ContentSlotForPageModel shared = modelService.create(ContentSlotForPageModel.class);
				shared.setUid(genericRandomNameProducer.generateSequence("ContentSlotForPage", "slotRel"));
				shared.setCatalogVersion(copy.getCatalogVersion());
				shared.setPosition(relation.getPosition());
				shared.setContentSlot(relation.getContentSlot());
				shared.setPage(copy);
				modelService.save(shared);
			}
			// Reloads the copy so that it reflects the relations saved after it.
			modelService.refresh(copy);
			return typeService.wrapItem(copy);
		}
		catch (final RuntimeException e)
		{
			// Any runtime failure in the copy ends here: it is logged with its cause and the
			// caller gets null instead of an exception.
			LOG.error("could not copy the page: " + e.getMessage(), e);
			return null;
		}
	}

	@Override
	public Collection<CMSSiteModel> getSites()
	{
		// Lists all CMS sites, sorted by uid.
		final FlexibleSearchQuery query = new FlexibleSearchQuery("SELECT {pk} FROM {CMSSite} ORDER BY {uid}");
		return flexibleSearchService.<CMSSiteModel> search(query).getResult();
	}

	protected TypeService getTypeService()
	{
		return typeService;
	}

	@Required
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}

	protected ModelService getModelService()
	{
		return modelService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}

	protected SystemService getSystemService()
	{
		return systemService;
	}

	@Required
	public void setSystemService(final SystemService systemService)
	{
		this.systemService = systemService;
	}

	protected UserService getUserService()
	{
		return userService;
	}

	@Required
	public void setUserService(final UserService userService)
	{
		this.userService = userService;
	}

	protected LocalizationService getLocalizationService()
	{
		return localizationService;
	}

	@Required
	public void setLocalizationService(final LocalizationService localizationService)
	{
		this.localizationService = localizationService;
	}

	protected GenericRandomNameProducer getGenericRandomNameProducer()
	{
		return genericRandomNameProducer;
	}

	@Required
	public void setGenericRandomNameProducer(final GenericRandomNameProducer genericRandomNameProducer)
	{
		this.genericRandomNameProducer = genericRandomNameProducer;
	}
}
