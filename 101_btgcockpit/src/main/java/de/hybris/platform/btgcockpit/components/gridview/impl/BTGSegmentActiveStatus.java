/*
 * Shows a segment's active flag in a list or grid view as an icon and a tooltip, and performs no
 * action of its own. getImageURI and getTooltip both unwrap the context item to a BTGSegmentModel
 * through the lazily fetched type service. They read getActive through BooleanUtils.toBoolean, so
 * a null flag counts as inactive, and turn the result into either an image path or a label key.
 * Items that are null or are not segments yield an empty string, and the popup and listener
 * methods return null.
 */
package de.hybris.platform.btgcockpit.components.gridview.impl;

import de.hybris.platform.btg.model.BTGSegmentModel;
import de.hybris.platform.cockpit.components.listview.AbstractListViewAction;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.TypeTools;

import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.StringUtils;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Menupopup;

public class BTGSegmentActiveStatus extends AbstractListViewAction
{
	/**
	 * The image path is prefix + "true" or "false" + suffix, so an active segment gets
	 * /cockpit/images/bool_true.gif.
	 */
	private static final String SEGMENT_STATUS_PREFIX = "/cockpit/images/bool_";
	private static final String SEGMENT_STATUS_SUFFIX = ".gif";

	private TypeService typeService;


	@Override
	protected void doCreateContext(final Context context)
	{
		//NOOP
	}

	@Override
	public Menupopup getContextPopup(final Context context)
	{
		return null;
	}

	@Override
	public EventListener getEventListener(final Context context)
	{
		return null;
	}

	@Override
	public String getImageURI(final Context context)
	{
		final TypedObject typeObject = context.getItem();
		if ((typeObject != null) && (typeObject.getObject() instanceof BTGSegmentModel))
		{
			final BTGSegmentModel btgSegmentModel = (BTGSegmentModel) TypeTools.container2Item(getTypeService(), typeObject);
			return new StringBuilder(SEGMENT_STATUS_PREFIX).append(BooleanUtils.toBoolean(btgSegmentModel.getActive())).append(
					SEGMENT_STATUS_SUFFIX).toString();
		}
		return "";
	}

	/**
	 * Fetched from the current UI session on first use and kept in the field for every later call
	 * on this instance.
	 */
	protected TypeService getTypeService()
	{
		if (typeService == null)
		{
			typeService = UISessionUtils.getCurrentSession().getTypeService();
		}
		return typeService;
	}

	@Override
	public Menupopup getPopup(final Context context)
	{
		return null;
	}

	@Override
	public String getTooltip(final Context context)
	{
		String tooltipText = StringUtils.EMPTY;
		final TypedObject typedObject = context.getItem();
		if ((typedObject != null) && (typedObject.getObject() instanceof BTGSegmentModel))
		{
			final BTGSegmentModel segmentModel = (BTGSegmentModel) TypeTools.container2Item(getTypeService(), typedObject);
			// Builds the key btgcockpit.segment.active or btgcockpit.segment.inactive, and a null
			// active flag takes the inactive key.
			tooltipText = Labels.getLabel(new StringBuilder("btgcockpit.segment.").append(
					BooleanUtils.toBoolean(segmentModel.getActive()) ? "active" : "inactive").toString());
		}
		return tooltipText;
	}
}
