/*
 * Holds a send action made of a subject and a link, mapped onto MobileSendLinkActionModel; each
 * setter records its property name in modifiedPropsSet before it stores the value.
 */
package de.hybris.platform.mobileservices.dto.text;

/**
 * Send a URL.
 *
 */
@de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode(factory = de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory.class, target = de.hybris.platform.mobileservices.model.text.MobileSendLinkActionModel.class, uidProperties =
{ "code" })
@javax.xml.bind.annotation.XmlRootElement(name = "mobilesendlinkaction")
public class MobileSendLinkActionDTO extends de.hybris.platform.mobileservices.dto.text.AbstractMobileSendActionDTO
{
	private String _subject;
	// A plain String, not the DeeplinkUrlDTO that the item-link action holds.
	private String _link;

	public String getLink()
	{
		return _link;
	}
	public String getSubject()
	{
		return _subject;
	}
	public void setLink(final String value)
	{
		modifiedPropsSet.add("link");
		_link = value;
	}
	public void setSubject(final String value)
	{
		modifiedPropsSet.add("subject");
		_subject = value;
	}
}
