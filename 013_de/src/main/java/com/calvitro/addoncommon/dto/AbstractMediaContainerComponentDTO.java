/*
 * Carries a CMS component's media container through the web services by adding one media property
 * to the simple CMS component DTO. GraphNode ties it to AbstractMediaContainerComponentModel,
 * identified by uid, and JAXB writes it as an abstractmediacontainercomponent element.
 */
package com.calvitro.addoncommon.dto;

import com.calvitro.addoncommon.model.AbstractMediaContainerComponentModel;

import de.hybris.platform.cms2.dto.contents.components.SimpleCMSComponentDTO;
import de.hybris.platform.core.dto.media.MediaContainerDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = AbstractMediaContainerComponentModel.class, factory = GenericNodeFactory.class, uidProperties = "uid")
@XmlRootElement(name = "abstractmediacontainercomponent")
public class AbstractMediaContainerComponentDTO extends SimpleCMSComponentDTO {

	private MediaContainerDTO _media;

	public MediaContainerDTO getMedia() {
		return _media;
	}

	public void setMedia(MediaContainerDTO value) {
		// The name "media" is recorded before the value is stored, so even a null assignment marks
		// the property as modified.
		modifiedPropsSet.add("media");
		_media = value;
	}
}
