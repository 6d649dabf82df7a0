/*
 * Holds a send action that carries a single String template and maps onto
 * MobileSendTextActionModel; setTemplate records template in modifiedPropsSet before it stores the
 * value, even when the value is null.
 */
package de.hybris.platform.mobileservices.dto.text;

/**
 * Send some text.
 *
 */
@de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode(factory = de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory.class, target = de.hybris.platform.mobileservices.model.text.MobileSendTextActionModel.class, uidProperties =
{ "code" })
@javax.xml.bind.annotation.XmlRootElement(name = "mobilesendtextaction")
public class MobileSendTextActionDTO extends de.hybris.platform.mobileservices.dto.text.AbstractMobileSendActionDTO
{
	private String _template;

	public String getTemplate()
	{
		return _template;
	}
	public void setTemplate(final String value)
	{
		modifiedPropsSet.add("template");
		_template = value;
	}
}
