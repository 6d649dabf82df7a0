/*
 * Wraps a list of CometConfigurationDTO objects as a <cometconfigurations> XML document for
 * transfer as a collection.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "cometconfigurations")
public class CometConfigurationsDTO extends AbstractCollectionDTO
{

	private List<CometConfigurationDTO> cometconfigurationsList;


	public CometConfigurationsDTO()
	{
	}


	public CometConfigurationsDTO(final List<CometConfigurationDTO> cometconfigurationsList)
	{
		this.cometconfigurationsList = cometconfigurationsList;
	}


	/**
	 * Each entry is written as a repeated <cometconfiguration> child directly under the root, with
	 * no wrapper element. Unlike item DTOs, this setter and the constructor do not record anything
	 * in a modified-properties set.
	 */
	@XmlElement(name = "cometconfiguration")
	public List<CometConfigurationDTO> getCometConfigurations()
	{
		return cometconfigurationsList;
	}

	public void setCometConfigurations(final List<CometConfigurationDTO> cometconfigurationsList)
	{
		this.cometconfigurationsList = cometconfigurationsList;
	}
}
