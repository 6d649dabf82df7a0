/*
 * Describes a CMS component that holds one iframe as a nested IFrameDTO, extending the simple CMS
 * component DTO. GraphNode maps it to IFrameComponentModel by uid, and JAXB writes it as an
 * iframecomponent element.
 */
package com.calvitro.social.common.dto;

import com.calvitro.social.common.model.IFrameComponentModel;

import de.hybris.platform.cms2.dto.contents.components.SimpleCMSComponentDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = IFrameComponentModel.class, factory = GenericNodeFactory.class, uidProperties = "uid")
@XmlRootElement(name = "iframecomponent")
public class IFrameComponentDTO extends SimpleCMSComponentDTO {

	private IFrameDTO _iframe;

	public IFrameDTO getIframe() {
		return _iframe;
	}

	public void setIframe(IFrameDTO value) {
		// Records "iframe" as modified before storing the value, null included.
		modifiedPropsSet.add("iframe");
		_iframe = value;
	}
}
