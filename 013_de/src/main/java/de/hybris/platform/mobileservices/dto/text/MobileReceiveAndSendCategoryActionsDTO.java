/*
 * Wraps a list of MobileReceiveAndSendCategoryActionDTO under a
 * mobilereceiveandsendcategoryactions XML root, writing each entry as a
 * mobilereceiveandsendcategoryaction element. The constructor and the setter keep the caller's
 * list rather than a copy, so later edits to that list show up here.
 */
package de.hybris.platform.mobileservices.dto.text;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Collection of mobilereceiveandsendcategoryactionDTO.
 * 
 */
@XmlRootElement(name = "mobilereceiveandsendcategoryactions")
public class MobileReceiveAndSendCategoryActionsDTO extends AbstractCollectionDTO
{
	private List<MobileReceiveAndSendCategoryActionDTO> mobilereceiveandsendcategoryactionsList;

	/**
	 * No-argument constructor that JAXB needs; the list remains null until it is set.
	 */
	public MobileReceiveAndSendCategoryActionsDTO()
	{
	}

	public MobileReceiveAndSendCategoryActionsDTO(
			final List<MobileReceiveAndSendCategoryActionDTO> mobilereceiveandsendcategoryactionsList)
	{
		this.mobilereceiveandsendcategoryactionsList = mobilereceiveandsendcategoryactionsList;
	}

	/**
	 * Returns the stored list itself, or null if none was ever given; JAXB writes one element per
	 * entry, with no wrapper.
	 */
	@XmlElement(name = "mobilereceiveandsendcategoryaction")
	public List<MobileReceiveAndSendCategoryActionDTO> getMobileReceiveAndSendCategoryActions()
	{
		return mobilereceiveandsendcategoryactionsList;
	}

	public void setMobileReceiveAndSendCategoryActions(
			final List<MobileReceiveAndSendCategoryActionDTO> mobilereceiveandsendcategoryactionsList)
	{
		this.mobilereceiveandsendcategoryactionsList = mobilereceiveandsendcategoryactionsList;
	}

}
