package de.hybris.platform.b2bapprovalprocessfacades.company.data;

/**
 * A B2B permission as the facades show it: its code and whether it is selected.
 */
public class B2BPermissionData
{
	private String code;
	private boolean selected;

	public String getCode()
	{
		return code;
	}

	public void setCode(final String code)
	{
		this.code = code;
	}

	public boolean isSelected()
	{
		return selected;
	}

	public void setSelected(final boolean selected)
	{
		this.selected = selected;
	}
}
