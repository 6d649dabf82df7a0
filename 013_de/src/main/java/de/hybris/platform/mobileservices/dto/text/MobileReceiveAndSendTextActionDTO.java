/*
 * Holds an action that answers an incoming SMS with plain text, together with a subject and a link
 * flag, and maps onto MobileReceiveAndSendTextActionModel. Each setter records its property name
 * in modifiedPropsSet before it stores the value, so even a null assignment is marked as modified.
 */
package de.hybris.platform.mobileservices.dto.text;

/**
 * Receive an SMS and respond with an SMS containing some text.
 *
 */
@de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode(factory = de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory.class, target = de.hybris.platform.mobileservices.model.text.MobileReceiveAndSendTextActionModel.class, uidProperties =
{ "code" })
@javax.xml.bind.annotation.XmlRootElement(name = "mobilereceiveandsendtextaction")
public class MobileReceiveAndSendTextActionDTO extends de.hybris.platform.mobileservices.dto.text.MobileReceiveGenericActionDTO
{
	// A Boolean wrapper, so the value can also be null.
	private Boolean _isLink;
	// A plain String here, where the item variant holds an ItemDTO.
	private String _content;
	private String _subject;

	public String getContent()
	{
		return _content;
	}
	public Boolean getIsLink()
	{
		return _isLink;
	}
	public String getSubject()
	{
		return _subject;
	}
	public void setContent(final String value)
	{
		modifiedPropsSet.add("content");
		_content = value;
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
