/*
 * Wraps payment info DTOs so a collection marshals as one "amazonpaymentinfos" XML root, with one
 * "amazonpaymentinfo" element per entry; the collection resource's GET builds its response with
 * this class.
 */
package de.daltelor.amazon.core.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "amazonpaymentinfos")
public class AmazonPaymentInfosDTO extends AbstractCollectionDTO
{
	private List<AmazonPaymentInfoDTO> amazonpaymentinfosList;
	
	public AmazonPaymentInfosDTO()
	{
		
	}
	
	/**
	 * Keeps the caller's list reference itself rather than a copy, so later changes to that list
	 * show in this DTO.
	 */
	public AmazonPaymentInfosDTO(final List<AmazonPaymentInfoDTO> objList)
	{
		this.amazonpaymentinfosList = objList;
	}
	
	@XmlElement(name = "amazonpaymentinfo")
	public List<AmazonPaymentInfoDTO> getAmazonPaymentInfos()
	{
		return amazonpaymentinfosList;
	}
	
	public void setAmazonPaymentInfos(final List<AmazonPaymentInfoDTO> objList)
	{
		this.amazonpaymentinfosList = objList;
	}
}
