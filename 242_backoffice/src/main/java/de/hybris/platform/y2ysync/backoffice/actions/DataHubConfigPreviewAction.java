/*
 * Builds a one-element XML document from the selected container's id, sends it out of a widget
 * socket, and also returns the same string as the action's result.
 */
package de.hybris.platform.y2ysync.backoffice.actions;

import com.calvitro.cockpitng.actions.ActionContext;
import com.calvitro.cockpitng.actions.ActionResult;
import com.calvitro.cockpitng.actions.CockpitAction;
import com.calvitro.cockpitng.engine.impl.AbstractComponentWidgetAdapterAware;

import de.hybris.y2ysync.model.Y2YStreamConfigurationContainerModel;

import org.apache.commons.lang3.StringEscapeUtils;


/**
 * Previews the DataHub configuration of a stream configuration container: sends the configuration's XML (the
 * container's id) out of the socket <code>dataHubConfiguration</code>.
 */
public class DataHubConfigPreviewAction extends AbstractComponentWidgetAdapterAware
		implements CockpitAction<Y2YStreamConfigurationContainerModel, String>
{
	@Override
	public ActionResult<String> perform(final ActionContext<Y2YStreamConfigurationContainerModel> ctx)
	{
		// The id is escaped before it goes into the attribute, so a quote or ampersand in it can't
		// break the XML; for example, the id a"b is written as a&quot;b.
		final String configuration = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<configuration container=\""
				+ StringEscapeUtils.escapeXml10(ctx.getData().getId()) + "\"/>\n";
		// The output is sent before the result is built; both carry the identical string.
		sendOutput("dataHubConfiguration", configuration);
		return new ActionResult<>(ActionResult.SUCCESS, configuration);
	}
}
