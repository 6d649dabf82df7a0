/*
 * Wraps a list of generic receive actions so that JAXB marshals them as repeated
 * mobilereceivegenericaction elements under a mobilereceivegenericactions root.
 */
package de.hybris.platform.mobileservices.dto.text;

import java.util.List;

@javax.xml.bind.annotation.XmlRootElement(name = "mobilereceivegenericactions")
public class MobileReceiveGenericActionsDTO extends de.hybris.platform.webservices.dto.AbstractCollectionDTO
{
	private List<de.hybris.platform.mobileservices.dto.text.MobileReceiveGenericActionDTO> mobilereceivegenericactionsList;
	
	/**
	 * No-argument constructor for JAXB; the list stays null until it is set.
	 */
	public MobileReceiveGenericActionsDTO()
	{
	}
	
	public MobileReceiveGenericActionsDTO(final List<de.hybris.platform.mobileservices.dto.text.MobileReceiveGenericActionDTO> mobilereceivegenericactionsList)
	{
		// Stores the caller's list itself, not a copy.
		this.mobilereceivegenericactionsList = mobilereceivegenericactionsList;
	}
	
	@javax.xml.bind.annotation.XmlElement(name = "mobilereceivegenericaction")
	public List<de.hybris.platform.mobileservices.dto.text.MobileReceiveGenericActionDTO> getMobileReceiveGenericActions()
	{
		return mobilereceivegenericactionsList;
	}
	
	/**
	 * Replaces the reference only and, unlike the action setters, records nothing as modified.
	 */
	public void setMobileReceiveGenericActions(final List<de.hybris.platform.mobileservices.dto.text.MobileReceiveGenericActionDTO> mobilereceivegenericactionsList)
	{
		this.mobilereceivegenericactionsList = mobilereceivegenericactionsList;
	}
}
