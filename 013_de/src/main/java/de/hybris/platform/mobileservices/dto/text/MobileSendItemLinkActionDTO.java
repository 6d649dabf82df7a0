/*
 * Holds a send action built from a DeeplinkUrlDTO, a subject and a default ItemDTO, and maps onto
 * MobileSendItemLinkActionModel. Unlike the receive-and-send item action, it has no link flag and
 * no content item, only defaultItem. Each setter adds its property name to modifiedPropsSet before
 * it stores the value, so a null assignment still counts as a change.
 */
package de.hybris.platform.mobileservices.dto.text;

/**
 * Send a link to an item, built from a deeplink URL.
 *
 */
@de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode(factory = de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory.class, target = de.hybris.platform.mobileservices.model.text.MobileSendItemLinkActionModel.class, uidProperties =
{ "code" })
@javax.xml.bind.annotation.XmlRootElement(name = "mobilesenditemlinkaction")
public class MobileSendItemLinkActionDTO extends de.hybris.platform.mobileservices.dto.text.AbstractMobileSendActionDTO
{
	private de.hybris.platform.deeplink.dto.rules.DeeplinkUrlDTO _deeplinkUrl;
	private String _subject;
	// Typed as the general ItemDTO, so any item kind fits here.
	private de.hybris.platform.core.dto.ItemDTO _defaultItem;

	public de.hybris.platform.deeplink.dto.rules.DeeplinkUrlDTO getDeeplinkUrl()
	{
		return _deeplinkUrl;
	}
	public de.hybris.platform.core.dto.ItemDTO getDefaultItem()
	{
		return _defaultItem;
	}
	public String getSubject()
	{
		return _subject;
	}
	public void setDeeplinkUrl(final de.hybris.platform.deeplink.dto.rules.DeeplinkUrlDTO value)
	{
		modifiedPropsSet.add("deeplinkUrl");
		_deeplinkUrl = value;
	}
	public void setDefaultItem(final de.hybris.platform.core.dto.ItemDTO value)
	{
		modifiedPropsSet.add("defaultItem");
		_defaultItem = value;
	}
	public void setSubject(final String value)
	{
		modifiedPropsSet.add("subject");
		_subject = value;
	}
}
