/*
 * Wraps a list of MobileActionAssignmentDTO for JAXB. The list serializes under
 * mobileactionassignments, with one mobileactionassignment element per entry.
 */
package de.hybris.platform.mobileservices.dto.text;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "mobileactionassignments")
public class MobileActionAssignmentsDTO extends AbstractCollectionDTO
{

	private List<MobileActionAssignmentDTO> mobileactionassignmentsList;

	public MobileActionAssignmentsDTO()
	{
		// needed by JAXB
	}

	/**
	 * Keeps the list reference given, without copying it.
	 */
	public MobileActionAssignmentsDTO(
			final List<MobileActionAssignmentDTO> mobileactionassignmentsList)
	{
		this.mobileactionassignmentsList = mobileactionassignmentsList;
	}

	/**
	 * The element name matches the single DTO's root element name.
	 */
	@XmlElement(name = "mobileactionassignment")
	public List<MobileActionAssignmentDTO> getMobileActionAssignments()
	{
		return this.mobileactionassignmentsList;
	}

	public void setMobileActionAssignments(
			final List<MobileActionAssignmentDTO> mobileactionassignmentsList)
	{
		this.mobileactionassignmentsList = mobileactionassignmentsList;
	}

}
