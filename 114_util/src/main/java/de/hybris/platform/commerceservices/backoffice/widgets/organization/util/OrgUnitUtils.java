/*
 * Resolves the notification source for an org-unit action by handing its action context unchanged
 * to the shared notification helper.
 */
package de.hybris.platform.commerceservices.backoffice.widgets.organization.util;

import com.calvitro.backoffice.widgets.notificationarea.event.NotificationUtils;
import com.calvitro.cockpitng.actions.ActionContext;

import de.hybris.platform.commerceservices.model.OrgUnitModel;

public final class OrgUnitUtils
{
	/**
	 * Private so this static-only class cannot be instantiated.
	 */
	private OrgUnitUtils()
	{
		// Nothing to do.
	}

	public static String getNotificationSource(final ActionContext<OrgUnitModel> ctx)
	{
		return NotificationUtils.getWidgetNotificationSource(ctx);
	}
}
