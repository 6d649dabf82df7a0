/*
 * Holds the settings of an action that answers an incoming SMS with an item's details, for XML
 * transfer through JAXB and for mapping onto MobileReceiveAndSendItemActionModel, with code as the
 * identifying property. Each setter records its property name in the inherited modifiedPropsSet
 * before it stores the value, so a property that is set to null still counts as modified.
 */
package de.hybris.platform.mobileservices.dto.text;

/**
 * Receive an SMS and respond with an SMS containing details of an item.
 *
 */
@de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode(factory = de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory.class, target = de.hybris.platform.mobileservices.model.text.MobileReceiveAndSendItemActionModel.class, uidProperties =
{ "code" })
@javax.xml.bind.annotation.XmlRootElement(name = "mobilereceiveandsenditemaction")
public class MobileReceiveAndSendItemActionDTO extends de.hybris.platform.mobileservices.dto.text.MobileReceiveGenericActionDTO
{
	// Boolean wrapper rather than boolean, so the flag can be null as well as true or false.
	private Boolean _isLink;
	// Any ItemDTO is accepted here; the product subclass narrows what getContent returns.
	private de.hybris.platform.core.dto.ItemDTO _content;
	private String _subject;
	private de.hybris.platform.deeplink.dto.rules.DeeplinkUrlDTO _deeplinkUrl;

	public de.hybris.platform.core.dto.ItemDTO getContent()
	{
		return _content;
	}
	public de.hybris.platform.deeplink.dto.rules.DeeplinkUrlDTO getDeeplinkUrl()
	{
		return _deeplinkUrl;
	}
	public Boolean getIsLink()
	{
		return _isLink;
	}
	public String getSubject()
	{
		return _subject;
	}
	public void setContent(final de.hybris.platform.core.dto.ItemDTO value)
	{
		modifiedPropsSet.add("content");
		_content = value;
	}
	public void setDeeplinkUrl(final de.hybris.platform.deeplink.dto.rules.DeeplinkUrlDTO value)
	{
		modifiedPropsSet.add("deeplinkUrl");
		_deeplinkUrl = value;
	}
	public void setIsLink(final Boolean value)
	{
		modifiedPropsSet.add("isLink");
		_isLink = value;
	}
	public void setSubject(final String value)
	{
		modifiedPropsSet.add("subject");
		_subject = value;
	}
}
