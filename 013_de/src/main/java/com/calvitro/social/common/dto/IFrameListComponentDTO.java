/*
 * Describes a CMS component that shows a titled list of iframes. GraphNode maps it to
 * IFrameListComponentModel by uid, and JAXB writes it as an iframelistcomponent element.
 */
package com.calvitro.social.common.dto;

import com.calvitro.social.common.model.IFrameListComponentModel;

import de.hybris.platform.cms2.dto.contents.components.SimpleCMSComponentDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = IFrameListComponentModel.class, factory = GenericNodeFactory.class, uidProperties = "uid")
@XmlRootElement(name = "iframelistcomponent")
public class IFrameListComponentDTO extends SimpleCMSComponentDTO {

	private List<IFrameDTO> _items;
	private String _title;

	/**
	 * JAXB nests the list in one items element with an iFrame element per entry, so two frames
	 * give one items element holding two iFrame elements. The entry name differs in case from
	 * IFrameDTO's own root name, iframe.
	 */
	@XmlElementWrapper(name = "items")
	@XmlElement(name = "iFrame")
	public List<IFrameDTO> getItems() {
		return _items;
	}

	public String getTitle() {
		return _title;
	}

	public void setItems(List<IFrameDTO> value) {
		// Records "items" even when the list is null or empty.
		modifiedPropsSet.add("items");
		_items = value;
	}

	public void setTitle(String value) {
		modifiedPropsSet.add("title");
		_title = value;
	}
}
