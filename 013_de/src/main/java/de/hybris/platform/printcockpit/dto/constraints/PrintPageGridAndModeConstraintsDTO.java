/*
 * Wraps a list of PrintPageGridAndModeConstraintDTO for XML transfer, under the root element
 * printpagegridandmodeconstraints with one printpagegridandmodeconstraint element per entry.
 */
package de.hybris.platform.printcockpit.dto.constraints;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "printpagegridandmodeconstraints")
public class PrintPageGridAndModeConstraintsDTO extends AbstractCollectionDTO
{
	private List<PrintPageGridAndModeConstraintDTO> printpagegridandmodeconstraintsList;


	/**
	 * Leaves the list null; JAXB uses a no-argument constructor when reading XML.
	 */
	public PrintPageGridAndModeConstraintsDTO()
	{}

	/**
	 * Stores the given list reference directly, so the caller and this object share one list.
	 */
	public PrintPageGridAndModeConstraintsDTO(
			final List<PrintPageGridAndModeConstraintDTO> printpagegridandmodeconstraintsList)
	{
		this.printpagegridandmodeconstraintsList = printpagegridandmodeconstraintsList;
	}

	@XmlElement(name = "printpagegridandmodeconstraint")
	public List<PrintPageGridAndModeConstraintDTO> getPrintPageGridAndModeConstraints()
	{
		return printpagegridandmodeconstraintsList;
	}

	public void setPrintPageGridAndModeConstraints(
			final List<PrintPageGridAndModeConstraintDTO> printpagegridandmodeconstraintsList)
	{
		this.printpagegridandmodeconstraintsList = printpagegridandmodeconstraintsList;
	}

}
