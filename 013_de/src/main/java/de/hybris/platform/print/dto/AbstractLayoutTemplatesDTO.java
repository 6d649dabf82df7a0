/*
 * Wraps a list of AbstractLayoutTemplateDTO for XML, under root element abstractlayouttemplates.
 * The list is kept by reference exactly as given.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "abstractlayouttemplates")
public class AbstractLayoutTemplatesDTO extends AbstractCollectionDTO {

	private List<AbstractLayoutTemplateDTO> abstractlayouttemplatesList;

	/**
	 * JAXB needs a no-argument constructor to create the object when reading XML; the list stays
	 * null until it is set.
	 */
	public AbstractLayoutTemplatesDTO() {
		//empty public constructor
	}

	public AbstractLayoutTemplatesDTO(List<AbstractLayoutTemplateDTO> _abstractlayouttemplates) {
		abstractlayouttemplatesList = _abstractlayouttemplates;
	}

	/**
	 * There is no wrapper element, so each entry appears directly under the root as
	 * abstractlayouttemplate.
	 */
	@XmlElement(name = "abstractlayouttemplate")
	public List<AbstractLayoutTemplateDTO> getAbstractLayoutTemplates() {
		return this.abstractlayouttemplatesList;
	}

	public void setAbstractLayoutTemplates(List<AbstractLayoutTemplateDTO> _abstractlayouttemplatesList) {
		this.abstractlayouttemplatesList = _abstractlayouttemplatesList;
	}
}
