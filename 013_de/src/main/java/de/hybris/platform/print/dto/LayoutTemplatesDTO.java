/*
 * Wraps LayoutTemplateDTO entries for XML under "layouttemplates", each written as a
 * "layouttemplate" element.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="layouttemplates")
public class LayoutTemplatesDTO extends AbstractCollectionDTO {
	
	private List<LayoutTemplateDTO> layouttemplatesList;
	
	public LayoutTemplatesDTO()
	{
		super();
	}

	public LayoutTemplatesDTO(final List<LayoutTemplateDTO> layouttemplatesList)
	{
		super();
		// Keeps the caller's list itself, so both sides share changes; the no-arg constructor
		// leaves it null until setLayoutTemplates is called.
		this.layouttemplatesList = layouttemplatesList;
	}

	@XmlElement(name="layouttemplate")
	public List<LayoutTemplateDTO> getLayoutTemplates() {
			return this.layouttemplatesList;
	}

	public void setLayoutTemplates(final List<LayoutTemplateDTO> layouttemplatesList)
	{
		this.layouttemplatesList = layouttemplatesList;
	}
}
