/*
 * Carries a list of wallet component DTOs so a collection marshals under a single root element.
 * JAXB writes one amazonwalletcomponent element per entry, repeated with no wrapper.
 */
package de.daltelor.amazon.payment.addon.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "amazonwalletcomponents")
public class AmazonWalletComponentsDTO extends AbstractCollectionDTO
{
	/**
	 * Remains null after the default constructor; the getter returns it as stored.
	 */
	private List<AmazonWalletComponentDTO> amazonwalletcomponentsList;
	
	public AmazonWalletComponentsDTO()
	{
		// default constructor
	}
	
	public AmazonWalletComponentsDTO(List<AmazonWalletComponentDTO> amazonwalletcomponentsList)
	{
		// Stores the given reference itself, so the DTO and the caller share one list.
		this.amazonwalletcomponentsList = amazonwalletcomponentsList;
	}
	
	@XmlElement(name = "amazonwalletcomponent")
	public List<AmazonWalletComponentDTO> getAmazonWalletComponents()
	{
		return this.amazonwalletcomponentsList;
	}
	
	public void setAmazonWalletComponents(final List<AmazonWalletComponentDTO> amazonwalletcomponentsList)
	{
		this.amazonwalletcomponentsList = amazonwalletcomponentsList;
	}
}
