/*
 * Wraps a list of product actions for JAXB, under a mobilereceiveandsendproductactions root with
 * one mobilereceiveandsendproductaction element per entry.
 */
package de.hybris.platform.mobileservices.dto.text;

import java.util.List;

@javax.xml.bind.annotation.XmlRootElement(name = "mobilereceiveandsendproductactions")
public class MobileReceiveAndSendProductActionsDTO extends de.hybris.platform.webservices.dto.AbstractCollectionDTO
{
	private List<de.hybris.platform.mobileservices.dto.text.MobileReceiveAndSendProductActionDTO> mobilereceiveandsendproductactionsList;
	
	/**
	 * No-argument form for JAXB; the list stays null until it is set.
	 */
	public MobileReceiveAndSendProductActionsDTO()
	{
	}
	
	public MobileReceiveAndSendProductActionsDTO(final List<de.hybris.platform.mobileservices.dto.text.MobileReceiveAndSendProductActionDTO> mobilereceiveandsendproductactionsList)
	{
		// Stores the given reference as it is; a null or empty list is kept unchanged.
		this.mobilereceiveandsendproductactionsList = mobilereceiveandsendproductactionsList;
	}
	
	@javax.xml.bind.annotation.XmlElement(name = "mobilereceiveandsendproductaction")
	public List<de.hybris.platform.mobileservices.dto.text.MobileReceiveAndSendProductActionDTO> getMobileReceiveAndSendProductActions()
	{
		return mobilereceiveandsendproductactionsList;
	}
	
	/**
	 * Only replaces the list reference; unlike the action setters, it records nothing in a
	 * modified-properties set.
	 */
	public void setMobileReceiveAndSendProductActions(final List<de.hybris.platform.mobileservices.dto.text.MobileReceiveAndSendProductActionDTO> mobilereceiveandsendproductactionsList)
	{
		this.mobilereceiveandsendproductactionsList = mobilereceiveandsendproductactionsList;
	}
}
