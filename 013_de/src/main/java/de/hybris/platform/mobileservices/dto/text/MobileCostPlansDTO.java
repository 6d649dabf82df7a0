/*
 * Wraps a list of MobileCostPlanDTO under a mobilecostplans XML root, writing one mobilecostplan
 * element per entry. The list is not copied: the constructor and the setter store the reference
 * they receive, and a null list is accepted.
 */
package de.hybris.platform.mobileservices.dto.text;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Collection of mobilecostplanDTO.
 * 
 */
@XmlRootElement(name = "mobilecostplans")
public class MobileCostPlansDTO extends AbstractCollectionDTO
{
	private List<MobileCostPlanDTO> mobilecostplansList;

	/**
	 * JAXB needs this no-argument form; the list starts out null.
	 */
	public MobileCostPlansDTO()
	{
	}

	public MobileCostPlansDTO(final List<MobileCostPlanDTO> mobilecostplansList)
	{
		this.mobilecostplansList = mobilecostplansList;
	}

	@XmlElement(name = "mobilecostplan")
	public List<MobileCostPlanDTO> getMobileCostPlans()
	{
		return mobilecostplansList;
	}

	public void setMobileCostPlans(final List<MobileCostPlanDTO> mobilecostplansList)
	{
		this.mobilecostplansList = mobilecostplansList;
	}

}
