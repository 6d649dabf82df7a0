package de.hybris.platform.b2bcommercefacades.company.data;

import java.io.Serializable;


/**
 * The data of a B2B unit as the facades hand it out and take it in.
 */
public class B2BUnitData implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String approvalProcessCode;

	public String getApprovalProcessCode()
	{
		return approvalProcessCode;
	}

	public void setApprovalProcessCode(final String approvalProcessCode)
	{
		this.approvalProcessCode = approvalProcessCode;
	}
}
