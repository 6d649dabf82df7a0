/*
 * Describes a CMS restriction action by the first of its segment restrictions. The label says
 * whether that restriction targets a page or a component, adds 'for' and the first target's name,
 * then marks the action as inverted or regular. Pages are checked before components. The icon path
 * uses the same page-before-component check and falls back to a generic content-element image when
 * there is no restriction, or when the restriction has neither pages nor components. The page and
 * component label texts come from ZK localized labels keyed by a shared identifier prefix.
 */
package de.hybris.platform.btgcockpit.service.label;

import de.hybris.platform.btg.model.CmsRestrictionActionDefinitionModel;
import de.hybris.platform.btg.model.restrictions.BtgSegmentRestrictionModel;
import de.hybris.platform.cms2.model.contents.components.AbstractCMSComponentModel;
import de.hybris.platform.cms2.model.pages.AbstractPageModel;
import de.hybris.platform.cockpit.util.TypeTools;

import org.apache.commons.collections.CollectionUtils;
import org.zkoss.util.resource.Labels;

public class CmsRestrictionActionLabelProvider extends AbstractBTGLabelProvider<CmsRestrictionActionDefinitionModel>
{

	//displayed string IDs
	private static final String IDENTIFIER_STATIC_PART = "btgcockpit.cms_restriction_action_definition_base_name_";

	/**
	 * All four icon constants hold the same path, so neither inversion nor the target kind changes
	 * the icon shown.
	 */
	private static final String SHOW_CMS_ACTION_PAGE = "/btgcockpit/images/icon-wcms-restriction-content.png";
	private static final String SHOW_CMS_ACTION_COMPONENT = "/btgcockpit/images/icon-wcms-restriction-content.png";
	private static final String SHOW_CMS_ACTION_PAGE_INVERTED = "/btgcockpit/images/icon-wcms-restriction-content.png";
	private static final String SHOW_CMS_ACTION_COMPONENT_INVERTED = "/btgcockpit/images/icon-wcms-restriction-content.png";



	@Override
	protected String getItemLabel(final CmsRestrictionActionDefinitionModel model)
	{
		if (model == null)
		{
			return "";
		}

		final StringBuilder ret = new StringBuilder();

		if (CollectionUtils.isNotEmpty(model.getSegmentRestrictions()))
		{
			final BtgSegmentRestrictionModel segmentRestriction = model.getSegmentRestrictions().iterator().next();

			if (CollectionUtils.isNotEmpty(segmentRestriction.getPages()))
			{
				final AbstractPageModel pageModel = segmentRestriction.getPages().iterator().next();
				ret.append(Labels.getLabel(IDENTIFIER_STATIC_PART + "page"));
				ret.append(new StringBuilder(" for ").append(pageModel.getName()).toString());
			}
			else if (CollectionUtils.isNotEmpty(segmentRestriction.getComponents()))
			{
				final AbstractCMSComponentModel componentModel = segmentRestriction.getComponents().iterator().next();
				ret.append(Labels.getLabel(IDENTIFIER_STATIC_PART + "component"));
				ret.append(new StringBuilder(" for ").append(componentModel.getName()).toString());
			}

			// This suffix is added whenever a segment restriction exists. When that restriction
			// has neither pages nor components, the label consists of this suffix alone.
			ret.append(TypeTools.primitiveValue(model.getInverted()) ? " ( inverted ) " : " ( regular )");
		}

		return ret.toString();
	}

	@Override
	protected String getIconPath(final CmsRestrictionActionDefinitionModel item)
	{
		// A null inverted flag counts as not inverted.
		final boolean inverted = item.getInverted() == null ? false : item.getInverted().booleanValue();
		final BtgSegmentRestrictionModel segmentRestriction = CollectionUtils.isEmpty(item.getSegmentRestrictions()) ? null : item
				.getSegmentRestrictions().iterator().next();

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

		return "/cmscockpit/images/ContentElementOtherSmall.gif";
	}
}
