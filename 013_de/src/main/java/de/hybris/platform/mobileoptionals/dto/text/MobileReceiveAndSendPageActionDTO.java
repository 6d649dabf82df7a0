/*
 * Represents a receive-and-send action whose content is a content page, mapped to
 * MobileReceiveAndSendPageActionModel by code, and takes all its state from
 * MobileReceiveAndSendItemActionDTO.
 */
package de.hybris.platform.mobileoptionals.dto.text;

import de.hybris.platform.cms2.dto.pages.ContentPageDTO;
import de.hybris.platform.mobileoptionals.model.text.MobileReceiveAndSendPageActionModel;
import de.hybris.platform.mobileservices.dto.text.MobileReceiveAndSendItemActionDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

/** Class representation of MobileReceiveAndSendPageAction model.
 * <br/>
 * <p/>
 *
 */
@XmlRootElement(name="mobilereceiveandsendpageaction")
@GraphNode(target=MobileReceiveAndSendPageActionModel.class, factory=GenericNodeFactory.class, uidProperties="code")
public class MobileReceiveAndSendPageActionDTO extends MobileReceiveAndSendItemActionDTO
{
	/* The content attribute is narrowed to a content page. */
	@Override
	public ContentPageDTO getContent()
	{
		// The cast narrows the inherited value: null passes through, but content of any other type
		// throws ClassCastException here rather than when it was set.
		return (ContentPageDTO) super.getContent();
	}

}
