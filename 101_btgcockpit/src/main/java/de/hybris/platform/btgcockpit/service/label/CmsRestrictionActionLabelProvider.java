/*
 * Produces the cockpit label and icon for a CMS restriction action definition from the first
 * segment restriction it holds. The label says whether that restriction targets a page or a
 * component, gives the item's name and adds whether the restriction is inverted. The icon is
 * chosen by the same check, pages first and components second.
 */
package de.hybris.platform.btgcockpit.service.label;

import de.hybris.platform.btg.model.CmsRestrictionActionDefinitionModel;
import de.hybris.platform.btg.model.restrictions.BtgSegmentRestrictionModel;
import de.hybris.platform.cms2.model.contents.components.AbstractCMSComponentModel;
import de.hybris.platform.cms2.model.pages.AbstractPageModel;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.BooleanUtils;
import org.zkoss.util.resource.Labels;

/**
 * Label provider for CMS Restriction Action, will write the restricted page or component and whether the restriction
 * is inverted
 */
public class CmsRestrictionActionLabelProvider extends AbstractBTGLabelProvider<CmsRestrictionActionDefinitionModel>
{
	/**
	 * Prefix of the localized label keys; "page" or "component" is appended and the text is
	 * resolved through ZK Labels.
	 */
	private static final String IDENTIFIER_STATIC_PART = "btgcockpit.cms_restriction_action_definition_base_name_";
	private static final String SHOW_CMS_ACTION_PAGE = "/btgcockpit/images/icon-wcms-restriction-content.png"; //$NON-NLS-1$
	private static final String SHOW_CMS_ACTION_COMPONENT = "/btgcockpit/images/icon-wcms-restriction-content.png"; //$NON-NLS-1$
	private static final String SHOW_CMS_ACTION_PAGE_INVERTED = "/btgcockpit/images/icon-wcms-restriction-content.png"; //$NON-NLS-1$
	/**
	 * The four icon constants hold the same path, so page, component, regular and inverted cases
	 * show one image and only the fallback path differs.
	 */
	private static final String SHOW_CMS_ACTION_COMPONENT_INVERTED = "/btgcockpit/images/icon-wcms-restriction-content.png"; //$NON-NLS-1$

	/**
	 * Returns the label of the given item.
	 *
	 * @param model
	 *           CmsRestrictionActionModel
	 * @return the label of the item.
	 */
	@Override
	protected String getItemLabel(final CmsRestrictionActionDefinitionModel model)
	{
		// The abstract base calls this method only for non-null objects; this check also covers
		// direct calls.
		if (model == null)
		{
			return "";
		}
		final StringBuilder ret = new StringBuilder();

		// With no segment restrictions the label is empty; only the first element returned by the
		// collection's iterator is used.
		if (CollectionUtils.isNotEmpty(model.getSegmentRestrictions()))
		{
			final BtgSegmentRestrictionModel segmentRestriction = model.getSegmentRestrictions().iterator().next();
			// Pages take precedence: when the first restriction has pages, its components are
			// ignored, and only the name of the first page is shown.
			if (CollectionUtils.isNotEmpty(segmentRestriction.getPages()))
			{
				final AbstractPageModel pageModel = segmentRestriction.getPages().iterator().next();
				ret.append(Labels.getLabel(IDENTIFIER_STATIC_PART + "page")); //$NON-NLS-1$
				ret.append(" for " + pageModel.getName());
			}
			else if (CollectionUtils.isNotEmpty(segmentRestriction.getComponents()))
			{
				final AbstractCMSComponentModel componentModel = segmentRestriction.getComponents().iterator().next();
				ret.append(Labels.getLabel(IDENTIFIER_STATIC_PART + "component")); //$NON-NLS-1$
				ret.append(" for " + componentModel.getName());
			}
			// Appended whenever a segment restriction exists, even one with neither pages nor
			// components, so such a label is only " ( regular )" or " ( inverted ) "; a null
			// inverted flag counts as regular.
			ret.append(BooleanUtils.toBoolean(model.getInverted()) ? " ( inverted ) " : " ( regular )");
		}

		return ret.toString();
	}

	@Override
	protected String getIconPath(final CmsRestrictionActionDefinitionModel item)
	{
		// A null inverted flag reads as false, the same as in the label.
		final boolean inverted = item.getInverted() == null ? false : item.getInverted().booleanValue();
		final BtgSegmentRestrictionModel segmentRestriction = CollectionUtils.isEmpty(item.getSegmentRestrictions())
				? null
				: item.getSegmentRestrictions().iterator().next();

		if (segmentRestriction != null)
		{
			if (CollectionUtils.isNotEmpty(segmentRestriction.getPages()))
			{
				return inverted ? SHOW_CMS_ACTION_PAGE_INVERTED : SHOW_CMS_ACTION_PAGE;
			}
			else if (CollectionUtils.isNotEmpty(segmentRestriction.getComponents()))
			{
				return inverted ? SHOW_CMS_ACTION_COMPONENT_INVERTED : SHOW_CMS_ACTION_COMPONENT;
			}
		}

		// Returned when there is no segment restriction, or when the first one has neither pages
		// nor components.
		return "/cmscockpit/images/ContentElementOtherSmall.gif";
	}

}
