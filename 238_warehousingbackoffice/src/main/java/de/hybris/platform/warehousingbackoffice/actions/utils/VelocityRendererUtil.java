package de.hybris.platform.warehousingbackoffice.actions.utils;

import com.calvitro.cockpitng.actions.ActionContext;

import de.hybris.platform.commons.model.renderer.RendererTemplateModel;
import de.hybris.platform.commons.renderer.RendererService;
import de.hybris.platform.ordersplitting.model.ConsignmentModel;
import de.hybris.platform.warehousingbackoffice.context.CommonPrintLabelContext;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;

/**
 * Class to render a velocity template of type RendererService and generate a popup script
 * The purpose of this class is to manage reusable related methods for different templates based on velocity
 * technology.
 */
public class VelocityRendererUtil
{

	public static final String BLOCKED_POPUP_MESSAGE = "blockedpopupmessage";

	protected RendererService rendererService;

	/**
	 * Method to generate a popup script based on a HTML template and populate global context information
	 *
	 * @param templateCode
	 *           the velocity template code
	 * @param context
	 *           object to populate velocity with the dynamic values
	 * @param consignmentModel
	 *           the consignment
	 * @param localizedLabels
	 *           the localized labels
	 * @param width
	 *           the popup width
	 * @param heigh
	 *           the popup height
	 * @return popup script to view or print the template on the browser
	 */
	public String generatePopupScript(final String templateCode, final CommonPrintLabelContext context,
			final ConsignmentModel consignmentModel, final Map<String, String> localizedLabels, final String width,
			final String heigh)
	{
		context.init(consignmentModel, localizedLabels);

		final StringWriter output = new StringWriter();
		final RendererTemplateModel template = getRendererService().getRendererTemplateForCode(templateCode);
		getRendererService().render(template, context, output);

		final String filledTemplate = output.toString();
		final String formattedHTML = filledTemplate.replaceAll("\r|\n|\t|\"", "").trim();
		final String popupScript = new StringBuilder("var myWindow = window.open('','','width=").append(width).append(",height=")
				.append(heigh).append(",scrollbars=yes'); try { ").append("myWindow.document.write(\"").append(formattedHTML)
				.append("\") } catch (e) { alert(\"").append(localizedLabels.get(BLOCKED_POPUP_MESSAGE)).append("\") }").toString();

		return popupScript;
	}

	/**
	 * Method to gather a map with localized labels in context language.
	 * 
	 * @param keys
	 *           a list of keys with the localized labels
	 * @param actionContext
	 *           the action context
	 * @return map with localized labels
	 */
	public Map<String, String> getLocalizedLabels(final List<String> keys,
			final ActionContext<ConsignmentModel> actionContext)
	{
		final Map<String, String> localizedLabels = new HashMap<String, String>();
		keys.stream().forEach(key -> localizedLabels.put(key, actionContext.getLabel(key)));

		return localizedLabels;
	}

	/**
	 * The rendererService
	 *
	 * @return @RendererService
	 */
	public RendererService getRendererService()
	{
		return rendererService;
	}

	@Required
	public void setRendererService(final RendererService rendererService)
	{
		this.rendererService = rendererService;
	}

}
