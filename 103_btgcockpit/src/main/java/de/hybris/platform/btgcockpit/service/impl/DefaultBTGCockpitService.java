/*
 * Carries out cockpit operations on BTG segments. It removes segments, rules and output actions
 * after a permission check, reads and replaces a segment's rules and output actions, and creates
 * segments and CMS restriction actions. Items arrive as TypedObject wrappers, are unwrapped to
 * models, changed, saved through the model service and returned wrapped again. In the main
 * creation path, createShowItemOutputAction builds an output action and its segment restriction.
 * It then attaches that restriction to a component, which may gain a cloned alternative guarded by
 * the inverse restriction, or to a page, which may be cloned into a personalized copy.
 * Collaborators are injected through setters, and several setters are marked required.
 */
package de.hybris.platform.btgcockpit.service.impl;

import com.google.common.collect.Lists;

import de.hybris.platform.btg.constants.GeneratedBtgConstants;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.model.BTGRuleModel;
import de.hybris.platform.btg.model.BTGSegmentModel;
import de.hybris.platform.btg.model.CmsRestrictionActionDefinitionModel;
import de.hybris.platform.btg.model.restrictions.BtgSegmentRestrictionModel;
import de.hybris.platform.btg.services.BTGConfigurationService;
import de.hybris.platform.btgcockpit.service.BTGCockpitService;
import de.hybris.platform.btgcockpit.service.context.RestrictionActionCreateContext;
import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cms2.constants.GeneratedCms2Constants;
import de.hybris.platform.cms2.model.contents.CMSItemModel;
import de.hybris.platform.cms2.model.contents.ContentCatalogModel;
import de.hybris.platform.cms2.model.contents.components.AbstractCMSComponentModel;
import de.hybris.platform.cms2.model.contents.contentslot.ContentSlotModel;
import de.hybris.platform.cms2.model.pages.AbstractPageModel;
import de.hybris.platform.cms2.model.restrictions.AbstractRestrictionModel;
import de.hybris.platform.cms2.model.restrictions.CMSInverseRestrictionModel;
import de.hybris.platform.cms2.model.site.CMSSiteModel;
import de.hybris.platform.cms2.servicelayer.services.CMSSiteService;
import de.hybris.platform.cmscockpit.services.CmsCockpitService;
import de.hybris.platform.cmscockpit.services.GenericRandomNameProducer;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.SystemService;
import de.hybris.platform.cockpit.services.impl.AbstractServiceImpl;
import de.hybris.platform.cockpit.services.values.ValueHandlerPermissionException;
import de.hybris.platform.cockpit.util.TypeTools;
import de.hybris.platform.servicelayer.i18n.L10NService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class DefaultBTGCockpitService extends AbstractServiceImpl implements BTGCockpitService
{
	private static final Logger LOG = Logger.getLogger(DefaultBTGCockpitService.class);
	/**
	 * The UID prefixes are passed to the random name producer with a type code.
	 * BTG_DUMMY_ACTION_ID is the target of every restriction action created here.
	 */
	private static final String ABSTRACTCOMPONENT_UID_PREFIX = "comp";
	private static final String ABSTRACTRESTRICTION_UID_PREFIX = "restr";
	private static final String BTG_DUMMY_ACTION_ID = "btgDummyAction";

	/**
	 * Set by the public setters; no method here checks these for null before use.
	 */
	private GenericRandomNameProducer genericRandomNameProducer;
	private CmsCockpitService cmsCockpitService;
	private CMSSiteService cmsSiteService;
	private BTGConfigurationService btgConfigurationService;
	private SystemService systemService;
	private L10NService l10nService;

	@Override
	public void removeBTGSegment(final TypedObject btgsegment) throws ValueHandlerPermissionException
	{
		// Permission is checked on the wrapped item's type code for the "remove" operation. Denial
		// throws with an empty set and nothing is removed.
		if (this.systemService.checkPermissionOn(btgsegment.getType().getCode(), "remove"))
		{
			getModelService().remove(btgsegment.getObject());
		}
		else
		{
			throw new ValueHandlerPermissionException("No permission to remove " + btgsegment, Collections.EMPTY_SET);
		}
	}

	@Override
	public void removeBTGRule(final TypedObject btgrule) throws ValueHandlerPermissionException
	{
		// The rule item itself is not deleted here. It is dropped from a new copy of its segment's
		// rule list, which is set back on the segment and saved. A wrapped object that is not a
		// BTGRuleModel is silently ignored, even with permission.
		if (this.systemService.checkPermissionOn(btgrule.getType().getCode(), "remove"))
		{
			if (btgrule.getObject() instanceof BTGRuleModel)
			{
				final BTGRuleModel ruleModel = (BTGRuleModel) btgrule.getObject();
				final BTGSegmentModel segment = ruleModel.getSegment();
				final List<BTGRuleModel> rules = Lists.newArrayList(segment.getRules());
				rules.remove(ruleModel);
				segment.setRules(rules);
				getModelService().save(segment);
			}
		}
		else
		{
			throw new ValueHandlerPermissionException("No permission to remove " + btgrule, Collections.EMPTY_SET);
		}
	}

	@Override
	public void removeBTGOutputAction(final TypedObject btgoutputAction) throws ValueHandlerPermissionException
	{
		if (this.systemService.checkPermissionOn(btgoutputAction.getType().getCode(), "remove"))
		{
			getModelService().remove(btgoutputAction.getObject());
		}
		else
		{
			throw new ValueHandlerPermissionException("No permission to remove " + btgoutputAction, Collections.EMPTY_SET);
		}
	}

	@Override
	public List<TypedObject> getOutputActions(final TypedObject segment)
	{
		// A null from unwrapSegment yields Collections.EMPTY_LIST, which is immutable, so callers
		// must not add to the returned list.
		final BTGSegmentModel segmentModel = unwrapSegment(segment);
		if (segmentModel != null)
		{
			return getTypeService().wrapItems(segmentModel.getOutputActions());
		}
		return Collections.EMPTY_LIST;
	}

	@Override
	public List<TypedObject> getRules(final TypedObject segment)
	{
		final BTGSegmentModel segmentModel = unwrapSegment(segment);
		if (segmentModel != null)
		{
			return getTypeService().wrapItems(segmentModel.getRules());
		}
		return Collections.EMPTY_LIST;
	}

	@Override
	public TypedObject getCatalogVersion(final TypedObject segment)
	{
		final BTGSegmentModel segmentModel = this.unwrapSegment(segment);
		return getTypeService().wrapItem(segmentModel.getCatalogVersion());
	}

	/**
	 * Any exception thrown by getObject or by the cast is logged and turned into null. For
	 * example, a wrapper holding a rule gives a ClassCastException and returns null, so callers
	 * test the result for null.
	 */
	private BTGSegmentModel unwrapSegment(final TypedObject segment)
	{
		BTGSegmentModel ret = null;
		try
		{
			ret = (BTGSegmentModel) segment.getObject();
		}
		catch (final Exception e)
		{
			LOG.error("Could not unwrap btg segment, error was: ", e);
		}
		return ret;
	}

	@Override
	public void setOutputActions(final TypedObject segment, final List<TypedObject> outputActions)
	{
		final BTGSegmentModel segmentModel = this.unwrapSegment(segment);
		if (segmentModel != null)
		{
			// Failures while setting or saving are logged and rethrown, so the caller learns that
			// nothing was stored.
			final List items = getTypeService().unwrapItems(outputActions);

			try
			{
				// The unwrapped list replaces the segment's output actions wholesale rather than
				// merging with them.
				segmentModel.setOutputActions(items);
				getModelService().save(segmentModel);
			}
			catch (final Exception e)
			{
				LOG.error("Could not set output actions, reason: ", e);
				throw new IllegalStateException("Could not set output actions", e);
			}
		}
	}

	@Override
	public void setRules(final TypedObject segment, final List<TypedObject> rules)
	{
		// As with output actions, a segment that cannot be unwrapped makes this a silent no-op,
		// and the given list replaces all existing rules.
		final BTGSegmentModel segmentModel = this.unwrapSegment(segment);
		if (segmentModel != null)
		{
			final List items = getTypeService().unwrapItems(rules);

			try
			{
				segmentModel.setRules(items);
				getModelService().save(segmentModel);
			}
			catch (final Exception e)
			{
				LOG.error("Could not set rules, reason: ", e);
				throw new IllegalStateException("Could not set rules", e);
			}
		}
	}

	@Override
	public TypedObject createShowItemOutputAction(final RestrictionActionCreateContext context)
	{
		// Without a current segment nothing is created and null is returned.
		if (context.getCurrentSegment() == null)
		{
			return null;
		}
		final BTGSegmentModel currentSegment = (BTGSegmentModel) TypeTools.container2Item(this.typeService,
				context.getCurrentSegment());
		final CatalogVersionModel catalogVersionModel = currentSegment.getCatalogVersion();

		// The action is created in memory. prepareOutputActionDependencies must run before saveAll
		// so that the action already carries its segment restriction, and any page or component
		// links, when it is saved.
		final CmsRestrictionActionDefinitionModel outputAction = (CmsRestrictionActionDefinitionModel) getModelService().create(
				CmsRestrictionActionDefinitionModel.class);
		outputAction.setSegment(currentSegment);
		outputAction.setCatalogVersion(catalogVersionModel);
		outputAction.setTarget(BTG_DUMMY_ACTION_ID);
		outputAction.setInverted(context.isInverted());

		prepareOutputActionDependencies(context, outputAction, catalogVersionModel);

		getModelService().saveAll(new Object[]
		{ outputAction });
		return getTypeService().wrapItem(outputAction);
	}

	protected void prepareComponentOutputActionDependencies(final RestrictionActionCreateContext context,
			final BtgSegmentRestrictionModel segmentRestriction)
	{
		// If the context gives no component, the restriction keeps no components and no
		// alternative is handled.
		final AbstractCMSComponentModel cmsComponent = (AbstractCMSComponentModel) TypeTools.container2Item(this.typeService,
				context.getComponentReference());
		if (cmsComponent != null)
		{
			segmentRestriction.setComponents(Collections.singletonList(cmsComponent));
			AbstractCMSComponentModel altComponent = (AbstractCMSComponentModel) TypeTools.container2Item(this.typeService,
					context.getAltComponent());
			// A copy of the referenced component becomes the alternative only when none was
			// supplied and the context asks for one.
			if ((altComponent == null) && (context.isShowAltComponent()))
			{
				altComponent = cloneCompoenentFirstLevel(cmsComponent);
			}
			if (altComponent != null)
			{
				// The alternative's current restrictions are copied into a new list, with null
				// treated as empty, so the inverse restriction is appended and nothing is lost.
				final List<AbstractRestrictionModel> existingRestrictions = new ArrayList<>();
				if (altComponent.getRestrictions() != null)
				{
					existingRestrictions.addAll(altComponent.getRestrictions());
				}

				// Slots are copied from the referenced component only when the alternative does not
				// yet sit in any slot.
				if (CollectionUtils.isEmpty(altComponent.getSlots()))
				{
					altComponent.setSlots(cmsComponent.getSlots());
				}

				// The segment restriction is a BtgSegmentRestrictionModel, so invertRestriction
				// always creates a new inverse here. The alternative is thus guarded by the
				// inverse of the restriction that guards the referenced component.
				existingRestrictions.add(invertRestriction(segmentRestriction));
				altComponent.setRestrictions(existingRestrictions);
				getModelService().save(altComponent);
			}
		}
	}

	protected void preparePageOutputActionDependencies(final RestrictionActionCreateContext context,
			final BtgSegmentRestrictionModel segmentRestriction)
	{
		// A missing page reference leaves the restriction without pages.
		final AbstractPageModel pageReference = (AbstractPageModel) TypeTools.container2Item(this.typeService,
				context.getPageReference());

		if (pageReference == null)
		{
			return;
		}
		// Boolean.TRUE.equals treats a null default flag as non-default.
		if (Boolean.TRUE.equals(pageReference.getDefaultPage()))
		{
			prepareDefaultPageOutputActionDependencies(context, segmentRestriction, pageReference);

		}
		else
		{
			prepareNonDefaultPageOutputActionDependencies(context, segmentRestriction, pageReference);
		}
	}

	protected void prepareNonDefaultPageOutputActionDependencies(final RestrictionActionCreateContext context,
			final BtgSegmentRestrictionModel segmentRestriction, final AbstractPageModel pageReference)
	{
		final List<AbstractRestrictionModel> existingRestrictions = new ArrayList<>(pageReference.getRestrictions());
		// The restriction goes straight onto the page when the context asks, or when the page is
		// explicitly non-default (FALSE, not null) and has no restrictions. Otherwise a
		// personalized copy is made. Example: a non-default page with two restrictions and the
		// flag off is cloned, and the restriction goes onto the copy.
		if ((context.isAddSegmentRestrToPage())
				|| ((Boolean.FALSE.equals(pageReference.getDefaultPage())) && (CollectionUtils.isEmpty(existingRestrictions))))
		{
			existingRestrictions.add(segmentRestriction);
			pageReference.setRestrictions(existingRestrictions);
			segmentRestriction.setPages(Collections.singletonList(pageReference));
		}
		else
		{
			final TypedObject currentSegment = context.getCurrentSegment();
			// The personalized page is named after the segment, so the current segment must wrap a
			// BTGSegmentModel, or an IllegalArgumentException is thrown.
			if (!(currentSegment.getObject() instanceof BTGSegmentModel))
			{
				throw new IllegalArgumentException("Segment '" + currentSegment.getObject() + "' not of type BTGSegmentModel");
			}
			final TypedObject wrapPersonalizePage = createPresonalizedPage(pageReference, context.isUseExistingRestrictions(),
					(BTGSegmentModel) currentSegment.getObject());
			final AbstractPageModel personalizedPage = (AbstractPageModel) TypeTools.container2Item(this.typeService,
					wrapPersonalizePage);
			segmentRestriction.setPages(Collections.singletonList(personalizedPage));
			// With existing restrictions in use, the copy gets the source page's restrictions plus
			// the segment restriction. Otherwise it gets only the segment restriction.
			if (context.isUseExistingRestrictions())
			{
				existingRestrictions.add(segmentRestriction);
				personalizedPage.setRestrictions(existingRestrictions);
			}
			else
			{
				personalizedPage.setRestrictions(Collections.singletonList(segmentRestriction));
			}
		}

		// The source page is saved on both paths. On the direct path this stores the appended
		// restriction.
		getModelService().save(pageReference);
	}

	protected void prepareDefaultPageOutputActionDependencies(final RestrictionActionCreateContext context,
			final BtgSegmentRestrictionModel segmentRestriction, final AbstractPageModel pageReference)
	{
		// With the flag set, a default page is first demoted to non-default and saved, then
		// restricted directly. Without the flag it stays default, and the next call clones it
		// because its default flag is TRUE.
		if (context.isAddSegmentRestrToPage())
		{
			pageReference.setDefaultPage(Boolean.FALSE);
			getModelService().save(pageReference);
		}
		prepareNonDefaultPageOutputActionDependencies(context, segmentRestriction, pageReference);
	}

	protected AbstractRestrictionModel prepareOutputActionDependencies(final RestrictionActionCreateContext context,
			final CmsRestrictionActionDefinitionModel outputAction, final CatalogVersionModel catalogVersionModel)
	{
		// The restriction takes the action's catalog version and is linked in both directions to
		// the action before being attached to a component or a page.
		final BtgSegmentRestrictionModel segmentRestriction = createBtgSegmentRestriction(catalogVersionModel);
		segmentRestriction.setOutputActionDefinition(outputAction);
		outputAction.setSegmentRestrictions(Collections.singletonList(segmentRestriction));

		if (context.isAttachedToComponent())
		{
			prepareComponentOutputActionDependencies(context, segmentRestriction);
		}
		else
		{
			preparePageOutputActionDependencies(context, segmentRestriction);
		}
		return segmentRestriction;
	}

	protected AbstractRestrictionModel invertRestriction(final AbstractRestrictionModel sourceRestriction)
	{
		AbstractRestrictionModel ret = null;
		// Inverting an inverse restriction returns its original instead of wrapping it again. Any
		// other restriction gets a new inverse in its own catalog version.
		if ((sourceRestriction instanceof CMSInverseRestrictionModel))
		{
			ret = ((CMSInverseRestrictionModel) sourceRestriction).getOriginalRestriction();
		}
		else
		{
			ret = createInvertSegmentRestriction(sourceRestriction, sourceRestriction.getCatalogVersion());
		}

		return ret;
	}

	protected BtgSegmentRestrictionModel createBtgSegmentRestriction(final CatalogVersionModel catalogVersionModel)
	{
		final BtgSegmentRestrictionModel segmentRestriction = (BtgSegmentRestrictionModel) getModelService().create(
				BtgSegmentRestrictionModel.class);
		segmentRestriction.setCatalogVersion(catalogVersionModel);
		// The UID is produced from the abstract restriction type code and the "restr" prefix.
		segmentRestriction.setUid(getGenericRandomNameProducer().generateSequence(
				GeneratedCms2Constants.TC.ABSTRACTRESTRICTION, ABSTRACTRESTRICTION_UID_PREFIX));
		return segmentRestriction;
	}

	protected CMSInverseRestrictionModel createInvertSegmentRestriction(final AbstractRestrictionModel sourceRestriction,
			final CatalogVersionModel catalogVersionModel)
	{
		final CMSInverseRestrictionModel invertedRestriction = (CMSInverseRestrictionModel) getModelService().create(
				CMSInverseRestrictionModel.class);
		invertedRestriction.setCatalogVersion(catalogVersionModel);
		invertedRestriction.setOriginalRestriction(sourceRestriction);
		invertedRestriction.setUid(getGenericRandomNameProducer().generateSequence(
				GeneratedCms2Constants.TC.ABSTRACTRESTRICTION, ABSTRACTRESTRICTION_UID_PREFIX));
		// The source's inverse restrictions are replaced by a single-element list holding the new
		// inverse.
		sourceRestriction.setInverseRestrictions(Collections.singletonList(invertedRestriction));
		return invertedRestriction;
	}

	protected TypedObject createPresonalizedPage(final AbstractPageModel sourcePage, final boolean cloneRestrictions,
			final BTGSegmentModel segmentModel)
	{
		// The copy is named "<page name> <segment name>", so a page "Home" and a segment
		// "Students" give "Home Students". When restrictions are not kept, the copy's restrictions
		// are emptied and saved at once.
		final TypedObject ret = getCmsCockpitService().clonePageFirstLevel(this.typeService.wrapItem(sourcePage),
				sourcePage.getName() + " " + segmentModel.getName());
		final AbstractPageModel retPage = (AbstractPageModel) TypeTools.container2Item(this.typeService, ret);
		if (!cloneRestrictions)
		{
			retPage.setRestrictions(Collections.EMPTY_LIST);
			this.modelService.save(retPage);
		}
		return ret;
	}

	protected AbstractCMSComponentModel cloneCompoenentFirstLevel(final AbstractCMSComponentModel component)
	{
		AbstractCMSComponentModel targetComponent = null;
		// The clone gets a fresh UID with the "comp" prefix. Its name gets the localized copy
		// label, so "Banner" with the label "Copy" becomes "Banner (Copy)". It is then placed next
		// to the source in each slot.
		targetComponent = getModelService().clone(component);
		targetComponent.setUid(getGenericRandomNameProducer().generateSequence(GeneratedCms2Constants.TC.ABSTRACTCMSCOMPONENT,
				ABSTRACTCOMPONENT_UID_PREFIX));
		targetComponent.setName(component.getName() + " " + "(" + getLocalizedLabel("btgcockpit.default.copy") + ")");
		adjustContentSlotPositions(targetComponent, component);
		return targetComponent;
	}

	protected void adjustContentSlotPositions(final AbstractCMSComponentModel clonedComponent,
			final AbstractCMSComponentModel sourceComponent)
	{
		// In each of the source's slots the clone is inserted right after the source. For example,
		// [A, S, B] has S at index 1 and becomes [A, S, C, B]. The clone is removed first so it is
		// never listed twice. If the source is missing from a slot, indexOf gives -1 and the clone
		// goes to position 0. Each slot is saved.
		final Collection<ContentSlotModel> slots = sourceComponent.getSlots();
		for (final ContentSlotModel contentSlotModel : slots)
		{
			final List<AbstractCMSComponentModel> cmsComponents = new ArrayList<>(contentSlotModel.getCmsComponents());
			final int sourceIndex = cmsComponents.indexOf(sourceComponent);
			cmsComponents.remove(clonedComponent);
			cmsComponents.add(sourceIndex + 1, clonedComponent);
			contentSlotModel.setCmsComponents(cmsComponents);
			this.modelService.save(contentSlotModel);
		}
	}

	public CmsCockpitService getCmsCockpitService()
	{
		return this.cmsCockpitService;
	}

	public void setCmsCockpitService(final CmsCockpitService cmsCockpitService)
	{
		this.cmsCockpitService = cmsCockpitService;
	}

	public GenericRandomNameProducer getGenericRandomNameProducer()
	{
		return this.genericRandomNameProducer;
	}

	public void setGenericRandomNameProducer(final GenericRandomNameProducer genericRandomNameProducer)
	{
		this.genericRandomNameProducer = genericRandomNameProducer;
	}

	@Override
	public TypedObject createBtgSegment(final String segmentName, final TypedObject catalogVersion)
	{
		TypedObject btgSegment = null;
		final BTGSegmentModel segmentModel = (BTGSegmentModel) this.modelService.create(BTGSegmentModel.class);

		final CMSSiteModel currentSite = getCmsSiteService().getCurrentSite();
		CatalogVersionModel defaultCatalogVersion = null;

		// The catalog version comes from the argument only when it wraps a CatalogVersionModel.
		// Otherwise the default catalog version from the BTG configuration is used.
		if (catalogVersion != null)
		{

			final Object obj = catalogVersion.getObject();
			if (obj instanceof CatalogVersionModel)
			{

				defaultCatalogVersion = (CatalogVersionModel) obj;
			}
		}

		if (defaultCatalogVersion == null)
		{

			defaultCatalogVersion = this.btgConfigurationService.getConfig().getDefaultCatalogVersion();
		}

		segmentModel.setCatalogVersion(defaultCatalogVersion);

		// New segments start active with OFFLINE evaluation scope. They are linked only to the
		// current site, if there is one, and get a UID with the "segment" prefix.
		segmentModel.setActive(Boolean.TRUE);
		segmentModel.setName(segmentName);
		segmentModel.setScope(BTGConditionEvaluationScope.OFFLINE);

		if (currentSite != null)
		{

			segmentModel.setSites(Collections.singleton(currentSite));
		}

		segmentModel
				.setUid(getGenericRandomNameProducer().generateSequence(GeneratedBtgConstants.TC.BTGSEGMENT, "segment"));
		this.modelService.save(segmentModel);

		btgSegment = this.typeService.wrapItem(segmentModel);

		return btgSegment;
	}

	@Override
	public TypedObject createCmsRestrictionAction(final TypedObject segment, final TypedObject restrictedCMSItem,
			final boolean inverted)
	{
		// Both wrappers must hold the expected model types, or nothing is created and null is
		// returned.
		if ((restrictedCMSItem.getObject() instanceof CMSItemModel) && (segment.getObject() instanceof BTGSegmentModel))
		{
			final CMSItemModel restrictedItem = (CMSItemModel) restrictedCMSItem.getObject();
			final BTGSegmentModel segmentModel = (BTGSegmentModel) segment.getObject();

			// first create btg restriction
			final BtgSegmentRestrictionModel segmentRestriction = createBtgSegmentRestriction(restrictedItem.getCatalogVersion());
			// Only components and pages are linked; any other CMSItemModel yields a restriction
			// with neither.
			if ((restrictedItem instanceof AbstractCMSComponentModel))
			{
				segmentRestriction.setComponents(Collections.singleton((AbstractCMSComponentModel) restrictedItem));
			}
			else if ((restrictedItem instanceof AbstractPageModel))
			{
				segmentRestriction.setPages(Collections.singleton((AbstractPageModel) restrictedItem));
			}
			// The name is "<segment name> <localized restriction type name>".
			segmentRestriction.setName(segmentModel.getName() + " "
					+ this.l10nService.getLocalizedString("type.abstractrestriction.name"));
			// then create an action
			final CmsRestrictionActionDefinitionModel action = (CmsRestrictionActionDefinitionModel) this.modelService.create(CmsRestrictionActionDefinitionModel.class);
			action.setInverted(inverted);
			action.setSegmentRestrictions(Collections.singleton(segmentRestriction));
			// The action takes the segment's catalog version, while the restriction takes the
			// restricted item's catalog version.
			action.setCatalogVersion(segmentModel.getCatalogVersion());
			action.setTarget(BTG_DUMMY_ACTION_ID);
			action.setUid(getGenericRandomNameProducer().generateSequence(GeneratedBtgConstants.TC.BTGOUTPUTACTIONDEFINITION,
					"restrictionAction"));
			action.setSegment(segmentModel);

			segmentRestriction.setOutputActionDefinition(action);

			final CatalogModel catalogModel = restrictedItem.getCatalogVersion().getCatalog();

			// For content catalogs, the catalog's sites are merged into the segment's sites
			// through a set, so sites already present are not added twice.
			if (catalogModel instanceof ContentCatalogModel)
			{
				final Set<CMSSiteModel> sites = new HashSet<>(segmentModel.getSites());
				sites.addAll(((ContentCatalogModel) catalogModel).getCmsSites());
				segmentModel.setSites(sites);
			}

			// The restriction, the action and the changed segment are saved in one saveAll call.
			this.modelService.saveAll(new Object[]
			{ segmentRestriction, action, segmentModel });

			return this.typeService.wrapItem(action);
		}

		return null;
	}

	@Override
	public void setSegmentNameAccordingToFirstRule(final TypedObject btgSegment)
	{
		if ((btgSegment.getObject() instanceof BTGSegmentModel))
		{
			final BTGSegmentModel segment = (BTGSegmentModel) btgSegment.getObject();
			// A segment with no rules keeps its name. Otherwise it is named "<code of first rule>
			// - <type name>", where the first rule is the first in iteration order.
			if (CollectionUtils.isNotEmpty(segment.getRules()))
			{
				final BTGRuleModel rule = segment.getRules().iterator().next();
				final String code = rule.getCode();
				segment.setName(code + " - " + btgSegment.getType().getName());
				this.modelService.save(segment);
			}
		}
	}

	protected CMSSiteService getCmsSiteService()
	{
		return this.cmsSiteService;
	}

	@Required
	public void setCmsSiteService(final CMSSiteService cmsSiteService)
	{
		this.cmsSiteService = cmsSiteService;
	}

	protected BTGConfigurationService getBtgConfigurationService()
	{
		return this.btgConfigurationService;
	}

	@Required
	public void setBtgConfigurationService(final BTGConfigurationService btgConfigurationService)
	{
		this.btgConfigurationService = btgConfigurationService;
	}

	@Override
	public TypedObject getDefaultBtgCatalogVersion()
	{
		// Returns the configured default catalog version, wrapped for the cockpit.
		return this.typeService.wrapItem(this.btgConfigurationService.getConfig().getDefaultCatalogVersion());
	}

	@Required
	public void setSystemService(final SystemService systemService)
	{
		this.systemService = systemService;
	}

	@Required
	public void setL10nService(final L10NService l10nService)
	{
		this.l10nService = l10nService;
	}
}
