/*
 * Wraps a list of MobileAggregatorParameterDTO under a mobileaggregatorparameters XML root, so a
 * set of parameters can be marshalled as one document. The list is held by reference: the
 * constructor and the setter keep the caller's list, and the getter hands back that same object.
 */
package de.hybris.platform.mobileservices.dto.text;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Collection of mobileAggregatorParameterDTO.
 * 
 */
@XmlRootElement(name = "mobileaggregatorparameters")
public class MobileAggregatorParametersDTO extends AbstractCollectionDTO
{
	private List<MobileAggregatorParameterDTO> mobileaggregatorparametersList;

	/**
	 * No-argument constructor that JAXB needs; the list stays null until it is set.
	 */
	public MobileAggregatorParametersDTO()
	{
	}

	public MobileAggregatorParametersDTO(final List<MobileAggregatorParameterDTO> mobileaggregatorparametersList)
	{
		this.mobileaggregatorparametersList = mobileaggregatorparametersList;
	}

	/**
	 * With no wrapper annotation, JAXB writes each entry directly under the root as a repeated
	 * mobileaggregatorparameter element.
	 */
	@XmlElement(name = "mobileaggregatorparameter")
	public List<MobileAggregatorParameterDTO> getMobileAggregatorParameters()
	{
		return mobileaggregatorparametersList;
	}

	public void setMobileAggregatorParameters(final List<MobileAggregatorParameterDTO> mobileaggregatorparametersList)
	{
		this.mobileaggregatorparametersList = mobileaggregatorparametersList;
	}

}
