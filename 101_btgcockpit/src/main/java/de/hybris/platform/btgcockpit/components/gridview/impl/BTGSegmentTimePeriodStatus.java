/*
 * Shows where a segment's validity window lies relative to the current time, as a past, present or
 * upcoming icon and as a tooltip naming the start and end dates. getImageURI and getTooltip run
 * the same classification over activeFrom, activeTo and a fresh Date, and differ only in what they
 * return. Both unwrap the item through the lazily fetched type service. The tooltip formats dates
 * with getSimpleDateFormat, which dereferences commonI18NService, so setCommonI18NService must
 * have been called before a tooltip is built for a segment that has a date.
 */
package de.hybris.platform.btgcockpit.components.gridview.impl;

import de.hybris.platform.btg.model.BTGSegmentModel;
import de.hybris.platform.cockpit.components.listview.AbstractListViewAction;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.TypeTools;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Menupopup;

public class BTGSegmentTimePeriodStatus extends AbstractListViewAction
{
	protected static final String ICON_TIMER_PAST = "/btgcockpit/images/icon-timer-past.png";
	protected static final String ICON_TIMER_PRESENT = "/btgcockpit/images/icon-timer-present.png";
	protected static final String ICON_TIMER_UPCOMING = "/btgcockpit/images/icon-timer-upcoming.png";

	private TypeService typeService;
	private CommonI18NService commonI18NService;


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
		// Upcoming is the default, and it is also what null or non-segment items get.
		String imageUrl = ICON_TIMER_UPCOMING;
		final TypedObject typeObject = context.getItem();
		if ((typeObject != null) && (typeObject.getObject() instanceof BTGSegmentModel))
		{
			final BTGSegmentModel btgSegmentModel = (BTGSegmentModel) TypeTools.container2Item(getTypeService(), typeObject);
			final Date activeFrom = btgSegmentModel.getActiveFrom();
			final Date activeUntil = btgSegmentModel.getActiveTo();
			final Date now = new Date();
			// Past is tested first: any end date before now marks the window as past, even when
			// its start has also passed.
			if ((activeUntil != null) && now.after(activeUntil))
			{
				imageUrl = ICON_TIMER_PAST;
			}
			else if (((activeFrom != null) && now.after(activeFrom)) || ((activeUntil != null) && now.before(activeUntil))
					&& (activeFrom == null) || ((activeFrom == null) && (activeUntil == null)))
			{
				// Since && binds tighter than ||, present means one of three things: a start that
				// has passed; no start and an end still ahead; or no dates at all. For example,
				// from null and until tomorrow is present, while from tomorrow and until next week
				// matches none and stays upcoming.
				imageUrl = ICON_TIMER_PRESENT;
			}
		}
		return imageUrl;
	}

	/**
	 * Taken from the current UI session on first call and cached in the field.
	 */
	protected TypeService getTypeService()
	{
		if (typeService == null)
		{
			typeService = UISessionUtils.getCurrentSession().getTypeService();
		}
		return typeService;
	}

	/**
	 * Must be called before getTooltip formats any date, because getSimpleDateFormat reads this
	 * service.
	 */
	public void setCommonI18NService(final CommonI18NService commonI18NService)
	{
		this.commonI18NService = commonI18NService;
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
		final TypedObject typeObject = context.getItem();
		if ((typeObject != null) && (typeObject.getObject() instanceof BTGSegmentModel))
		{
			final BTGSegmentModel btgSegmentModel = (BTGSegmentModel) TypeTools.container2Item(getTypeService(), typeObject);
			final Date activeFrom = btgSegmentModel.getActiveFrom();
			final Date activeUntil = btgSegmentModel.getActiveTo();
			final Date now = new Date();
			// A missing start or end date is shown as the btgcockpit.segment.undefined label
			// instead of a formatted date.
			String dateFrom = Labels.getLabel("btgcockpit.segment.undefined");
			if (activeFrom != null)
			{
				dateFrom = getSimpleDateFormat().format(activeFrom);
			}
			String dateUntil = Labels.getLabel("btgcockpit.segment.undefined");
			if (activeUntil != null)
			{
				dateUntil = getSimpleDateFormat().format(activeUntil);
			}
			// Starts from the upcoming message and overrides it with the same past and present
			// tests as getImageURI, so the icon and the tooltip agree; every variant receives
			// dateFrom and dateUntil as its two arguments.
			tooltipText = Labels.getLabel("btgcockpit.segment.upcoming", new String[]
			{ dateFrom, dateUntil });
			if ((activeUntil != null) && now.after(activeUntil))
			{
				tooltipText = Labels.getLabel("btgcockpit.segment.past", new String[]
				{ dateFrom, dateUntil });
			}
			else if (((activeFrom != null) && now.after(activeFrom)) || ((activeUntil != null) && now.before(activeUntil))
					&& (activeFrom == null) || ((activeFrom == null) && (activeUntil == null)))
			{
				tooltipText = Labels.getLabel("btgcockpit.segment.present", new String[]
				{ dateFrom, dateUntil });
			}
		}
		return tooltipText;
	}

	/**
	 * Creates a new formatter on each call, with a four-digit year, month and day joined by
	 * hyphens, using the locale that matches the session's global data language ISO code.
	 */
	protected SimpleDateFormat getSimpleDateFormat()
	{
		return new SimpleDateFormat("yyyy-MM-dd", commonI18NService.getLocaleForIsoCode(UISessionUtils.getCurrentSession()
				.getGlobalDataLanguageIso()));
	}
}
