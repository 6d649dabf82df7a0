/*
 * Wraps a list of address book component DTOs so a whole collection marshals under one root
 * element. JAXB writes each list entry as a repeated amazonaddressbookcomponent element with no
 * extra wrapper.
 */
package de.daltelor.amazon.payment.addon.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "amazonaddressbookcomponents")
public class AmazonAddressBookComponentsDTO extends AbstractCollectionDTO
{
	/**
	 * Stays null after the default constructor, so the getter then returns null rather than an
	 * empty list.
	 */
	private List<AmazonAddressBookComponentDTO> amazonaddressbookcomponentsList;
	
	public AmazonAddressBookComponentsDTO()
	{
		// default constructor
	}
	
	public AmazonAddressBookComponentsDTO(List<AmazonAddressBookComponentDTO> amazonaddressbookcomponentsList)
	{
		// Keeps the caller's list reference as given, so later changes to that list show through
		// the getter.
		this.amazonaddressbookcomponentsList = amazonaddressbookcomponentsList;
	}
	
	@XmlElement(name = "amazonaddressbookcomponent")
	public List<AmazonAddressBookComponentDTO> getAmazonAddressBookComponents()
	{
		return this.amazonaddressbookcomponentsList;
	}
	
	public void setAmazonAddressBookComponents(final List<AmazonAddressBookComponentDTO> amazonaddressbookcomponentsList)
	{
		this.amazonaddressbookcomponentsList = amazonaddressbookcomponentsList;
	}
}
