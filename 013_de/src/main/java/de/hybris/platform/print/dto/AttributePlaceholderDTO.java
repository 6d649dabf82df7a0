/*
 * Adds an attribute qualifier path and a list of attribute descriptors to the placeholder
 * properties inherited from PlaceholderDTO. It maps onto AttributePlaceholderModel by pk and is
 * serialized as XML element attributeplaceholder. Both setters record their property name in
 * modifiedPropsSet before storing the value.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.core.dto.type.AttributeDescriptorDTO;
import de.hybris.platform.print.model.AttributePlaceholderModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = AttributePlaceholderModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
@XmlRootElement(name = "attributeplaceholder")
public class AttributePlaceholderDTO extends PlaceholderDTO {
	private String _attributeQualifierPath;
	private List<AttributeDescriptorDTO> _attributeDescriptorList;

	/**
	 * The descriptors are nested inside an attributeDescriptorList element, with one
	 * attributeDescriptor child each. A null list writes no wrapper element.
	 */
	@XmlElementWrapper(name = "attributeDescriptorList")
	@XmlElement(name = "attributeDescriptor")
	public List<AttributeDescriptorDTO> getAttributeDescriptorList() {
		return _attributeDescriptorList;
	}

	public String getAttributeQualifierPath() {
		return _attributeQualifierPath;
	}

	public void setAttributeDescriptorList(List<AttributeDescriptorDTO> value) {
		// The list is stored by reference, so later changes to the caller's list show through here
		// without being recorded.
		modifiedPropsSet.add("attributeDescriptorList");
		_attributeDescriptorList = value;
	}

	public void setAttributeQualifierPath(String value) {
		modifiedPropsSet.add("attributeQualifierPath");
		_attributeQualifierPath = value;
	}
}
